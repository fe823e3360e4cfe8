@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.flowWithLifecycle
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.Constraints
import coil3.decode.ImageSource
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.FileSystem
import okio.GzipSource
import okio.Source
import okio.buffer
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope

import androidx.datastore.preferences.protobuf.Internal
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

// Gaps of ProtoComposeUtils.kt (the create-promo-code screen and the helpers gathered with it).

/** The decoders' registers (protobuf's ArrayDecoders.Registers is package-private). */
class ParseState {
    @JvmField var intValue: Int = 0
    @JvmField var longValue: Long = 0L
    @JvmField var value: Any? = null
    @JvmField var depth: Int = 0
}

/** A message schema as the decoders call it. */
interface ParserLike {
    fun newInstance(): Any
    fun makeImmutable(message: Any)
    fun mergeFrom(message: Any, bs: ByteArray, position: Int, limit: Int, state: ParseState)
}

typealias RepeatedField = Internal.ProtobufList<Any?>
typealias PackedIntList = Internal.IntList

// kotlin-reflect's metadata helpers under the names the file calls.
typealias MetadataStrings = NameResolver
typealias MetadataTypes = TypeTable

object ExtensionUtils {
    @JvmStatic
    fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getExtension(
        message: GeneratedMessageLite.ExtendableMessage<M>,
        extension: GeneratedMessageLite.GeneratedExtension<M, T>,
    ): T? = ProtoBufUtilKt.getExtensionOrNull(message, extension)
}

object JvmExtensions {
    @JvmField
    val propertySignature: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, JvmProtoBuf.JvmPropertySignature> =
        JvmProtoBuf.propertySignature
}

object JvmSignatureResolver {
    @JvmStatic
    fun resolveFieldSignature(property: ProtoBuf.Property, strings: NameResolver, types: TypeTable?, requireField: Boolean): JvmMemberSignature.Field? =
        JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(property, strings, types ?: TypeTable(ProtoBuf.TypeTable.getDefaultInstance()), requireField)
}

object MemberSignatures {
    @JvmStatic
    fun fromField(field: JvmMemberSignature.Field): MemberSignature = MemberSignature(field.name + "#" + field.desc)
}

// The create-promo-code screen's state as the first commit's screen reads it: the view model's
// MarketingPromoCodeUiState (source = the site); a field is filled once its id is chosen.
typealias MarketingCreatePromoCodeScreenState = MarketingPromoCodeUiState
typealias ObservedState = State<(Any?) -> Unit>

val MarketingPromoCodeUiState.sourceText: String get() = site
val MarketingPromoCodeUiState.sourceFilled: Boolean get() = siteId >= 0
val MarketingPromoCodeUiState.currencyText: String get() = currency
val MarketingPromoCodeUiState.currencyFilled: Boolean get() = currencyId >= 0
val MarketingPromoCodeUiState.companyText: String get() = company
val MarketingPromoCodeUiState.companyFilled: Boolean get() = companyId >= 0

/** The state's value, as the screen reads it with an explicit call. */
fun <T> State<T>.getValue(): T = value

/** The app's colour roles as the screen reads them (ARGB longs). */
class ColorPalette(private val colors: AppColors) {
    val background: Long get() = colors.background.value.toLong()
    val surface: Long get() = colors.surface.value.toLong()
    val primary: Long get() = colors.accent.value.toLong()
    val onPrimary: Long get() = colors.surface.value.toLong()
    val outline: Long get() = colors.divider.value.toLong()

    companion object {
        /** Black, the edit icon's tint (DispatchingFunction case 23). */
        @JvmField
        val black: Long = Color.Black.value.toLong()
    }
}

object Palettes {
    @JvmField
    val LOCAL: CompositionLocal<ColorPalette> = compositionLocalWithComputedDefaultOf { ColorPalette(LocalAppColors.currentValue) }
}

object StaticColors {
    /** The scrim behind the loading indicator. */
    @JvmField
    val SCRIM: Long = Color.Black.copy(alpha = 0.32f).value.toLong()

    @JvmField
    val MUTED_BORDER: Long = Color.LightGray.value.toLong()
}

object StaticColorLocals {
    @JvmField
    val LOCAL: CompositionLocal<AppColors> = LocalAppColors
}

object ResourceLoaders {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.readWith { androidx.compose.ui.res.stringResource(id) }

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = composer.readWith { androidx.compose.ui.res.painterResource(id) }
}

object NodeSetters {
    @JvmField
    val constructor: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocalMap: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val keyHashApplier: Function1<*, *> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion

    @JvmField
    val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
}

object ComposerHelpers {
    /** The key hash set and the deactivated-node check applied, as NodeUpdater.set and apply do. */
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, applier: Composer, apply: Function1<*, *>) {
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.apply(applier, apply)
    }
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.readWith { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }
}

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object ComposeHelpers {
    @JvmStatic
    fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    @JvmStatic
    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis, easing = easing)
}

val SizeModifiers.FILL_MAX_SIZE: Modifier get() = Modifier.fillMaxSize()

/** A vertical arrangement with fixed spacing between the children. */
fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: SpacingAlignment): Arrangement.Vertical = Arrangement.spacedBy(space.dp)

class SpacingAlignment

/** Modifier.weight in a column. */
fun WeightElement(weight: Float, fill: Boolean): Modifier = with(ColumnScopeInstance) { Modifier.weight(weight, fill) }

object UiBlocks {
    @JvmField
    val RECTANGLE: Shape = RectangleShape

    /** The kit's full-width button, as Controls.actionButton draws it. */
    @JvmStatic
    fun button(modifier: Modifier, state: ButtonState, icon: Any?, style: Any?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.drawWith { Controls.actionButton(modifier, state, icon, style, onClick) }
}

object Overlays {
    /** The loading indicator over the screen while visible; default bit 4 gives it the accent colour. */
    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, visible: Boolean, color: Long, background: Long, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            ScreenHelpers.loadingIndicator(modifier, visible, if (default and 4 != 0) LocalAppColors.current.accent else Color(color.toULong()), Color(background.toULong()))
        }
}

object Effects {
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        composer.drawWith { DisposableEffect(key) { effect(this) as DisposableEffectResult } }

    @JvmStatic
    fun launchedEffect(keys: Array<Any?>, block: (Any?, Any?) -> Any?, composer: Composer) =
        composer.drawWith { LaunchedEffect(*keys) { (block as suspend CoroutineScope.() -> Unit)(this) } }
}

object LifecycleLocals {
    @JvmField
    val LOCAL: CompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}

typealias LifecycleOwnerHandle = LifecycleOwner
typealias FocusHandle = FocusManager

/** The screens' spacing: the side padding of their content. */
class ScreenSpacing(@JvmField val horizontalPadding: Float) {
    companion object {
        @JvmField
        val DEFAULT = ScreenSpacing(SpacingDefaults.tokens.screenPadding.value)
    }
}

fun Shapes.rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** Rounded top corners; mask bit 4 and 8 leave the bottom corners square. */
fun Shapes.roundedTop(topStart: Float, topEnd: Float, mask: Int): Shape = Shapes.rounded(topStart, topEnd, mask)

fun CommonUtils.shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

val Easings.STANDARD: Easing get() = FastOutSlowInEasing

object Animations {
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, composer: Composer, changed: Int, default: Int): State<Float> =
        composer.readWith { animateFloatAsState(target, spec) }
}

object ModifierHelpers {
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}

/** The graphics layer's alpha read from an animated value (kinds 2, 3, 4: box, check, indeterminate). */
class GraphicsLayerBlock(private val alpha: State<Float>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).alpha = alpha.value
    }
}

/** The toggle's layer: faded while disabled. */
class ToggleLayerBlock(private val model: ToggleModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).alpha = if (model.enabled) 1f else 0.38f
    }
}

typealias HapticFeedbackHandle = HapticFeedback
typealias InteractionSourceHandle = MutableInteractionSource

fun ComposerHelpers.rememberInteractionSource(composer: Composer): MutableInteractionSource =
    MutableInteractionSource().also { composer.updateRememberedValue(it) }

/**
 * foundation's clickable as its compiled default form is called: a set bit of mask gives that
 * argument its default (4 enabled = true, 16 role = none).
 */
object Clickables {
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, mask and 4 != 0 || enabled, null, if (mask and 16 != 0) null else role, onClick)
}

object CornerSizes {
    @JvmField
    val SMALL: CornerSize = CornerSize(4.dp)
}

fun CornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): Shape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

fun SolidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

fun BorderElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)

val StaticColors.MUTED_ICON: Long get() = Color.White.value.toLong()

object Layouts {
    @JvmStatic
    fun box(composer: Composer, modifier: Modifier) = composer.drawWith { Box(modifier) }

    /** The screen's top bar: its title and, when given, the back arrow. */
    @JvmStatic
    fun toolbar(
        modifier: Modifier, title: String, subtitle: Any?, onBack: (() -> Unit)?, actions: Any?, colors: Any?, centered: Boolean,
        composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        TopAppBar(
            title = { Text(title) },
            modifier = modifier,
            navigationIcon = {
                if (onBack != null) IconButton(onClick = onBack) { Icon(androidx.compose.ui.res.painterResource(R.drawable.ic_toolbar_back), null) }
            },
        )
    }
}

object IconRenderer {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier, color: Long, composer: Composer, changed: Int, default: Int) =
        composer.drawWith { Icon(painter, description, modifier, Color(color.toULong())) }
}

object IconPainter {
    /** The painter's stability flags for the icon's changed mask (stable: 0). */
    val `$stable`: Int get() = 0
}

fun PaddingModifiers.padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

// The restart lambdas of the file's composables: ComposeLambdaInvoker (R8's merged restart class) kind 12, the checkbox, and its
// three-argument form, kind 18, the source fields.
@Suppress("UNCHECKED_CAST")
fun RestartUpdate(modifier: Modifier?, model: ToggleModel, changed: Int, kind: Int): (Composer, Int) -> Unit =
    ComposeLambdaInvoker(modifier, model, changed, kind) as (Composer, Int) -> Unit

@Suppress("UNCHECKED_CAST")
fun RestartUpdate(state: MarketingCreatePromoCodeScreenState, onAction: (Any?) -> Unit, changed: Int): (Composer, Int) -> Unit =
    ComposeLambdaInvoker(state, onAction, changed) as (Composer, Int) -> Unit

fun ToggleBackgroundUpdate(model: ToggleModel, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ProtoComposeUtils.ToggleBackground(model, composer, updateChangedFlags(changed or 1))
}

/** Kind 1 the check icon, 2 the indeterminate icon. */
fun CheckIconUpdate(modifier: Modifier, color: Long, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    if (kind == 1) ProtoComposeUtils.CheckIcon(modifier, color, composer, updateChangedFlags(changed or 1))
    else ProtoComposeUtils.IndeterminateIcon(modifier, color, composer, updateChangedFlags(changed or 1))
}

fun TriStateToggleUpdate(changed: Int, kind: Int, modifier: Modifier?, model: ToggleModel, onClick: () -> Unit): (Composer, Int) -> Unit = { composer, force ->
    // SwitchLambda's case 5; a skipped call with no modifier restarts with the default one.
    SwitchLambda(changed, kind, modifier ?: Modifier, model, onClick).invoke(composer, force)
}

fun ScreenContentUpdate(state: ObservedState, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ProtoComposeUtils.MarketingCreatePromoCodeScreen(updateChangedFlags(changed or 1), composer, state, onAction)
}

fun MarketingCreatePromoCodeScreenRootUpdate(viewModel: MarketingPromoCodesViewModel, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ProtoComposeUtils.MarketingCreatePromoCodeScreenRoot(viewModel, composer, updateChangedFlags(changed or 1))
}

fun SelectorFieldUpdate(value: String?, hint: String?, filled: Boolean, onClick: () -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    ProtoComposeUtils.SelectorField(value, hint, filled, onClick, composer, updateChangedFlags(changed or 1))
}

/** The create-promo-code screen's handlers: 4 back, 5 the source (site), 6 the currency, 7 the company field; the full report's: 23 back, 24 the pull to refresh, 26 the totals card opened or closed. */
fun ActionLambda(kind: Int, onAction: (Any?) -> Unit): () -> Unit = {
    onAction(
        when (kind) {
            4 -> MarketingCreatePromoCodeAction.BackClick
            5 -> MarketingCreatePromoCodeAction.SiteClick
            6 -> MarketingCreatePromoCodeAction.CurrencyClick
            7 -> MarketingCreatePromoCodeAction.CompanyClick
            23 -> FullReportUiAction.Back
            24 -> FullReportUiAction.Refresh
            26 -> FullReportUiAction.ToggleTable
            else -> error("no create-promo-code action of kind $kind")
        }
    )
}

/** The generate button's handler: the focus cleared, then the code asked for. */
fun FocusClearingAction(onAction: (Any?) -> Unit, focusManager: FocusManager, kind: Int): () -> Unit = {
    focusManager.clearFocus()
    onAction(MarketingCreatePromoCodeAction.GenerateClick)
}

/** The field's click handed on to onClick. */
fun ClickLambda(kind: Int, onClick: () -> Unit): (Any?) -> Unit = { onClick() }

/** A read-only field's value change: nothing to do. */
fun NoOpValueChange(kind: Int): (Any?) -> Unit = {}

/** A bound reference to the view model's onAction. */
fun ActionReference(arity: Int, viewModel: MarketingPromoCodesViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): (Any?) -> Unit =
    { viewModel.onAction(it as MarketingCreatePromoCodeAction) }

/**
 * The root's lifecycle lambdas: (view model, owner) the disposable effect the root registers;
 * (owner, view model) the source of the view model's side effects while the owner is started.
 */
class LifecycleEffectLambda(private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        if (first is LifecycleOwner) {
            (second as BaseViewModel<*, *, *>).sideEffectFlow().flowWithLifecycle(first.lifecycle)
        } else {
            object : DisposableEffectResult {
                override fun dispose() = Unit
            }
        }
}

object StateHelpers {
    /** The value the source makes, kept for the composition. */
    @JvmStatic
    fun produceFrom(source: (Any?) -> Any?, composer: Composer): Any? = composer.readWith { remember(source) { source(null) } }
}

object SelectorFields {
    /** A read-only field that opens its picker: the hint as its label, the value chosen, the trailing icon. */
    @JvmStatic
    fun selectorField(
        modifier: Modifier?, value: String?, onValueChange: (Any?) -> Unit, maxLines: Int, singleLine: Boolean, readOnly: Boolean,
        error: Boolean, hint: String?, password: Boolean, leading: Any?, prefix: Any?, filled: Boolean, onClick: (Any?) -> Unit,
        suffix: Any?, supporting: Any?, keyboardOptions: Any?, keyboardActions: Any?, trailingIcon: Int, trailingClick: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.drawWith {
        ListItem(
            headlineContent = { Text(if (filled) value.orEmpty() else hint.orEmpty()) },
            overlineContent = { if (filled) Text(hint.orEmpty()) },
            trailingContent = { Icon(androidx.compose.ui.res.painterResource(trailingIcon), null) },
            modifier = (modifier ?: Modifier).fillMaxWidth().clickable { onClick(null) },
        )
    }
}

// The other helpers gathered in ProtoComposeUtils.kt.
interface Labeled

/** A fixed int value handed out by the parsers' tables. */
class IntParser(@JvmField val value: Int)

class EmptyMarker

/** A composable lambda kept under its key: the lambda itself, drawn with the caller's composer. */
fun RestartableLambda(key: Int, block: Any, tracked: Boolean): Any = block

/** The file's cached content lambdas by kind: none of them draws anything the callers need from here. */
class ContentLambdas(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

fun SectionLambdas(kind: Int): (Composer, Int) -> Unit = ContentLambdas(kind)

fun MessageLambdas(kind: Int): (Composer, Int) -> Unit = ContentLambdas(kind)

// Descriptor nodes: a source, or a wrapper of another node.
interface DescriptorNode
class SourceDescriptor(@JvmField val source: SourceHolder?) : DescriptorNode
class WrappedDescriptor(@JvmField val delegate: DescriptorNode) : DescriptorNode

// kotlin-reflect's types: unwrap to the unwrapped type, a simple type is the leaf.
typealias TypeModel = KotlinType
typealias LeafNode = SimpleType
typealias NodeWrapper = TypeWithEnhancement
fun KotlinType.unwrap(): UnwrappedType = unwrap()
fun TypeWithEnhancement.inner(): KotlinType = origin

// Koin: the started application's container.
typealias KoinInstance = Koin

interface ScopeOwnerCallbacks {
    fun resolveScope(): Scope
}

interface KoinAware

object KoinHolder {
    @JvmStatic
    val app: KoinApplication? get() = KoinPlatformTools.defaultContext().let { it as? GlobalContext }?.getKoinApplicationOrNull()
}

val KoinApplication.container: KoinApplication get() = this

// Coil's image source, gunzipped when it starts with a gzip header.
typealias FileArchive = ImageSource

fun ImageSource.getFileSystem(): FileSystem = fileSystem

object CompressionMagic {
    @JvmField
    val PRIMARY: ByteString = "1f8b08".decodeHex()

    @JvmField
    val SECONDARY: ByteString = "1f8b".decodeHex()
}

fun GzipInput(source: Source): GzipSource = GzipSource(source)

fun BufferReader(source: Source): BufferedSource = source.buffer()

fun ErrorReporter.openArchive(source: BufferedSource, fileSystem: FileSystem): ImageSource = ImageSource(source, fileSystem)

fun CommonUtils.logInfo(tag: String, message: String) = android.util.Log.i(tag, message)

/**
 * The colours (packed) a figure's sign picks (ProtoComposeUtils.selectMinTimeout/selectMaxTimeout,
 * whose only callers, the report mappers ReportScene and ReportStateMapper2, colour the profit
 * card's rows and total with them): a loss, a row's figure, the total.
 */
class TimeoutValues(@JvmField val negativeValue: Long, @JvmField val minValue: Long, @JvmField val maxValue: Long)

/** The report colours in force (AppConfig.current()'s palette), packed. */
val ReportConfig.values: TimeoutValues
    get() = TimeoutValues(palette.negative.value.toLong(), palette.textPrimary.value.toLong(), palette.textPrimary.value.toLong())

/** A quadrilateral by its four corners. */
class Quad(@JvmField val points: FloatArray)

class Scale(@JvmField val x: Float, @JvmField val y: Float)

// Descriptor loaders by name.
fun interface DescriptorSource {
    fun load(name: String): Any?
}

class DescriptorLoader(@JvmField val source: DescriptorSource)

class NamedLoader(@JvmField val name: String, @JvmField val loader: DescriptorLoader)

object ConstraintsUtils {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}

object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// The report drag: the toolbar's requester, the export task and its flags.
typealias ChangedFlags2 = Int
typealias DragCallback = () -> Unit

fun DragModifierElement(requester: ToolbarRequester, task: ReportExportTask, flags: Int, callback: () -> Unit): Modifier = Modifier

fun IntrinsicSizeElement(size: IntrinsicSize, inspector: Any?): Modifier =
    if (size == IntrinsicSize.Min) Modifier.height(IntrinsicSize.Min) else Modifier.height(IntrinsicSize.Max)

object InspectorDefaults {
    @JvmField
    val NONE: Any? = null
}

// Bounds of one layout in another's coordinates.
typealias Rect2 = Rect
typealias Signal = LayoutCoordinates

fun LayoutCoordinates.isAttached(): Boolean = isAttached
fun Rect.topLeft(): Offset = topLeft
fun Rect.size(): Size = size
val Rect.Companion.ZERO: Rect get() = Rect.Zero

object RectFactory {
    @JvmStatic
    fun fromOffsetAndSize(offset: Offset, size: Size): Rect = Rect(offset, size)
}

object ScrollUtils {
    @JvmStatic
    fun positionInRoot(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}

