@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

/*
 * The ui kit's pieces that the screens of ComposeUtils4 draw with (declared nowhere in the tree):
 * its colours, text styles and sizes, the text, password and search fields, the button, the
 * sheet's title and handle, the loading overlay, the expandable column and the status bar colour.
 * The screens pass their composer, so each draws through drawWith; arguments a caller passes at
 * the kit's default (null, false, 0) leave that default.
 */
package unnamed

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.ui.unit.sp
import org.melvorix.uikit.core.CellCornersType

/**
 * The ui kit's colour roles as packed Compose colours: a accent (links), h secondary text,
 * m primary text, n a block's surface, o a sheet's surface, p the screen's background, u dividers;
 * j and k a disabled button's content and container, l a neutral surface, q and r a secondary
 * button's container and content.
 */
class q39(
    @JvmField val a: Long,
    @JvmField val h: Long,
    @JvmField val m: Long,
    @JvmField val n: Long,
    @JvmField val o: Long,
    @JvmField val p: Long,
    @JvmField val u: Long,
    @JvmField val j: Long = u,
    @JvmField val k: Long = u,
    @JvmField val l: Long = u,
    @JvmField val q: Long = n,
    @JvmField val r: Long = m,
)

private fun Color.packed(): Long = value.toLong()

/** The kit's colours of the composition: the roles of Material's colour scheme in use. */
object r39 {
    @JvmField
    val a: ProvidableCompositionLocal<q39> = compositionLocalWithComputedDefaultOf {
        val scheme = LocalColorScheme.currentValue
        q39(
            scheme.primary.packed(), scheme.onSurfaceVariant.packed(), scheme.onSurface.packed(), scheme.surface.packed(),
            scheme.surface.packed(), scheme.background.packed(), scheme.outlineVariant.packed(),
            scheme.onSurface.copy(alpha = 0.38f).packed(), scheme.onSurface.copy(alpha = 0.12f).packed(),
            scheme.surfaceVariant.packed(), scheme.secondaryContainer.packed(), scheme.onSecondaryContainer.packed(),
        )
    }
}

/** The theme's readers: n its colours, r its text style. */
object ye4 {
    @JvmStatic
    fun n(composer: Composer): q39 = composer.consume(r39.a)

    @JvmStatic
    fun r(composer: Composer): TextStyle = composer.consume(LocalTextStyle)
}

/** The kit's text styles: d a field's text, e a link, f secondary text. */
object km9 {
    @JvmStatic
    fun d(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)

    @JvmStatic
    fun e(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)

    @JvmStatic
    fun f(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}

/** The kit's font family. */
object nm9 {
    @JvmField
    val a: FontFamily = FontFamily.Default
}

/** The kit's spacings in dp: a a cell's horizontal padding, b a screen's. */
class UiKitSpacing(@JvmField val a: Float, @JvmField val b: Float)

/** The kit's sizes: its spacing (a), a title's font size (q) and line height (y). */
object zz1 {
    @JvmField
    val a: UiKitSpacing = UiKitSpacing(16.0f, 16.0f)

    @JvmStatic
    fun a(composer: Composer): UiKitSpacing = a

    val q: TextUnit = 24.sp

    val y: TextUnit = 32.sp
}

object r62 {
    @JvmStatic
    fun a(composer: Composer): UiKitSpacing = zz1.a
}

/** A button's text and whether it can be pressed. */
class an0(@JvmField val text: String, @JvmField val enabled: Boolean)

/** The kit's text button colours (the plain text on the screen's background). */
object mx {
    @JvmStatic
    fun G(composer: Composer): ButtonColors = composer.readWith { ButtonDefaults.textButtonColors() }
}

/** The kit's cell shape: the rounded corners a cell's place in its list gives it. */
fun cellShape(corners: CellCornersType): Shape = when (corners) {
    CellCornersType.NONE -> RoundedCornerShape(0.dp)
    CellCornersType.TOP -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    CellCornersType.BOTTOM -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
    CellCornersType.ALL -> RoundedCornerShape(12.dp)
}

/** The kit's button, as wide as its place: the text, enabled as content says, in colors (the filled button's if none). */
fun button(modifier: Modifier?, content: an0, icon: Int?, colors: Any?, onClick: Function0<*>, composer: Composer) = composer.drawWith {
    androidx.compose.material3.Button(
        onClick = { onClick() },
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        enabled = content.enabled,
        colors = colors as ButtonColors? ?: ButtonDefaults.buttonColors(),
    ) {
        if (icon != null) Icon(painterResource(icon), null)
        Text(content.text)
    }
}

/** The kit's search field: the label, the text, and a clear button while there is text. */
fun searchField(modifier: Modifier, value: String, label: String, onValueChange: Function1<*, *>, onClear: Function0<*>, composer: Composer) =
    composer.drawWith {
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as (String) -> Unit)(it) },
            modifier = modifier,
            label = { Text(label) },
            trailingIcon = if (value.isEmpty()) null else {
                { IconButton(onClick = { onClear() }) { Icon(painterResource(R.drawable.ic_glyph_cancel_small), null) } }
            },
            singleLine = true,
        )
    }

/**
 * The kit's text field: value with its label, error (errorText under it), text style, keyboard
 * and trailing icon; with onClick it reads only and a tap hands it on.
 */
object ay8 {
    @JvmStatic
    fun e(
        modifier: Modifier?, value: String, onValueChange: Function1<*, *>, minLines: Int, enabled: Boolean, readOnly: Boolean,
        isError: Boolean, label: String, required: Boolean, errorText: String?, placeholder: String?, clickable: Boolean,
        onClick: Function1<*, *>?, style: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: Any?,
        visualTransformation: Any?, trailingIcon: Int?, leadingIcon: Any?, interactionSource: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = composer.drawWith {
        @Composable
        fun field(fieldModifier: Modifier, tappable: Boolean) = OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as (String) -> Unit)(it) },
            modifier = fieldModifier,
            // A tappable field takes no focus of its own (it draws as enabled), so the tap reaches its click.
            enabled = !tappable,
            readOnly = readOnly || tappable,
            textStyle = style ?: LocalTextStyle.current,
            label = { Text(label) },
            trailingIcon = trailingIcon?.let { { Icon(painterResource(it), null) } },
            supportingText = if (errorText.isNullOrEmpty()) null else {
                { Text(errorText) }
            },
            isError = isError,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = true,
            colors = if (!tappable) OutlinedTextFieldDefaults.colors() else OutlinedTextFieldDefaults.colors(
                disabledTextColor = MaterialTheme.colorScheme.onSurface,
                disabledBorderColor = MaterialTheme.colorScheme.outline,
                disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledTrailingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
        )
        if (onClick == null) {
            field(modifier ?: Modifier, false)
        } else {
            // A tap hands the field's text on to onClick (the outer click stands over the field's own).
            field((modifier ?: Modifier).clickable { (onClick as (Any?) -> Any?)(value) }, true)
        }
    }
}

/**
 * The kit's password field: hidden unless isVisible, with a Show/Hide button that hands the
 * wanted visibility to onVisibilityChange; keyboardActions runs on the keyboard's action.
 */
object k66 {
    @JvmStatic
    fun a(
        modifier: Modifier?, value: String, onValueChange: Function1<*, *>, readOnly: Boolean, isError: Boolean, label: String,
        errorText: String, style: TextStyle?, keyboardOptions: KeyboardOptions, keyboardActions: Function1<*, *>?,
        onVisibilityChange: Function1<*, *>, isVisible: Boolean, interactionSource: Any?,
        composer: Composer, changed: Int, default: Int
    ) = composer.drawWith {
        val onAction = keyboardActions as (KeyboardActionScope.() -> Unit)?
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as (String) -> Unit)(it) },
            modifier = modifier ?: Modifier,
            readOnly = readOnly,
            textStyle = style ?: LocalTextStyle.current,
            label = { Text(label) },
            trailingIcon = {
                TextButton(onClick = { (onVisibilityChange as (Boolean) -> Unit)(!isVisible) }) {
                    Text(stringResource(if (isVisible) R.string.password_hide else R.string.password_show))
                }
            },
            supportingText = if (errorText.isEmpty()) null else {
                { Text(errorText) }
            },
            isError = isError,
            visualTransformation = if (isVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = keyboardOptions,
            keyboardActions = if (onAction == null) KeyboardActions.Default else KeyboardActions(onDone = onAction, onGo = onAction),
            singleLine = true,
        )
    }
}

/** A sheet's title. */
object as7 {
    @JvmStatic
    fun b(modifier: Modifier, title: String, composer: Composer, changed: Int) = composer.drawWith {
        Text(title, modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** A sheet's drag handle, in the column scope (the sheet's column) it is placed by. */
object be1 {
    @JvmStatic
    fun j(scope: Any?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = composer.drawWith {
        Box(
            (modifier ?: Modifier).padding(vertical = 8.dp).size(32.dp, 4.dp)
                .background(MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(2.dp))
        )
    }
}

/**
 * While isLoading: a progress indicator (in color, the theme's primary when unspecified) over the
 * content, on overlayColor when one is given.
 */
object rd4 {
    @JvmStatic
    fun a(modifier: Modifier?, isLoading: Boolean, color: Long, overlayColor: Long, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            if (isLoading) {
                val overlay = if (default and 8 != 0) Color.Unspecified else Color(overlayColor.toULong())
                Box(
                    (modifier ?: Modifier).fillMaxSize().background(if (overlay == Color.Unspecified) Color.Transparent else overlay),
                    contentAlignment = Alignment.Center,
                ) {
                    val indicator = if (default and 4 != 0) Color.Unspecified else Color(color.toULong())
                    CircularProgressIndicator(color = if (indicator == Color.Unspecified) MaterialTheme.colorScheme.primary else indicator)
                }
            }
        }
}

/** The window's status bar colour while the screen is shown. */
object nf4 {
    @JvmStatic
    fun k(statusBarColor: Long, navigationBarColor: Long, darkIcons: Boolean, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            val view = LocalView.current
            SideEffect {
                @Suppress("DEPRECATION")
                (view.context as? Activity)?.window?.statusBarColor = Color(statusBarColor.toULong()).toArgb()
            }
        }
}

/** The kit's expandable column: the header, and the content below it while expanded. */
object zz4 {
    @JvmStatic
    fun j(expanded: Boolean, modifier: Modifier?, header: Any, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            Column(modifier ?: Modifier) {
                (header as (Composer, Int) -> Unit)(currentComposer, 0)
                AnimatedVisibility(expanded) {
                    (content as (Composer, Int) -> Unit)(currentComposer, 0)
                }
            }
        }
}
