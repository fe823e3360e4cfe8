@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.content.res.Resources
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.WindowMetricsCalculatorDecorator
import com.dordenex.profile.impl.presentation.mobcashe.models.MobCashAction
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.buffer
import org.koin.core.scope.Scope
import org.melvorix.uikit.core.CellCornersType

// The names ComposeScreenHelpers.kt calls: the Compose runtime, ui, activity, window, okio and
// kotlin-reflect API under the decompiler's names, and the app's kit pieces the screens of
// change password, mob cash, security, the full report and the period sheet draw with, written
// from their calls.

// ---- The composer and the slot table's markers (Compose runtime).
typealias UiComposer = Composer
typealias UiComposerImpl = Composer
typealias ObservableState = State<Any?>
typealias ParentComposition = CompositionContext

object ComposerConstants {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}

/** shouldExecute with its arguments as the decompiled calls pass them (flags first). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** The compound key hash is an Int in this runtime. */
fun Composer.changedLong(value: Int): Boolean = changed(value)

/** endGroup(true) closes a node (endNode), endGroup(false) a replace group. */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The restart block of a restart group: handed to updateScope. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is only set")
    set(value) = updateScope(value)

object NodeUpdaterHelper {
    @JvmStatic
    fun setKeyHashAndApply(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, applier: Composer, apply: Function1<*, *>) =
        ComposerHelpers.setKeyHash(keyHash, composer, setKeyHash, applier, apply)
}

/** A composable lambda kept under its key (runtime's composableLambdaInstance). */
fun ComposableLambdaBox(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

object ComposeLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): Any = j49.I(key, block, composer)

    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = composer.readWith { rememberScrollState() }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic
    fun image(painter: Painter, modifier: Modifier?, description: String?, alignment: Alignment?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, default: Int) =
        composer.drawWith { Image(painter, description, modifier ?: Modifier) }
}

object ComposeRuntimeUtils {
    @JvmStatic
    fun <T> rememberUpdated(value: T, composer: Composer): State<T> = composer.readWith { rememberUpdatedState(value) }

    @JvmStatic
    fun rememberSaveableValue(keys: Array<Any?>, init: () -> Any?, composer: Composer): Any? =
        composer.readWith { rememberSaveable(*keys) { init() as Any } }

    @JvmStatic
    fun <T> mutableStateOfValue(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun parentOf(view: View): Any? = view.parent
}

typealias MutableStateRef = MutableState<Any?>

/** A dp value kept in state (the measured height of the report's button block). */
class DpHolder(@JvmField val value: Float)

// ---- Locals.

object UiLocals {
    @JvmField
    val localKeyboard: CompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController

    @JvmField
    val localFocusManager: CompositionLocal<FocusManager> = LocalFocusManager

    @JvmField
    val localDensity: CompositionLocal<Density> = LocalDensity

    @JvmField val LOCAL_WINDOW_INFO = LocalWindowInfo
}

typealias KeyboardControllerRef = SoftwareKeyboardController
typealias FocusManagerRef = FocusManager
typealias DensityRef = Density

/** The screens' message host (the app's snackbar registrar): their side effects show messages on it. */
typealias Router = Registrar

object RouterLocal {
    @JvmField
    val local: CompositionLocal<Registrar> = RegistrarLocals.localRegistrar
}

object ColorsLocal {
    @JvmField
    val local: CompositionLocal<AppColors> = LocalAppColors
}

object ThemeColorsLocal {
    @JvmField
    val local: CompositionLocal<ThemeColors> = ThemeLocals.COLORS
}


/** The screens' paddings: the side padding of the screen and of its sections. */
class ScreenPaddings(@JvmField val horizontalPadding: Float, @JvmField val sectionPadding: Float)

object SpacingLocal {
    @JvmStatic
    fun current(composer: Composer): ScreenPaddings = ScreenPaddings(ScreenSpacing.DEFAULT.horizontalPadding, ScreenSpacing.DEFAULT.horizontalPadding)
}

/** The app's colour roles as packed colours (Color.value). */
val AppColors.backgroundContent: Long get() = surface.value.toLong()
val AppColors.textPrimary: Long get() = primaryText.value.toLong()
val AppColors.textSecondary: Long get() = secondaryText.value.toLong()
val AppColors.primary: Long get() = accent.value.toLong()

fun Backgrounds.background(modifier: Modifier, color: Color, shape: Shape): Modifier = background(modifier, color.value.toLong(), shape)

// ---- Text styles (the kit's typography over material3's).
fun kotlin.text.Typography.textMedium(): TextStyle = TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(15f, androidx.compose.ui.unit.TextUnitType.Sp), fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
fun kotlin.text.Typography.textRegular(): TextStyle = TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(15f, androidx.compose.ui.unit.TextUnitType.Sp))
fun kotlin.text.Typography.captionRegular(): TextStyle = TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(13f, androidx.compose.ui.unit.TextUnitType.Sp))

object TextStyles {
    /** The style merged into the current text style. */
    @JvmStatic
    fun resolve(style: TextStyle, composer: Composer): TextStyle = composer.readWith { LocalTextStyle.current.merge(style) }
}

// ---- Layout.
typealias UiModifier = Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

object Alignments {
    /** A column's arrangement from the top; a row's from the start, and spaced between (ComposeUtils2). */
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowSpaceBetween = RowArrangement(Arrangement.SpaceBetween)
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalTop: Alignment.Vertical = Alignment.Top
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)
    @JvmField val topCenter = BoxAlignment(Alignment.TopCenter)
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val top = VerticalAlignment(Alignment.Top)
    @JvmField val start = HorizontalAlignment(Alignment.Start)
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Center: Alignment = Alignment.Center

    /** Before API 30 the window's maximum metrics come from the display (window's own calculator). */
    @JvmField
    val legacyMetricsCalculator: WindowMetricsCalculator = WindowMetricsCalculator.getOrCreate()
}

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top = VerticalArrangement(Arrangement.Top)
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SpaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}



val SizeModifiers.fillSize: Modifier get() = Modifier.fillMaxSize()

object ScreenLayouts {
    @JvmStatic fun navigationBarsInset(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    @JvmStatic fun statusBarsInset(modifier: Modifier): Modifier = modifier.statusBarsPadding()
    @JvmStatic fun imeInset(modifier: Modifier): Modifier = modifier.imePadding()
    @JvmStatic fun displayCutoutInset(modifier: Modifier): Modifier = modifier.displayCutoutPadding()

    /** LazyColumn with the content padding and the list content (a LazyListScope block). */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues, reverse: Any?, arrangement: Any?, alignment: Any?, userScroll: Boolean,
        fling: Any?, content: (Any?) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith { LazyColumn(modifier ?: Modifier, contentPadding = contentPadding) { content(this) } }
}

object LayoutKit {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** mask 1 leaves horizontal at 0, 2 vertical. */
    @JvmStatic
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun paddingAll4(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingValuesDefault(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** The kit's full-width primary button. */
    @JvmStatic
    fun primaryButton(modifier: Modifier, config: Any, icon: Any?, style: Any?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            val state = if (config is SaveButtonConfig) ButtonState(config.text, config.enabled && !config.loading) else config as ButtonState
            Controls.actionButton(modifier, state, icon, style, onClick)
        }
}

/** The save button's caption and its enabled and loading flags. */
class SaveButtonConfig(@JvmField val text: String, @JvmField val enabled: Boolean, @JvmField val loading: Boolean)

typealias ButtonConfig = ButtonState

object BoxScopeHolder {
    @JvmField
    val INSTANCE: BoxScope = BoxScopeInstance
}

object ColumnScopeHolder {
    @JvmField
    val INSTANCE: ColumnScope = ColumnScopeInstance
}

fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

fun ColumnScope.centered(modifier: Modifier): Modifier = with(this) { modifier.align(Alignment.CenterHorizontally) }

object ShadowModifiers {
    @JvmStatic
    fun shadow(modifier: Modifier, color: Long, elevation: Float, alpha: Float, mask: Int): Modifier =
        modifier.shadow(elevation.dp, RectangleShape, ambientColor = Color(color.toULong()).copy(alpha = alpha), spotColor = Color(color.toULong()).copy(alpha = alpha))
}

fun Shapes.topRounded(topStart: Float, topEnd: Float, mask: Int): Shape = RoundedCornerShape(topStart.dp, topEnd.dp, 0.dp, 0.dp)

object DpConstants {
    @JvmField val cornerLarge: CornerSize = CornerSize(16.dp)
    @JvmField val zero: CornerSize = CornerSize(0.dp)
}

object ModifierExtras {
    @JvmStatic
    fun onSized(modifier: Modifier, onSized: (Any?) -> Unit): Modifier = modifier.onSizeChanged { onSized(it) }

    @JvmStatic
    fun toDrawable(image: DrawableImage, resources: Resources): Drawable = image.drawable

    @JvmStatic
    fun dpSize(width: Int, height: Int): DpSize = DpSize(width.dp, height.dp)
}

/** The button block's measured height in dp, kept in [height]. */
class MeasuredHeightLambda(private val density: Density?, private val height: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        height.value = DpHolder(with(density!!) { (size as IntSize).height.toDp().value })
    }
}

// ---- Resources.
fun ResourceLoaders.string(composer: Composer, id: Int): String = stringResource(composer, id)

fun ResourceLoaders.painter(id: Int, composer: Composer, changed: Int): Painter = painterResource(id, composer, changed)

typealias ProfileDrawables = R.drawable
typealias UikitDrawables = R.drawable
typealias PainterRef = Painter

// ---- The kit's pieces.
typealias TextKit = Texts

object IconKit {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier, color: Long, composer: Composer, changed: Int, default: Int) =
        IconRenderer.icon(painter, description, modifier, color, composer, changed, default)
}

typealias TopBarKit = TopBars

/** A slot's content: a remembered composable lambda (ComposableLambda) or a plain (composer, changed) function. */
fun drawContent(block: Any, composer: Composer) {
    if (block is ComposableLambda) block.invoke(composer, 0) else (block as Function2<Composer, Int, Any?>)(composer, 0)
}

/** A slot's content with its scope or padding. */
fun drawContent(block: Any, argument: Any?, composer: Composer) {
    if (block is ComposableLambda) block.invoke(argument, composer, 0) else (block as Function3<Any?, Composer, Int, Any?>)(argument, composer, 0)
}

object ScaffoldKit {
    @JvmStatic
    fun scaffold(
        modifier: Modifier, topBar: Any, bottomBar: Any, snackbarHost: Any?, floatingButton: Any?, floatingPosition: Int, containerColor: Color,
        contentColor: Long, insets: Any?, content: Any, composer: Composer, changed: Int, changed1: Int,
    ) = composer.drawWith {
        Scaffold(
            modifier = modifier,
            topBar = { drawContent(topBar, androidx.compose.runtime.currentComposer) },
            bottomBar = { drawContent(bottomBar, androidx.compose.runtime.currentComposer) },
            containerColor = containerColor,
        ) { padding -> drawContent(content, padding, androidx.compose.runtime.currentComposer) }
    }
}

object ProgressKit {
    @JvmStatic
    fun loadingOverlay(modifier: Modifier?, visible: Boolean, color: Long, background: Long, composer: Composer, changed: Int, default: Int) =
        Overlays.loadingIndicator(modifier, visible, color, background, composer, changed, default)
}

object CheckboxKit {
    @JvmStatic
    fun checkbox(modifier: Modifier?, checked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.drawWith { Checkbox(checked, { onClick() }, modifier ?: Modifier) }
}

object TextFieldKit {
    @JvmStatic
    fun textField(
        modifier: Modifier, value: String, onValueChange: (Any?) -> Unit, maxLines: Int, enabled: Boolean, readOnly: Boolean, error: Boolean,
        label: String, password: Boolean, leading: Any?, prefix: Any?, filled: Boolean, onClick: Any?, style: TextStyle, keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions?, suffix: Any?, supporting: Any?, trailing: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.drawWith {
        OutlinedTextField(
            value, { onValueChange(it) }, modifier.fillMaxWidth(), enabled = enabled, readOnly = readOnly, textStyle = style, label = { Text(label) },
            isError = error, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions ?: KeyboardActions.Default, singleLine = true,
        )
    }
}

object PasswordFieldKit {
    @JvmStatic
    fun passwordField(
        modifier: Modifier, value: String, onValueChange: (Any?) -> Unit, enabled: Boolean, error: Boolean, label: String, supporting: Any?,
        style: TextStyle, keyboardOptions: KeyboardOptions, keyboardActions: Any?, onVisibilityToggle: (Any?) -> Unit, visible: Boolean, colors: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        OutlinedTextField(
            value, { onValueChange(it) }, modifier.fillMaxWidth(), enabled = enabled, textStyle = style, label = { Text(label) }, isError = error,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { onVisibilityToggle(!visible) }) {
                    Icon(painterResource(if (visible) R.drawable.ic_glyph_chevron_up_small else R.drawable.ic_glyph_chevron_down_small), null)
                }
            },
            keyboardOptions = keyboardOptions, keyboardActions = (keyboardActions as? KeyboardActions) ?: KeyboardActions.Default, singleLine = true,
        )
    }
}

/** KeyboardOptions(keyboardType, imeAction) by their values: type 0 unspecified, 3 number; ime 6 next, 7 done. */
fun KeyboardOptionsRef(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Unspecified,
        imeAction = when (imeAction) {
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        },
    )

/** KeyboardActions with onDone. */
fun KeyboardActionsRef(mask: Int, onDone: (Any?) -> Unit): KeyboardActions = KeyboardActions(onDone = { onDone(this) })

// ---- Cells.
class CellTitle(@JvmField val text: String, subtitle: Any?, icon: Any?, color: Any?, style: Any?, mask: Int)

/** The cell's trailing switch. */
class SwitchAccessory(@JvmField val checked: Boolean, @JvmField val enabled: Boolean, @JvmField val onCheckedChange: (Any?) -> Unit)

/** The cell's trailing icon, clickable. */
class IconAccessory(@JvmField val icon: Int, description: Any?, @JvmField val onClick: () -> Unit)

class CellConfig(leading: Any?, @JvmField val title: CellTitle, @JvmField val accessory: Any?, @JvmField val corners: CellCornersType?, @JvmField val enabled: Boolean, selected: Boolean, mask: Int)

object CellKit {
    /** A list cell: its title and its switch or icon, clickable while enabled. */
    @JvmStatic
    fun cell(modifier: Modifier?, config: CellConfig, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) = composer.drawWith {
        val accessory = config.accessory
        ListItem(
            headlineContent = { Text(config.title.text) },
            trailingContent = {
                when (accessory) {
                    is SwitchAccessory -> Switch(
                        accessory.checked, { accessory.onCheckedChange(it) }, Modifier.testTag(config.title.text), enabled = accessory.enabled,
                    )
                    is IconAccessory -> Icon(painterResource(accessory.icon), null)
                }
            },
            modifier = (modifier ?: Modifier).fillMaxWidth().clickable(enabled = config.enabled) { onClick() },
        )
    }
}

// ---- The handlers of the screens (actions sent to the view models).
/** Mob cash's handlers: 19 learn more, 20 back, 21 and 22 the remember-code box and its label. */
class ActionDispatchLambda(private val kind: Int, private val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> onAction(MobCashAction.BackClick)
            21, 22 -> onAction(MobCashAction.RememberCodeClick)
            // 19, "learn more": the information is the text below it; nothing to send.
            else -> Unit
        }
    }
}

/** Mob cash's field changes: 4 login, 5 password, 6 the password's visibility (the state has none to turn), 7 the EPOS code. */
class FieldChangeLambda(private val kind: Int, private val onAction: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> onAction(MobCashAction.LoginChanged(value as String))
            5 -> onAction(MobCashAction.PasswordChanged(value as String))
            7 -> onAction(MobCashAction.EposCodeChanged(value as String))
            else -> Unit
        }
    }
}

/** Mob cash's confirm: focus cleared and the keyboard hidden, then the confirm sent. */
class ConfirmWithKeyboardLambda(private val onAction: (Any?) -> Unit, private val focusManager: FocusManager?, private val keyboard: SoftwareKeyboardController?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        focusManager?.clearFocus()
        keyboard?.hide()
        onAction(MobCashAction.ConfirmClick)
    }
}



fun SemanticsModifiers.semantics(modifier: Modifier, block: (Any?) -> Unit): Modifier = withSemantics(modifier, block)

/** The security screen's 13 back and 14 change-PIN click. */
class SecurityActionLambda(private val kind: Int, private val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onAction(if (kind == 13) SecurityCloseClicked else ChangePinClicked)
}

/** The security screen's switches: 3 the PIN, 4 biometry; the new value sent. */
class SecurityToggleLambda(private val onAction: (Any?) -> Unit, private val state: State<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = onAction(if (kind == 3) PinCodeToggled(checked as Boolean) else BiometryToggled(checked as Boolean))
}

/** The security screen's cell clicks: 1 the PIN cell and 3 the biometry cell toggle their switch; 2 the change-PIN chevron. */
class SecurityClickLambda(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val onAction = (if (first is Function1<*, *>) first else second) as (Any?) -> Unit
        val state = ((if (first is State<*>) first else second) as State<Any?>).value as SecurityState
        when (kind) {
            1 -> onAction(PinCodeToggled(!state.pinEnabled))
            2 -> onAction(ChangePinClicked)
            else -> if (state.biometryAvailable && state.biometrySupported) onAction(BiometryToggled(!state.biometryOn))
        }
    }
}

typealias SecurityViewModel = QuickPasswordViewModel
typealias ChangePasswordViewModel = PasswordChangeViewModel
typealias MobCashViewModel = MobileCashAuthViewModel
typealias ChangePasswordState = ChangePasswordUiState
typealias MobCashState = MobCashUiState
typealias PeriodSheetState = PeriodSettingsState

/** The security state as the first commit's screen reads it. */
val SecurityState.pinEnabled: Boolean get() = pinCodeEnabled
val SecurityState.biometrySupported: Boolean
    get() = status != com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED &&
        status != com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED
/** Biometry can be switched once a PIN is set. */
val SecurityState.biometryAvailable: Boolean get() = pinEnabled
val SecurityState.biometryOn: Boolean get() = biometricEnabled

/** Mob cash's state as the first commit's screen reads it. */
val MobCashUiState.confirmLabel: String get() = buttonText.orEmpty()
val MobCashUiState.confirmEnabled: Boolean get() = buttonIsEnabled
val MobCashUiState.rememberCode: Boolean get() = checkboxModel?.state == androidx.compose.ui.state.ToggleableState.On
/** Signed in, the fields are locked (mobCashUiState keeps that in isPasswordHidden). */
val MobCashUiState.isLocked: Boolean get() = isPasswordHidden
/** The password shows unless the state hides it (isPasswordHidden, as UiStateMapper case 9 keeps it). */
val MobCashUiState.passwordVisible: Boolean get() = !isPasswordHidden
val MobCashUiState.code: String get() = eposCode

// ---- The screens' restart blocks.
fun StateActionRestart(state: State<Any?>, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    val flags = updateChangedFlags(changed or 1)
    when (kind) {
        1 -> ComposeScreenHelpers.ChangePasswordContent(flags, composer, state, onAction)
        4 -> ComposeScreenHelpers.FullReportContent(flags, composer, state, onAction)
        14 -> ComposeScreenHelpers.MobCashCredentialsFields(flags, composer, state, onAction)
        15 -> ComposeScreenHelpers.MobCashContent(flags, composer, state, onAction)
        16 -> ComposeScreenHelpers.MobCashConfirmButton(flags, composer, state, onAction)
        17 -> ComposeScreenHelpers.MobCashRememberCodeRow(flags, composer, state, onAction)
        else -> ComposeScreenHelpers.SecurityContent(flags, composer, state, onAction)
    }
}

fun ViewModelRestart(viewModel: PasswordChangeViewModel, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ComposeScreenHelpers.ChangePasswordScreen(viewModel, composer, updateChangedFlags(changed or 1))
}

fun MobCashRestart(viewModel: MobileCashAuthViewModel, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ComposeScreenHelpers.MobCashScreen(viewModel, composer, updateChangedFlags(changed or 1))
}

/** The first commit's MultiActionFunction2 (its kind 0, the security screen; changed is unused there: the renderer's 8). */
fun SecurityRestart(viewModel: QuickPasswordViewModel, changed: Int, kind: Int): (Composer, Int) -> Unit =
    MultiActionFunction2(viewModel, changed, kind) as (Composer, Int) -> Unit

fun FullReportRestart(viewModel: FullReportViewModel, changed: Int): (Composer, Int) -> Unit = { composer, _ ->
    ComposeScreenHelpers.FullReportScreen(viewModel, composer, updateChangedFlags(changed or 1))
}

fun LogoRestart(changed: Int): (Composer, Int) -> Unit = { composer, _ -> ComposeScreenHelpers.MobCashLogo(composer, updateChangedFlags(changed or 1)) }

fun InfoRestart(onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ComposeScreenHelpers.MobCashInfoBlock(onAction, composer, updateChangedFlags(changed or 1))
}

fun SheetRestart(sheetState: PeriodSettingsState, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ComposeScreenHelpers.PeriodSelectionSheet(sheetState, onAction, composer, updateChangedFlags(changed or 1))
}

fun ReportRestart(contentState: ReportContentState, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ComposeScreenHelpers.ReportContent(contentState, onAction, composer, updateChangedFlags(changed or 1))
}

/** Kind 0 the full report's top bar, 1 its filters sheet. */
fun SheetHostRestart(modifier: Modifier?, state: State<Any?>, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    if (kind == 0) ComposeScreenHelpers.FullReportTopBar(modifier, state, onAction, composer, updateChangedFlags(changed or 1))
    else ComposeScreenHelpers.FullReportFiltersSheet(modifier!!, state, onAction, composer, updateChangedFlags(changed or 1))
}

fun BackHandlerRestart(enabled: Boolean, onBack: () -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ComposeScreenHelpers.BackPressHandler(enabled, onBack, composer, updateChangedFlags(changed or 1))
}

// ---- References to the view models' onAction.
fun ViewModelActionReference(arity: Int, viewModel: PasswordChangeViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): (Any?) -> Unit =
    { viewModel.onEvent(it as ScreenAction) }

/** The mob cash (case 2) and security (case 17) screens' references to their view models' onAction. */
typealias ScreenActionReference = FunctionRefDispatcher

/**
 * Kind 13: the change-password screen's side effects, messages on the app's message host, then
 * handled. Kind 7: the back handler registered with the dispatchers, removed on dispose.
 */
class BiCapturingLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(effect: Any?): Any? {
        if (kind == 7) {
            val handler = second as BackEventHandler
            (first as BackDispatcherPair).back?.addCallback(handler)
            return object : DisposableEffectResult {
                override fun dispose() = handler.remove()
            }
        }
        val router = first as Registrar?
        when (effect) {
            is ErrorMessage -> router?.show(effect.message, MessageStyle.ERROR)
            is PasswordChangedMessage -> router?.show(effect.message, MessageStyle.SUCCESS)
        }
        (second as BaseViewModel<*, *, *>).handleSideEffect()
        return Unit
    }
}

/** Mob cash's side effects: the sign-in's result on the app's message host. */
class MobCashEffectLambda(private val kind: Int, private val router: Registrar?, private val viewModel: MobileCashAuthViewModel) : (Any?) -> Unit {
    override fun invoke(effect: Any?) {
        if (effect is AuthResultMessage) router?.show(effect.message)
        viewModel.handleSideEffect()
    }
}

// ---- The scaffold's slots of change password: 1 the top bar (back), 2 the bottom bar (submit).
class ScaffoldSlotLambda(private val onAction: (Any?) -> Unit, private val kind: Int, marker: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 1) {
            TopBarKit.topBar(null, ResourceLoaders.string(composer, R.string.change_password), null, { onAction(BackClicked) }, null, null, false, composer, 0, 117)
        } else {
            LayoutKit.primaryButton(
                Modifier.padding(16.dp).testTag("change_password_submit"), ButtonState(ResourceLoaders.string(composer, R.string.change_password), true),
                null, null, { onAction(SubmitClicked) }, composer, 0, 12,
            )
        }
    }
}

/** ComposeContentLambda under the name the screens call it by (RegistrationComponentsParts' StateContentLambda class is the registration's). */
fun StateContentLambda(stateHolder: State<Any?>, callback: (Any?) -> Unit, caseIndex: Int) = ComposeContentLambda(stateHolder, callback, caseIndex)
fun StateContentLambda(callback: (Any?) -> Unit, stateHolder: State<Any?>, caseIndex: Int) = ComposeContentLambda(callback, stateHolder, caseIndex)

// ---- The period sheet's list.
/** Kind 5: the period sheet's rows, the chosen one checked; kind 13 the full report's rows. */
class ListContentLambda(private val kind: Int, private val state: Any?, private val onAction: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        if (kind == 5) {
            for (cell in (state as PeriodSettingsState).periods) {
                list.item {
                    Row(Modifier.fillMaxWidth().clickable { onAction(PeriodChoose(cell.period)) }.padding(horizontal = 16.dp, vertical = 4.dp)) {
                        RadioButton(cell.selected, { onAction(PeriodChoose(cell.period)) })
                        Text(cell.text, Modifier.padding(top = 12.dp))
                    }
                }
            }
        } else {
            fullReportRows(list, (state as ReportContentLoaded).rows, onAction)
        }
    }
}

object SheetTexts {
    @JvmStatic
    fun title(modifier: Modifier, text: String, composer: Composer, changed: Int) = composer.drawWith { Text(text, modifier, style = MaterialTheme.typography.titleMedium) }

    @JvmStatic
    fun message(modifier: Modifier?, text: String, composer: Composer, changed: Int) = composer.drawWith { Text(text, (modifier ?: Modifier).padding(16.dp)) }
}

fun UiHelpers.Companion.dragHandle(scope: ColumnScope, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
    composer.drawWith { SheetHandle(modifier) }

fun UiHelpers.Companion.densityOf(context: Context): Density = Density(context)

// ---- The full report's pieces (FullReportRoute, ScopedContent 0): the first commit's
// FullReportScreen reads the report's ui model (FullReportUiState), which its view model's
// StateMapper (kind 0) makes of the FullReportState that FullReportReducer makes of the view
// model's FullReportScreenState; FullReportScreenJoin.kt holds what the screen draws it with.
/** The report's content: loaded rows, an error message or empty (ReportScene kind 1's ContentUiState). */
sealed interface ReportContentState : ContentUiState
class ReportContentLoaded(@JvmField val rows: List<Any?>) : ReportContentState
class ReportContentError(@JvmField val message: String) : ReportContentState
/** No rows while the report loads: the mapper's ReportEmptyState. */
typealias ReportContentEmpty = ReportEmptyState

/** The full report's view-model state as its StateMapper reads it (BaseViewModel's reducer). */
object FullReportReducer {
    @JvmStatic
    fun reduce(state: FullReportScreenState): FullReportState = FullReportState(
        state.loading, false, state.filters, state.filters, state.saveReportLoading,
        FullReportTotalState(state.table.data, state.table.isExpanded), state.rows, state.selectedRowIds,
    )
}

/** The report's rows, as the expanded rows' details (InvokeDispatcher case 10) read them. */
val FullReportState.items: List<Any> get() = siteList

/** The full report's save: the download asked for. */
class SaveClickLambda(private val onAction: (Any?) -> Unit, private val context: Context?, private val kind: Int) : () -> Unit {
    override fun invoke() = onAction(FullReportUiAction.OnDownloadClicked(true))
}

/** 0: the document launcher's result; 1: the view model's onAction. */
class FullReportActionLambda(private val viewModel: FullReportViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1) viewModel.handleUiAction(value as FullReportUiAction)
    }
}

/** The full report's side effects: messages on the message host. */
class SideEffectHandlerLambda(private val kind: Int, private val router: Registrar?, private val launcher: ManagedLauncher?, private val viewModel: FullReportViewModel, private val context: Context?) : (Any?) -> Unit {
    override fun invoke(effect: Any?) {
        if (effect is FullReportSideEffect.ShowMessage) router?.show(effect.text)
        viewModel.handleUiAction(FullReportUiAction.SideEffectHandled)
    }
}

/** The report's document: a CSV file created by the user's choice. */
fun DocumentContract(kind: Int): ActivityResultContract<Any?, Any?> = ActivityResultContracts.CreateDocument("text/csv") as ActivityResultContract<Any?, Any?>

// ---- Activity results (activity-compose's rememberLauncherForActivityResult).
typealias ResultContract = ActivityResultContract<Any?, Any?>
typealias ResultRegistryOwner = ActivityResultRegistryOwner
/** The registered launcher, set when the registration runs (activity-compose's ActivityResultLauncherHolder, internal there). */
class LauncherHolder {
    @JvmField
    var launcher: ActivityResultLauncher<Any?>? = null

    fun launch(input: Any?, options: androidx.core.app.ActivityOptionsCompat?) =
        launcher?.launch(input, options) ?: throw IllegalStateException("Launcher has not been initialized")

    fun unregister() = launcher?.unregister() ?: throw IllegalStateException("Launcher has not been initialized")
}

fun ActivityResultRegistryOwner.resultRegistry(): ActivityResultRegistry = activityResultRegistry

object ResultRegistryOwnerLocal {
    /** Nothing provides it here: the owner is found on the context chain. */
    @JvmField
    val local: CompositionLocal<ActivityResultRegistryOwner?> = compositionLocalOf { null }
}

/** The launcher handed to the screen: launches through the registered holder. */
class ManagedLauncher(private val holder: LauncherHolder) : ActivityResultLauncher<Any?>() {
    override val contract: ActivityResultContract<Any?, *> get() = holder.launcher!!.contract as ActivityResultContract<Any?, *>

    override fun launch(input: Any?, options: androidx.core.app.ActivityOptionsCompat?) = holder.launch(input, options)

    override fun unregister() = holder.unregister()
}

/** Registers the contract under the key and keeps the launcher in the holder; unregisters on dispose. */
class LauncherRegistrationLambda(
    private val holder: LauncherHolder, private val registry: ActivityResultRegistry, private val key: String,
    private val contract: ActivityResultContract<Any?, Any?>, private val onResult: State<(Any?) -> Unit>, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        holder.launcher = registry.register(key, contract) { onResult.value(it) }
        return object : DisposableEffectResult {
            override fun dispose() = holder.unregister()
        }
    }
}

/** A remembered disposable effect: the effect runs when remembered, its result is disposed when forgotten. */
class DisposableHolder(private val effect: (Any?) -> Any?) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(null) as DisposableEffectResult
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() = Unit
}

/** A remembered value's default: 1 a new key for the launcher. */
class DefaultValueLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 1) java.util.UUID.randomUUID().toString() else null
}

// ---- The back handler (activity's OnBackPressedDispatcher, navigationevent's dispatcher).
object NavigationOwnerLocal {
    private val local: CompositionLocal<NavigationEventDispatcherOwner?> = compositionLocalOf { null }

    @JvmStatic
    fun current(composer: Composer): NavigationEventDispatcherOwner? = composer.consume(local)
}

object BackDispatcherOwnerLocal {
    @JvmStatic
    fun current(composer: Composer): OnBackPressedDispatcherOwner? = composer.readWith { LocalOnBackPressedDispatcherOwner.current }
}

typealias NavigationEventOwner = NavigationEventDispatcherOwner
typealias BackPressedOwner = OnBackPressedDispatcherOwner

class BackDispatcherPair(@JvmField val navigation: NavigationEventDispatcher?, @JvmField val back: OnBackPressedDispatcher?)

class BackCallbackInfo(@JvmField val keyHash: Int, @JvmField val owner: Any?)

/** The back callback: enabled as set, calling the newest onBack. */
class BackEventHandler(@JvmField val info: BackCallbackInfo) : OnBackPressedCallback(true) {
    @JvmField var onBack: () -> Unit = {}
    @JvmField var onCompleted: Any? = null

    override fun handleOnBackPressed() = onBack()
}

/** Kind 7: the handler's onBack set to the newest one. */
class PairLambda(private val kind: Int, private val handler: BackEventHandler, private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        handler.onBack = onBack
    }
}

/** The handler's enabled flag set. */
class EnabledUpdateLambda(private val kind: Int, private val handler: BackEventHandler, private val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        handler.isEnabled = enabled
        return Unit
    }
}

fun EffectHelpers.keyedEffect(key1: Any?, key2: Any?, key3: Any?, effect: (Any?) -> Any?, composer: Composer, changed: Int) =
    composer.drawWith {
        androidx.compose.runtime.DisposableEffect(key1, key2, key3) {
            val result = effect(null)
            onDispose { (result as? DisposableEffectResult)?.dispose() }
        }
    }

object EffectHelpers {
    /** Compose runtime's SideEffect, under the name the kit's text fields (TextFieldComposables) call it by. */
    @JvmStatic
    fun runOnMain(block: Function0<*>, composer: Composer) = composer.drawWith { SideEffect { block() } }
}

fun Effects.sideEffect(effect: () -> Unit, composer: Composer) = composer.drawWith { SideEffect(effect) }

fun Effects.disposableEffect(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Composer) =
    composer.drawWith { androidx.compose.runtime.DisposableEffect(key1, key2) { effect(this) as DisposableEffectResult } }

// ---- The file's other helpers (nothing in the app calls them yet): Compose ui, okio, window,
// lifecycle and kotlin-reflect API under the decompiler's names.

/** Composable singletons of the first commit's screens whose bodies the file does not hold: nothing invokes them. */
class ScreenContentLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.skipToGroupEnd()
}

class DialogContentLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.skipToGroupEnd()
}

class ItemContentLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.skipToGroupEnd()
}

class RowContentLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.skipToGroupEnd()
}

/** A mode kept by its int value. */
class ModeValue(@JvmField val value: Int)

/** The system pointer icons by their android.view.PointerIcon type (1000 arrow, 1002 hand, 1007 crosshair, 1008 text). */
fun SystemPointerIcon(type: Int): PointerIcon = PointerIcon(type)

class MarkerElement

class DefaultConfiguration

/** The marker chained before the callback element. */
class MarkerNodeElement(@JvmField val marker: MarkerElement) : Modifier.Element

/** An element that carries the callback. */
class CallbackNodeElement(@JvmField val onInvoke: () -> Any?) : Modifier.Element

object InspectionFlags {
    @JvmStatic
    val enabled: Boolean get() = androidx.compose.ui.platform.isDebugInspectorInfoEnabled
}

object ComposeUiIds {
    @JvmField
    val androidx_compose_ui_view_compose_view_context: Int = androidx.compose.ui.R.id.androidx_compose_ui_view_composition_context
}

object LifecycleIds {
    @JvmField
    val view_tree_lifecycle_owner: Int = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner
}

object SavedStateIds {
    @JvmField
    val view_tree_saved_state_registry_owner: Int = androidx.savedstate.R.id.view_tree_saved_state_registry_owner
}

typealias MeasurableItem = Measurable

fun Measurable.parentDataValue(): Any? = parentData

typealias LayoutIdData = LayoutIdParentData

typealias DataBuffer = Buffer

fun PeekingSource(buffer: Buffer): Source = buffer.peek()

fun BufferedDataSource(source: Source): BufferedSource = source.buffer()

fun Buffer.getByte(position: Long): Byte = this[position]

object FormatUtils {
    /** The float with one decimal place, as Compose's toStringAsFixed(1) prints it. */
    @JvmStatic
    fun toFixedString(value: Float): String = androidx.compose.ui.geometry.CornerRadius(value, value).toString().substringAfter("(").substringBefore(")")

    @JvmStatic
    fun readBinaryVersion(stream: java.io.InputStream): BuiltInsVersion {
        // BuiltInsBinaryVersion.readFrom: the count of ints, then the ints.
        val input = java.io.DataInputStream(stream)
        return BuiltInsVersion(BuiltInsBinaryVersion(*IntArray(input.readInt()) { input.readInt() }))
    }
}

object WhenErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

// kotlin-reflect.
internal typealias DescriptorBackedClass = KClassImpl<*>

/** The class's kind as kotlin-metadata (km) names it. */
internal fun KClassImpl<*>.classKind(): kotlin.reflect.jvm.internal.impl.km.ClassKind =
    kotlin.reflect.jvm.internal.impl.km.ClassKind.valueOf(descriptor.kind.name)

object ErrorReports {
    @JvmStatic
    fun typeError(value: Any?, message: String) {
        throw KotlinReflectionInternalError(message + value)
    }
}

typealias SimpleTypeModel = SimpleType
typealias FlexibleTypeModel = FlexibleType

fun KotlinType.unwrapType() = unwrap()

typealias PackageName = FqName
typealias StorageManagerRef = StorageManager
typealias ModuleRef = ModuleDescriptor
typealias BuiltInsFragment = BuiltInsPackageFragmentImpl
/** The built-ins' binary version as read; current the one this kotlin-reflect reads (BuiltInsBinaryVersion.INSTANCE). */
class BuiltInsVersion(@JvmField val version: BuiltInsBinaryVersion) {
    val major: Int get() = version.major
    val minor: Int get() = version.minor

    override fun toString(): String = version.toString()

    companion object {
        @JvmField
        val current = BuiltInsVersion(BuiltInsBinaryVersion::class.java.getField("INSTANCE").get(null) as BuiltInsBinaryVersion)
    }
}

typealias BinaryVersionRef = BuiltInsVersion

fun ProtoExtensionRegistry(): ExtensionRegistryLite = ExtensionRegistryLite.newInstance()

object BuiltInsProtocolRef {
    @JvmStatic
    fun registerAllExtensions(registry: ExtensionRegistryLite) = BuiltInsProtoBuf.registerAllExtensions(registry)
}

object Closeables {
    /** The bottom bar in its default-argument form (DispatchingFunction case 8's preview). */
    @JvmStatic
    fun AppBottomNavigationBar(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) =
        AppBottomNavigation.AppBottomNavigationBar(changed, defaults, composer, modifier)

    @JvmStatic
    fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

/** The fragment made by its (private) constructor, not a fallback one. */
fun BuiltInsFragment(fqName: FqName, storage: StorageManager, module: ModuleDescriptor, fragment: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment, version: BuiltInsVersion): BuiltInsPackageFragmentImpl =
    BuiltInsPackageFragmentImpl::class.java.getDeclaredConstructor(
        FqName::class.java, StorageManager::class.java, ModuleDescriptor::class.java, kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment::class.java,
        BuiltInsBinaryVersion::class.java, Boolean::class.javaPrimitiveType,
    ).also { it.isAccessible = true }.newInstance(fqName, storage, module, fragment, version.version, false)

typealias ResolutionMode = ClassicTypeSystemContext
typealias TypeResolutionSettings = TypeCheckerState

/** The type preparator the checker uses; standard is KotlinTypePreparator.Default. */
class ResolutionStrategy(@JvmField val preparator: KotlinTypePreparator) {
    companion object {
        @JvmField
        val standard = ResolutionStrategy(KotlinTypePreparator.Default.INSTANCE)
    }
}

object ResolutionDefaults {
    @JvmField
    val defaultMode: ClassicTypeSystemContext = SimpleClassicTypeSystemContext.INSTANCE
}

object ResolutionFallback {
    @JvmField
    val standard: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
}

/** The classic type checker's state (createClassicTypeCheckerState). */
fun TypeResolutionSettings(errorTypeEqualsAnything: Boolean, stubTypeEqualsAnything: Boolean, context: ClassicTypeSystemContext?, strategy: ResolutionStrategy?, refiner: KotlinTypeRefiner): TypeCheckerState =
    kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerStateKt.createClassicTypeCheckerState(errorTypeEqualsAnything, stubTypeEqualsAnything, context!!, strategy!!.preparator, refiner)

// Lifecycle's view models (koin-android's resolveViewModel).
typealias ViewModelStoreRef = ViewModelStore
typealias ExtrasRef = CreationExtras
typealias DiScope = Scope
typealias ViewModelRef = ViewModel

/** Koin's factory of the class's view model in the scope. */
fun ViewModelFactoryWrapper(kclass: KClass<*>, scope: Scope, parameters: (() -> Any?)?): ViewModelProvider.Factory =
    org.koin.viewmodel.factory.KoinViewModelFactory(kclass as KClass<ViewModel>, scope, null, parameters as (() -> org.koin.core.parameter.ParametersHolder)?)

fun ViewModelProviderRef(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras): ViewModelProvider = ViewModelProvider.create(store, factory, extras)

fun ViewModelProvider.getViewModel(kclass: KClass<*>, key: String): ViewModel = get(key, (kclass as KClass<ViewModel>))

// Painters of images.
/** An image: a bitmap or a drawable. */
sealed interface ImageSource
class BitmapImage(@JvmField val bitmap: Bitmap) : ImageSource
class DrawableImage(@JvmField val drawable: Drawable) : ImageSource

fun BitmapWrapper(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

/** The bitmap painted at its size (packed width and height), with the filter quality (0 none, 1 low, 2 medium, 3 high). */
class BitmapImagePainter(private val image: ImageBitmap, private val size: Long) : Painter() {
    @JvmField
    var filterQuality: Int = 1

    private val pixelSize get() = IntSize((size shr 32).toInt(), size.toInt())

    override val intrinsicSize: androidx.compose.ui.geometry.Size get() = pixelSize.toSize()

    override fun androidx.compose.ui.graphics.drawscope.DrawScope.onDraw() {
        val quality = when (filterQuality) {
            0 -> androidx.compose.ui.graphics.FilterQuality.None
            2 -> androidx.compose.ui.graphics.FilterQuality.Medium
            3 -> androidx.compose.ui.graphics.FilterQuality.High
            else -> androidx.compose.ui.graphics.FilterQuality.Low
        }
        drawImage(image, dstSize = IntSize(this.size.width.toInt(), this.size.height.toInt()), filterQuality = quality)
    }
}

/** Any other image: painted empty. */
class ImagePainter(private val image: ImageSource) : Painter() {
    override val intrinsicSize: androidx.compose.ui.geometry.Size get() = androidx.compose.ui.geometry.Size.Unspecified

    override fun androidx.compose.ui.graphics.drawscope.DrawScope.onDraw() = Unit
}

// The window's size (androidx.window).
/** The window's size in pixels (packed) and in dp. */
class WindowSizeInfo(@JvmField val pixelSize: Long, @JvmField val dpSize: Any?)

object WindowMetricsCalculatorHolder {
    @JvmField
    val decorator: WindowMetricsDecoratorRef = WindowMetricsDecoratorRef()
}

/** The calculator's default: the context's own metrics. */
class WindowMetricsDecoratorRef {
    @JvmField
    val fallback: WindowMetricsCalculator = WindowMetricsCalculator.getOrCreate()
}

object Api34Metrics {
    @JvmField
    val calculator: WindowMetricsCalculator = WindowMetricsCalculator.getOrCreate()
}

object Api30Metrics {
    @JvmField
    val calculator: WindowMetricsCalculator = WindowMetricsCalculator.getOrCreate()
}

fun WindowMetricsCalculator.computeMaximumMetrics(context: Context, fallback: WindowMetricsCalculator): androidx.window.layout.WindowMetrics =
    computeMaximumWindowMetrics(context)

object SizeConversions {
    @JvmStatic
    fun intSizeToSize(packed: Long): androidx.compose.ui.geometry.Size = IntSize((packed shr 32).toInt(), packed.toInt()).toSize()
}

fun androidx.window.layout.WindowMetrics.bounds(): android.graphics.Rect = bounds

fun Density.toDpSize(size: androidx.compose.ui.geometry.Size): DpSize = with(this) { size.toDpSize() }

fun Density.toPixelSize(size: DpSize): Long = size.toSize().let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }
