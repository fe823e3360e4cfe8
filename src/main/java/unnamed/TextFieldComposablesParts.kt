@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * ModeTask's app modes and the kit's text fields (TextFieldComposables, LazyValueSupplier): what
 * they call that nothing declares, pointed at the library classes they stand for, or written from
 * their callers.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.core.content.ContextCompat
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.LocalAutofillHighlightBrush
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// ---- ModeTask mode 2: a banner's download event, with the storage permission read when it runs.

/** The permission check as PermissionChecker answers it (PERMISSION_GRANTED or a denial). */
fun PasswordRestoreStateMapper.checkPermission(context: Context, permission: String): Int =
    ContextCompat.checkSelfPermission(context, permission)

/**
 * Mode 2's Info: the promo material's download event (PromoMaterialSupport.kt's Download, the one
 * PromoMaterialViewModel reads; the first commit's Download.kt, left out as its repeat, has
 * hasPermission in the place where the built one has imageUrl).
 */
typealias Info = Download

/**
 * Mode 2 builds Info(path, name, hasPermission, id, fromPromoMaterials); the built event carries no
 * permission, so the path stands in its imageUrl as well, as the build's DownloadClick passes it
 * (a guess: the view model asks for the permission itself when it saves).
 */
fun Info(filePath: String, mediaName: String, hasPermission: Boolean, promoMaterialId: Long, fromPromoMaterials: Boolean): Download =
    Download(filePath, mediaName, filePath, promoMaterialId, fromPromoMaterials)

/** Mode 2 reads the event it was given by these names (the event's path, media name and id). */
val Download.name: String get() = filePath
val Download.url: String get() = mediaName
val Download.id: Long get() = promoMaterialId

// ---- ModeTask mode 7: a click let through only when the interval has passed since the last one.

/**
 * The last let-through click's uptime, in milliseconds (0 before the first): the left-out
 * SnapshotUiUtils.kt remembers it as LongHolder(0L) and builds this mode as DebouncedClick(interval,
 * onClick, lastClick), ModeTask's three-argument constructor.
 */
class ThrottleState {
    private var last = 0L

    fun lastTime(): Long = last

    fun setLastTime(time: Long) {
        last = time
    }
}

// ---- ModeTask mode 8: the kit's toggle click (ProtoComposeUtils.TriStateToggle builds it).

/** A haptic of HapticFeedbackType's int (21 ToggleOn, 22 ToggleOff in compose ui 1.10.0). */
fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))

/** The toggle's click as TriStateToggle builds it, ToggleClickAction(haptics, 8, model, onClick): ModeTask's mode 8. */
typealias ToggleClickAction = ModeTask

// ---- ModeTask mode 11: the audio and vibrator services, each looked up on first use.

class DeviceFeedbackServices(context: Context) {
    val audioManager: Lazy<AudioManager?> = lazy { ContextCompat.getSystemService(context, AudioManager::class.java) }
    val vibrator: Lazy<Vibrator?> = lazy { ContextCompat.getSystemService(context, Vibrator::class.java) }
}

typealias LazyService<T> = Lazy<T>

// ---- ModeTask modes 0 and 13, matched by no library lambda of the class path (javap) and built by
// no file of the tree: only the members they call.

/** Mode 0's collection: the items it holds (a guess: declared nowhere). */
interface MyItemCollection {
    fun items(): List<*>
}

/**
 * Mode 13's three use cases, each over the PIN and biometry settings (AuthState: style() the PIN
 * set, type() biometry on, size() biometry supported), and the state it builds from them: the
 * security screen's four flags.
 */
class StyleHolder(val provider: AuthState)

class TypeHolder(val provider: AuthState)

class SizeHolder(val provider: AuthState)

typealias StyledResult = SwitchToggleState

/** Mode 11's event, handed to its callback before the vibration and the toast (a guess: declared nowhere). */
object EmptyHolder {
    val INSTANCE: EmptyHolder get() = this
}

// ---- TextFieldComposables: the kit's text fields (label, value, password, search, with affixes).
// TaskDispatcher is compose's TextFieldValue, ClipTextBuilder AnnotatedString, IndicatorSpec
// material3's TextFieldColors, LazyValue/StateFlowHolder/MutableSource compose's MutableState and
// State, ShapeStyle foundation's KeyboardOptions, TransformSet (built) its KeyboardActions' six
// callbacks, ThemeHolder the kit's AppTypography.

/** TextFieldValue as the fields build it: (text, selection, mask) with the mask's defaults, and copy. */
object TextFieldValues {
    /** Mask 6: the selection and composition left at their defaults (TextRange.Zero, none). */
    @JvmStatic
    fun create(text: String, selection: Long, mask: Int): TextFieldValue =
        if (mask and 2 != 0) TextFieldValue(text) else TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))

    /** Mask 6: the text replaced, the selection and composition kept (coerced to the new text, as copy does). */
    @JvmStatic
    fun copy(value: TextFieldValue, text: String, selection: Long, mask: Int): TextFieldValue =
        if (mask and 2 != 0) value.copy(text = text) else value.copy(text = text, selection = TextRange((selection shr 32).toInt(), selection.toInt()))
}

/** The fields' default keyboard options. */
object ShapeStyle {
    @JvmField
    val DEFAULT: KeyboardOptions = KeyboardOptions.Default
}

/** The fields' default content padding (material3's, without a label: a guess, the first commit names it nowhere). */
object ErrorDisplayMode {
    @JvmField
    val DEFAULT: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel()
}

/** TextFieldColors' colours as packed values, for Java (their getters carry mangled names). */
object TextFieldPackedColors {
    @JvmStatic fun disabledTextColor(c: TextFieldColors): Long = c.disabledTextColor.value.toLong()
    @JvmStatic fun errorTextColor(c: TextFieldColors): Long = c.errorTextColor.value.toLong()
    @JvmStatic fun focusedTextColor(c: TextFieldColors): Long = c.focusedTextColor.value.toLong()
    @JvmStatic fun unfocusedTextColor(c: TextFieldColors): Long = c.unfocusedTextColor.value.toLong()
    @JvmStatic fun disabledContainerColor(c: TextFieldColors): Long = c.disabledContainerColor.value.toLong()
    @JvmStatic fun errorContainerColor(c: TextFieldColors): Long = c.errorContainerColor.value.toLong()
    @JvmStatic fun focusedContainerColor(c: TextFieldColors): Long = c.focusedContainerColor.value.toLong()
    @JvmStatic fun unfocusedContainerColor(c: TextFieldColors): Long = c.unfocusedContainerColor.value.toLong()
    @JvmStatic fun disabledIndicatorColor(c: TextFieldColors): Long = c.disabledIndicatorColor.value.toLong()
    @JvmStatic fun errorIndicatorColor(c: TextFieldColors): Long = c.errorIndicatorColor.value.toLong()
    @JvmStatic fun focusedIndicatorColor(c: TextFieldColors): Long = c.focusedIndicatorColor.value.toLong()
    @JvmStatic fun unfocusedIndicatorColor(c: TextFieldColors): Long = c.unfocusedIndicatorColor.value.toLong()
    @JvmStatic fun disabledLeadingIconColor(c: TextFieldColors): Long = c.disabledLeadingIconColor.value.toLong()
    @JvmStatic fun errorLeadingIconColor(c: TextFieldColors): Long = c.errorLeadingIconColor.value.toLong()
    @JvmStatic fun focusedLeadingIconColor(c: TextFieldColors): Long = c.focusedLeadingIconColor.value.toLong()
    @JvmStatic fun unfocusedLeadingIconColor(c: TextFieldColors): Long = c.unfocusedLeadingIconColor.value.toLong()
    @JvmStatic fun disabledTrailingIconColor(c: TextFieldColors): Long = c.disabledTrailingIconColor.value.toLong()
    @JvmStatic fun errorTrailingIconColor(c: TextFieldColors): Long = c.errorTrailingIconColor.value.toLong()
    @JvmStatic fun focusedTrailingIconColor(c: TextFieldColors): Long = c.focusedTrailingIconColor.value.toLong()
    @JvmStatic fun unfocusedTrailingIconColor(c: TextFieldColors): Long = c.unfocusedTrailingIconColor.value.toLong()
}

/** The restart-group test as the fields call it, (flags, changed): the runtime's order is (changed, flags). */
object TextFieldRestartGroups {
    @JvmStatic
    fun shouldExecute(composer: Composer, flags: Int, parametersChanged: Boolean): Boolean =
        composer.shouldExecute(parametersChanged, flags)
}

/** The remembered interaction source of a field (remember { MutableInteractionSource() }). */
object CornerUtils {
    /** ProviderUtils.appendKotlinClassName under the name DispatchingFunction case 1 calls. */
    @JvmStatic
    fun appendKotlinClassName(type: Class<*>, builder: StringBuilder, end: Char): String =
        ProviderUtils.appendKotlinClassName(type, builder, end)

    @JvmStatic
    fun readToBuffer(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}

/** animate-as-state of a colour and of a float (a null spec is the library's default). */
object ColorAnimations {
    @JvmStatic
    fun animateColor(target: Long, spec: AnimationSpec<Color>?, composer: Composer, changed: Int, mask: Int): State<Color> =
        composer.readWith { animateColorAsState(Color(target.toULong()), spec ?: spring()) }
}

object FloatAnimations {
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>?, composer: Composer, changed: Int, mask: Int): State<Float> =
        composer.readWith { animateFloatAsState(target, spec ?: spring()) }
}

/** Material3's defaults and the composition-local providing, for the fields. */
object DeferredFactory {
    @JvmStatic
    fun defaultColors(composer: Composer): TextFieldColors = composer.readWith { TextFieldDefaults.colors() }

    @JvmStatic
    fun provideValues(value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
        composer.drawWith { CompositionLocalProvider(value) { content(currentComposer, 0) } }

    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The cashback card (CommonHelpers.CardItem), as DispatchingFunction case 3 draws two. */
    @JvmStatic
    fun render(modifier: Modifier, params: CardItemComponentParams, composer: Composer, changed: Int) =
        CommonHelpers.CardItem(modifier, params, composer, changed)

    /** HorizontalDivider's default-argument form: mask bit 1 takes the default thickness. */
    @JvmStatic
    fun drawDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composer.drawWith {
        HorizontalDivider(modifier, if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp, Color(color.toULong()))
    }
}

/** SetStateAction and ValueChangeListener: the String field over a TextFieldValue state, as the kit builds it. */
class SetStateAction(
    private val value: TextFieldValue,
    private val state: MutableState<TextFieldValue>,
    private val kind: Int,
) : () -> Unit {
    /** Written only when the selection or the composition differs (the text comes through onValueChange). */
    override fun invoke() {
        if (value.selection != state.value.selection || value.composition != state.value.composition) {
            state.value = value
        }
    }
}

class ValueChangeListener(
    private val callback: (String) -> Unit,
    private val state: MutableState<TextFieldValue>,
    private val lastText: MutableState<String>,
    private val kind: Int,
) : (TextFieldValue) -> Unit {
    /** The new value goes into the state; the caller hears of it only when the text changed. */
    override fun invoke(value: TextFieldValue) {
        state.value = value
        val sameText = lastText.value == value.text
        lastText.value = value.text
        if (!sameText) callback(value.text)
    }
}

object TextFieldComposableCalls {
    /** The field's focus, as the interaction source reports it. */
    @JvmStatic
    fun collectIsFocusedAsState(source: MutableInteractionSource, composer: Composer, changed: Int): State<Boolean> =
        composer.readWith { source.collectIsFocusedAsState() }

    /** spring(dampingRatio, stiffness, visibilityThreshold), the mask's defaults from the library. */
    @JvmStatic
    fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> =
        spring(dampingRatio, stiffness, visibilityThreshold)

    /** A size modifier of both dimensions. */
    @JvmStatic
    fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** A text style of the colour alone (mask 16777214: every other argument its default), for merge. */
    @JvmStatic
    fun colorStyle(color: Any?, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, background: Long,
                   textAlign: Int, textDirection: Int, lineHeight: Long, mask: Int): TextStyle = TextStyle(color = color as Color)

    /**
     * Foundation's autofill highlight made transparent over the field: ScrimTokens.lightScheme is
     * LocalAutofillHighlightBrush (the left-out ScrimTokens.java copies AutofillHighlightKt's locals).
     */
    @JvmStatic
    fun transparentAutofillHighlight(): ProvidedValue<*> = LocalAutofillHighlightBrush provides SolidColor(Color.Transparent)

    /** rememberComposableLambda(key, true, block). */
    @JvmStatic
    fun rememberOnceBox(key: Int, block: Any, composer: Composer): Function2<Composer, Int, Unit> =
        composer.readWith { rememberComposableLambda(key, true, block) } as Function2<Composer, Int, Unit>
}

/** The text colour of a field: the style's own, else the colours' by state (disabled, error, focused, unfocused). */
class ColorLambda(
    private val textStyle: TextStyle,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val colors: TextFieldColors,
    private val readOnly: Boolean,
    private val focused: State<Boolean>,
) : () -> Any {
    override fun invoke(): Any = textStyle.color.takeOrElse {
        when {
            !enabled && !readOnly -> colors.disabledTextColor
            isError -> colors.errorTextColor
            focused.value -> colors.focusedTextColor
            else -> colors.unfocusedTextColor
        }
    }
}

/** Whether the label stands raised above the text (a guess: when it floats, the field is focused or it holds text). */
class HasValueLambda(
    private val value: TextFieldValue,
    private val floatingLabel: Boolean,
    private val focused: State<Boolean>,
) : () -> Any {
    override fun invoke(): Any = floatingLabel || focused.value || value.text.isNotEmpty()
}

/** Kind 10: whether the placeholder shows (a guess: an empty text under a raised label). */
class ReportSession(
    private val kind: Int,
    private val value: TextFieldValue,
    private val labelRaised: State<Boolean>,
) : () -> Any {
    override fun invoke(): Any = value.text.isEmpty() && labelRaised.value
}

/** The kit's keyboard actions (TransformSet, its six callbacks in KeyboardActions' order). */
fun TransformSet.toKeyboardActions(): KeyboardActions = KeyboardActions(
    onFirst as (KeyboardActionScope.() -> Unit)?, onSecond as (KeyboardActionScope.() -> Unit)?,
    onThird as (KeyboardActionScope.() -> Unit)?, onFourth as (KeyboardActionScope.() -> Unit)?,
    onFifth as (KeyboardActionScope.() -> Unit)?, onSixth as (KeyboardActionScope.() -> Unit)?,
)

/**
 * The field as TextFieldCore hands it over (its FieldContentLambda, a name the build gives another
 * class): foundation's BasicTextField decorated by material3's public TextFieldDefaults.DecorationBox
 * (the first commit's TextFieldCore of Utf8Processor.kt is that box's internal CommonDecorationBox).
 * The box animates the container, indicator and label itself from the colours, so the animated
 * container, indicator and label-fade states and the label size are not read here.
 */
class TextFieldContent(
    private val modifier: Modifier,
    private val singleLine: Boolean,
    private val visualTransformation: Function1<*, *>?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val maxLines: Int,
    private val value: TextFieldValue,
    private val onValueChange: Function1<*, *>,
    private val mergedTextStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: TransformSet,
    private val contentPadding: PaddingValues,
    private val interactionSource: MutableInteractionSource,
    private val cursorColor: State<*>,
    private val label: AnnotatedString?,
    private val labelSize: State<*>,
    private val labelStyle: State<*>,
    private val textColor: State<*>,
    private val trailingIcon: Int?,
    private val prefix: String?,
    private val leadingIconRes: Int?,
    private val placeholderShown: State<*>,
    private val supportingText: String?,
    private val containerColor: State<*>,
    private val textStyle: TextStyle,
    private val leadingIconColor: State<*>,
    private val trailingIconColor: State<*>,
    private val iconModifier: Modifier,
    private val placeholder: String?,
    private val indicatorColor: State<*>,
    private val isError: Boolean,
    private val colors: TextFieldColors,
    private val labelFade: State<*>,
    private val density: Density,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith { Field() }

    @Composable
    private fun Field() {
        val transformation = (visualTransformation as ((AnnotatedString) -> TransformedText)?)
            ?.let { f -> VisualTransformation { f(it) } } ?: VisualTransformation.None
        val onChange = onValueChange as (TextFieldValue) -> Unit
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions.toKeyboardActions(),
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxLines,
            visualTransformation = transformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(cursorColor.value as Color),
            decorationBox = { inner ->
                TextFieldDefaults.DecorationBox(
                    value = value.text,
                    innerTextField = inner,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = transformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = label?.let { text -> { Text(text, style = labelStyle.value as TextStyle) } },
                    placeholder = placeholder?.let { text ->
                        { if (placeholderShown.value as Boolean) Text(text, style = textStyle, color = textColor.value as Color) }
                    },
                    leadingIcon = leadingIconRes?.let { res ->
                        { Icon(painterResource(res), null, iconModifier, tint = leadingIconColor.value as Color) }
                    },
                    trailingIcon = trailingIcon?.let { res ->
                        { Icon(painterResource(res), null, iconModifier, tint = trailingIconColor.value as Color) }
                    },
                    prefix = prefix?.takeIf { it.isNotEmpty() }?.let { text -> { Text(text, style = mergedTextStyle) } },
                    supportingText = supportingText?.let { text -> { Text(text) } },
                    colors = colors,
                    contentPadding = contentPadding,
                )
            },
        )
    }
}

// ---- The fields' restart blocks: each calls its field again with the resolved arguments.

class TextFieldWithLabelBlock(
    private val modifier: Modifier, private val value: String, private val onValueChange: Function1<*, *>, private val maxLines: Int,
    private val readOnly: Boolean, private val label: String?, private val singleLine: Boolean, private val visualTransformation: Function1<*, *>?,
    private val textStyle: TextStyle, private val shape: KeyboardOptions, private val transform: TransformSet, private val insets: PaddingValues,
    private val leadingIconRes: Int?, private val iconModifier: Modifier, private val prefix: String?, private val trailingIcon: Int?,
    private val colors: TextFieldColors, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = TextFieldComposables.TextFieldWithLabel(
        modifier, value, onValueChange, maxLines, readOnly, label, singleLine, visualTransformation, textStyle, shape, transform, insets,
        leadingIconRes, iconModifier, prefix, trailingIcon, colors, composer, updateChangedFlags(changed or 1),
    )
}

class TextFieldWithValueBlock(
    private val modifier: Modifier, private val value: TextFieldValue, private val onValueChange: Function1<*, *>, private val isError: Boolean,
    private val label: AnnotatedString?, private val placeholder: String?, private val supportingText: String?,
    private val visualTransformation: Function1<*, *>?, private val textStyle: TextStyle, private val shape: KeyboardOptions,
    private val transform: TransformSet, private val insets: PaddingValues, private val leadingIconRes: Int?, private val iconModifier: Modifier,
    private val colors: TextFieldColors, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = TextFieldComposables.TextFieldWithValue(
        modifier, value, onValueChange, isError, label, placeholder, supportingText, visualTransformation, textStyle, shape, transform, insets,
        leadingIconRes, iconModifier, colors, composer, updateChangedFlags(changed or 1),
    )
}

class PasswordTextFieldBlock(
    private val modifier: Modifier, private val value: String, private val onValueChange: Function1<*, *>, private val maxLines: Int,
    private val enabled: Boolean, private val visualTransformation: Function1<*, *>?, private val textStyle: TextStyle,
    private val shape: KeyboardOptions, private val transform: TransformSet, private val insets: PaddingValues, private val leadingIconRes: Int?,
    private val iconModifier: Modifier, private val colors: TextFieldColors, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = TextFieldComposables.PasswordTextField(
        modifier, value, onValueChange, maxLines, enabled, visualTransformation, textStyle, shape, transform, insets, leadingIconRes,
        iconModifier, colors, composer, updateChangedFlags(changed or 1),
    )
}

class SearchTextFieldBlock(
    private val modifier: Modifier, private val value: String, private val onValueChange: Function1<*, *>, private val maxLines: Int,
    private val readOnly: Boolean, private val isError: Boolean, private val label: AnnotatedString?, private val placeholder: String?,
    private val singleLine: Boolean, private val visualTransformation: Function1<*, *>?, private val textStyle: TextStyle,
    private val shape: KeyboardOptions, private val transform: TransformSet, private val insets: PaddingValues, private val leadingIconRes: Int?,
    private val iconModifier: Modifier, private val colors: TextFieldColors, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = TextFieldComposables.SearchTextField(
        modifier, value, onValueChange, maxLines, readOnly, isError, label, placeholder, singleLine, visualTransformation, textStyle, shape,
        transform, insets, leadingIconRes, iconModifier, colors, composer, updateChangedFlags(changed or 1),
    )
}

class TextFieldWithAffixesBlock(
    private val modifier: Modifier, private val value: String, private val onValueChange: Function1<*, *>, private val maxLines: Int,
    private val enabled: Boolean, private val readOnly: Boolean, private val isError: Boolean, private val label: String?,
    private val floatingLabel: Boolean, private val placeholder: String?, private val supportingText: String?, private val singleLine: Boolean,
    private val visualTransformation: Function1<*, *>?, private val textStyle: TextStyle, private val shape: KeyboardOptions,
    private val transform: TransformSet, private val insets: PaddingValues, private val leadingIconRes: Int?, private val iconModifier: Modifier,
    private val colors: TextFieldColors, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = TextFieldComposables.TextFieldWithAffixes(
        modifier, value, onValueChange, maxLines, enabled, readOnly, isError, label, floatingLabel, placeholder, supportingText, singleLine,
        visualTransformation, textStyle, shape, transform, insets, leadingIconRes, iconModifier, colors, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
    )
}

class TextFieldCoreBlock(
    private val modifier: Modifier, private val value: TextFieldValue, private val onValueChange: Function1<*, *>, private val maxLines: Int,
    private val enabled: Boolean, private val readOnly: Boolean, private val isError: Boolean, private val label: AnnotatedString?,
    private val floatingLabel: Boolean, private val placeholder: String?, private val supportingText: String?, private val singleLine: Boolean,
    private val visualTransformation: Function1<*, *>?, private val textStyle: TextStyle, private val shape: KeyboardOptions,
    private val transform: TransformSet, private val insets: PaddingValues, private val leadingIconRes: Int?, private val iconModifier: Modifier,
    private val trailingIcon: Int?, private val prefix: String?, private val colors: TextFieldColors,
    private val changed: Int, private val changed1: Int, private val changed2: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = TextFieldComposables.TextFieldCore(
        modifier, value, onValueChange, maxLines, enabled, readOnly, isError, label, floatingLabel, placeholder, supportingText, singleLine,
        visualTransformation, textStyle, shape, transform, insets, leadingIconRes, iconModifier, trailingIcon, prefix, colors, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), defaults,
    )
}

// ---- LazyValueSupplier: the kit's text field sizes (kinds 0-3 and 5 are built by no file of the tree).

object TextFieldSizes {
    /** Kind 1's sizes (a guess: material3's 12.dp icon padding and its 280.dp MinWidth; material3's TextFieldDefaults has no iconPadding). */
    @JvmField
    val iconPadding: Float = 12f

    @JvmField
    val minWidth: Float = TextFieldDefaults.MinWidth.value

    /** A size boxed as compose's Dp (Java can't call the value class's constructor). */
    @JvmStatic
    fun dp(value: Float): Any = Dp(value)
}
