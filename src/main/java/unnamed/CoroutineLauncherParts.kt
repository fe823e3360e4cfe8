@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class)

/*
 * The names under which CoroutineLauncher (the promo material, dashboard settings and support
 * screens, and the helpers the decompiler gathered beside them) calls its libraries and its own
 * lambdas: each library name points at the API it stands for; an own name is written from its
 * callers, with only what they use.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.StateFlow
import android.os.Parcel
import androidx.compose.foundation.Indication
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import com.dordenex.onexservice.exeptions.ValidationException
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.window.Dialog
import kotlin.coroutines.CoroutineContext
import kotlin.enums.enumEntries
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.viewModelScope
import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.semantics.password
import androidx.compose.ui.text.AnnotatedString
import coil3.compose.AsyncImage
import coil3.asImage
import coil3.imageDecoderEnabled
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import com.dordenex.support.impl.presentation.model.SupportAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

// Raw names the file writes without type arguments.
typealias AnyProvidedValue = ProvidedValue<Any?>
typealias AnyMutableVector = MutableVector<Any?>
typealias AnyCompositionLocal = CompositionLocal<Any?>
typealias AnyState = State<Any?>
typealias AnyMutableState = MutableState<Any?>

// The composer as ComposerImpl's compiled calls use it.
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Ends a node (true) or a replace group (false), as ComposerImpl's end(isNode) does. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** A restart scope as the compiled code fills it: block is what recomposes the group. */
var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

/** The layout node's setters that the compiled Layout calls hand to NodeUpdater. */
object ComposeUiNodeOps {
    @JvmField
    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setCompositionLocalMap: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val applyOnDeactivated: Function1<*, *> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion

    @JvmField
    val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
}

// Layout, drawing and modifier helpers under the names the file calls them.
object ModifierSupport {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun graphicsLayer(modifier: Modifier, scale: Float, alpha: Float, shape: Shape?, mask: Int): Modifier = modifier.graphicsLayer(alpha = alpha)

    /** A card that is clicked as a whole. */
    @JvmStatic
    fun clickableCard(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit) { drawContent(content, this, currentComposer) }
    }
}

object PaddingSupport {
    @JvmField
    val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** start, top, end, bottom in dp; the mask's set bits are the sides left at their default 0. */
    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun defaultPaddingValues(mask: Int): PaddingValues = PaddingValues(0.dp)

    /** The kit's full-width button. */
    @JvmStatic
    fun button(modifier: Modifier, state: ButtonState, icon: Any?, style: Any?, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        UiBlocks.button(modifier, state, icon, style, { onClick() }, composer, changed, default)
}

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

object DrawModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * The promo material filters as chips (UiStateMapper case 14's cells): each shows its text and
     * its check, and a tap hands it to onSelect; before them the filter icon, active while filtering
     * is on (as the reports' filter icons show it: ic_glyph_filter_line_active or _inactive).
     */
    @JvmStatic
    fun filterChips(
        modifier: Modifier?, options: List<*>, onSelect: Function1<*, *>, filterEnabled: Boolean, padding: PaddingValues,
        composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        Row(
            (modifier ?: Modifier).fillMaxWidth().horizontalScroll(rememberScrollState()).padding(padding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(if (filterEnabled) R.drawable.ic_glyph_filter_line_active else R.drawable.ic_glyph_filter_line_inactive),
                contentDescription = null,
                Modifier.testTag("promo_filter").semantics { selected = filterEnabled },
            )
            options.forEach { option ->
                val cell = option as ChipCell<*>
                FilterChip(
                    selected = cell.isChecked,
                    onClick = { (onSelect as (Any?) -> Unit)(cell) },
                    label = { Text(cell.text) },
                )
            }
        }
    }
}

fun RoundedShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)



typealias SpacedAlignment = SpacingAlignment

object RowPolicies {
    /** The arrangement is a horizontal one; SpacedArrangement's spacing is both. */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.readWith { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement as Arrangement.Horizontal, alignment) }
}

object Boxes {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = Layouts.box(composer, modifier)
}

object InlineSupport {
    @JvmStatic
    fun applyCompositeKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, applier: Composer, apply: Function1<*, *>) =
        ComposerHelpers.setKeyHash(keyHash, composer, setKeyHash, applier, apply)

    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource = composer.readWith { remember { MutableInteractionSource() } }

    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}

object LayoutSupport {
    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = ComposeHelpers.navigationBarsPadding(modifier)

    @JvmStatic
    fun imePadding(modifier: Modifier): Modifier = ComposeHelpers.imePadding(modifier)

    /** LazyColumn with the compiled call's arguments; content fills the list's scope. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        LazyColumn(
            modifier = modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /** The banner image's box, at most the image's height. */
    @JvmStatic
    fun bannerImageBox(imageHeight: Int, content: Any, composer: Composer, changed: Int) = composer.drawWith {
        Box(Modifier.fillMaxWidth()) { drawContent(content, currentComposer) }
    }
}

val SizeModifiers.FillMaxSize: Modifier get() = Modifier.fillMaxSize()

fun SizeModifiers.wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

fun SizeModifiers.sizeOf(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

object CompositionHelpers {
    @JvmStatic
    fun provideLocals(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) = composer.drawWith {
        CompositionLocalProvider(value) { drawContent(content, currentComposer) }
    }

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        composer.readWith { rememberComposableLambda(key, true, block) } as ComposableLambdaImpl

    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composer.readWith { rememberComposableLambda(key, true, block) }

    /** The same under the name ComposableLambda4 case 2 calls. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = remember(key, block, composer)
}

// The ui kit's colours, typography and sizes as the screens read them (packed colours as Long).
fun Dimens.current(composer: Composer): ScreenSpacing = ScreenSpacing.DEFAULT

val ScreenSpacing.screenPadding: Float get() = horizontalPadding

/** The kit's colours the cards, placeholders and texts use, from the app's colours. */
class AppColorScheme(private val colors: AppColors) {
    val background: Long get() = colors.background.value.toLong()
    val cardBackground: Long get() = colors.surface.value.toLong()
    val placeholder: Long get() = colors.divider.value.toLong()
    val accent: Long get() = colors.accent.value.toLong()
    val textSecondary: Long get() = colors.secondaryText.value.toLong()
    val textPrimary: Long get() = colors.primaryText.value.toLong()
}

object AppColorLocal {
    @JvmField
    val local: CompositionLocal<AppColorScheme> = compositionLocalWithComputedDefaultOf { AppColorScheme(LocalAppColors.currentValue) }
}

/** The palette's colours that AppPalette.java lacks: the scrim over a loading screen, the header's shadow. */
object AppPaletteColors {
    @JvmField
    val scrim: Long = StaticColors.SCRIM

    @JvmField
    val shadow: Long = Color.Black.value.toLong()
}

object AppPaletteLocal {
    @JvmField
    val local: CompositionLocal<AppPaletteColors> = staticCompositionLocalOf { AppPaletteColors }
}

val CornerSizes.cardCorner: Float get() = 12.0f
val CornerSizes.placeholderCorner: Float get() = 4.0f

/** The app's text styles, from material3's typography. */
object ScreenTextStyles {
    fun titleStyle(): TextStyle = defaultTypography.titleMedium
    fun captionStyle(): TextStyle = defaultTypography.bodySmall
    fun bodyStyle(): TextStyle = defaultTypography.bodyMedium

    private val defaultTypography = androidx.compose.material3.Typography()
}

object TypographyLocal {
    @JvmField
    val local: CompositionLocal<ScreenTextStyles> = staticCompositionLocalOf { ScreenTextStyles }
}

object TextStyleColors {
    @JvmStatic
    fun primary(style: TextStyle, composer: Composer): TextStyle = composer.readWith { style.copy(color = LocalAppColors.current.primaryText) }

    @JvmStatic
    fun secondary(style: TextStyle, composer: Composer): TextStyle = composer.readWith { style.copy(color = LocalAppColors.current.secondaryText) }
}

fun TextAlignment(value: Int): TextAlign = TextAlign.valueOf(value)

object Texts {
    /** material3's Text with the compiled call's arguments (colours and sizes packed; 0 is unspecified). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.drawWith {
        Text(
            text,
            modifier ?: Modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines <= 0) 1 else minLines,
            style = style,
        )
    }
}

object TopBars {
    /** The screen's top bar: the title, the back arrow when given, and the actions. */
    @JvmStatic
    fun topBar(
        modifier: Modifier?, title: String, subtitle: Any?, onBack: Function0<*>?, actions: Any?, colors: Any?, centered: Boolean,
        composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        TopAppBar(
            title = { Text(title) },
            modifier = modifier ?: Modifier,
            navigationIcon = {
                if (onBack != null) IconButton(onClick = { onBack() }, Modifier.testTag("back")) { Icon(painterResource(R.drawable.ic_toolbar_back), null) }
            },
            actions = { if (actions != null) drawContent(actions, this, currentComposer) },
        )
    }
}

object LoadingUi {
    /** The loading indicator over the screen while loading. */
    @JvmStatic
    fun loadingOverlay(modifier: Modifier?, loading: Boolean, color: Long, background: Long, composer: Composer, changed: Int, default: Int) =
        Overlays.loadingIndicator(modifier, loading, color, background, composer, changed, default)

    @JvmStatic
    fun placeholderBox(modifier: Modifier, composer: Composer, changed: Int) = Layouts.box(composer, modifier)
}

object SnapshotStates {
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = composer.readWith { androidx.compose.runtime.rememberUpdatedState(value) }

    /** The flow's values in a state the screen can hand on as a MutableState. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): MutableState<Any?> = composer.readWith {
        val state = remember(flow) { androidx.compose.runtime.mutableStateOf<Any?>(flow.value) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        state
    }

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

object CompositionLocals {
    @JvmField
    val LocalFocusManager: CompositionLocal<FocusManager> = androidx.compose.ui.platform.LocalFocusManager

    @JvmField
    val LocalWindowInfo: CompositionLocal<WindowInfo> = androidx.compose.ui.platform.LocalWindowInfo

    @JvmField
    val LocalTextToolbar: ProvidableCompositionLocal<TextToolbar> = androidx.compose.ui.platform.LocalTextToolbar

    @JvmField
    val LocalDensity: CompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val LocalClipboard: CompositionLocal<Clipboard> = androidx.compose.ui.platform.LocalClipboard
}

object AndroidLocals {
    @JvmField
    val LocalContext: CompositionLocal<Context> = androidx.compose.ui.platform.LocalContext

    @JvmField
    val localContext: CompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
}

object SnackbarLocal {
    /** The app's message host: the screens show their messages through it. */
    @JvmField
    val local: CompositionLocal<Registrar> = RegistrarLocals.localRegistrar
}

typealias WindowInfoImpl = WindowInfo

/** The window's container size packed as the compiled code reads it: width high, height low. */
fun WindowInfo.containerSize(): Long = (containerSize.width.toLong() shl 32) or (containerSize.height.toLong() and 0xffffffffL)

fun Density.toDp(px: Int): Float = with(this) { px.toDp().value }

/** The system bars' colours as the screens set them (SystemBars.kt's setColors). */
object SystemBarsConfig {
    /** default's bits 0-2 leave the three colours at setColors' defaults. */
    @JvmStatic
    fun configure(statusBarColor: Long, navigationBarColor: Long, darkIcons: Boolean, composer: Composer, changed: Int, default: Int) =
        composer.drawWith { if ((default and 7) == 7) setColors() else setColors(statusBarColor, navigationBarColor, darkIcons) }
}

val Modifier.Companion.Default: Modifier get() = Modifier

// The restart blocks: each composes its function again with the captured arguments.
private fun restartFlags(changed: Int): Int = updateChangedFlags(changed or 1)

fun BannerCardRestart(modifier: Modifier, banner: BannerModel, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, force -> SwitchLambda(modifier, banner, onAction as kotlin.jvm.functions.Function1<*, *>, changed, kind).invoke(composer, force) }

fun BannerPlaceholderRestart(scope: ItemScope, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> CoroutineLauncher.promoBannerPlaceholder(scope, composer, restartFlags(changed)) }

fun BannerHeaderRestart(changed: Int, kind: Int, banner: BannerModel, loadState: MutableState<Any?>, onAction: (Any?) -> Unit): (Composer, Int) -> Unit =
    { composer, _ -> CoroutineLauncher.promoBannerHeader(banner, loadState, onAction, composer, restartFlags(changed)) }

fun BannerPagerRestart(modifier: Modifier, initialPage: Int, banners: List<*>, onPageChanged: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> CoroutineLauncher.bannerPager(modifier, initialPage, banners, onPageChanged, composer, restartFlags(changed)) }

/** kind 5: the promo material content; 9: the support content. */
fun ContentRestart(state: State<Any?>, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    if (kind == 5) CoroutineLauncher.promoMaterialsContent(restartFlags(changed), composer, state, onAction)
    else CoroutineLauncher.supportContent(restartFlags(changed), composer, state, onAction)
}

fun DashboardContentRestart(state: State<Any?>, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> CoroutineLauncher.dashboardSettingsContent(restartFlags(changed), composer, state, onAction) }

fun ToolbarProviderRestart(changed: Int, kind: Int, content: ComposableLambdaImpl): (Composer, Int) -> Unit =
    { composer, _ -> CoroutineLauncher.withSecureTextToolbar(content, composer, restartFlags(changed)) }

fun IconButtonRestart(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, shape: Shape?, content: Function2<*, *, *>, changed: Int,
): (Composer, Int) -> Unit = { composer, _ -> CoroutineLauncher.iconButton(restartFlags(changed), composer, colors, modifier, shape, onClick, content, enabled) }

fun IconButtonRestart(
    modifier: Modifier, onClick: () -> Unit, enabled: Boolean, shape: Shape, colors: IconButtonColors, content: Function2<*, *, *>, changed: Int,
): (Composer, Int) -> Unit = { composer, _ -> CoroutineLauncher.iconButtonImpl(restartFlags(changed), composer, colors, modifier, shape, onClick, content, enabled) }

/** DispatchLambda's restart cases: kind 29 (its last) the banner list; 28 the promo header. */
fun ListRestart(state: Any?, onAction: (Any?) -> Unit, changed: Int, kind: Int): (Composer, Int) -> Unit =
    DispatchLambda(state, onAction, changed, kind) as (Composer, Int) -> Unit

/** kind 0: the promo material screen; 1: its side-effect observer. */
fun PromoScreenRestart(viewModel: PromoMaterialViewModel, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    if (kind == 0) CoroutineLauncher.promoMaterialScreen(viewModel, composer, restartFlags(changed))
    else CoroutineLauncher.observePromoSideEffects(viewModel, composer, restartFlags(changed))
}

fun SupportFormRestart(
    modifier: Modifier, message: String, errorText: String, hasError: Boolean, sendEnabled: Boolean, onAction: (Any?) -> Unit, changed: Int,
): (Composer, Int) -> Unit =
    { composer, _ -> CoroutineLauncher.supportMessageForm(modifier, message, errorText, hasError, sendEnabled, onAction, composer, restartFlags(changed)) }

/** The first commit's MultiActionFunction2: kind 3 dashboard settings, 16 support (changed is unused there: the renderer's 8). */
fun ScreenRestart(viewModel: Any, changed: Int, kind: Int): (Composer, Int) -> Unit =
    MultiActionFunction2(viewModel, changed, kind) as (Composer, Int) -> Unit

fun SecureFieldRestart(
    state: TextFieldState, modifier: Modifier, enabled: Boolean, textStyle: TextStyle, keyboardOptions: KeyboardOptions,
    onKeyboardAction: KeyboardActionHandler, interactionSource: MutableInteractionSource, cursorBrush: Brush, decorator: TextFieldDecorator,
    obfuscationMode: Int, obfuscationCharacter: Char, extra: SecureFieldExtra, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    CoroutineLauncher.secureTextField(
        state, modifier, enabled, textStyle, keyboardOptions, onKeyboardAction, interactionSource, cursorBrush, decorator,
        obfuscationMode, obfuscationCharacter, extra, composer, restartFlags(changed),
    )
}

// Library helpers the decompiler gathered beside the screens, under the names the file calls.
object DelegatableNodes {
    @JvmStatic
    fun requireOwner(node: DelegatableNode): Owner = node.requireOwner()

    @JvmStatic
    fun addLayoutNodeChildren(stack: MutableVector<Any?>, node: Modifier.Node) =
        (stack as MutableVector<Modifier.Node>).addLayoutNodeChildren(node, false)

    @JvmStatic
    fun pop(stack: MutableVector<Any?>?): Any? = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

fun AnyMutableVector(content: Array<Modifier.Node?>, size: Int): MutableVector<Any?> = MutableVector(content as Array<Any?>, size)

fun FocusTargetNode.focusState(): FocusStateImpl = focusState as FocusStateImpl

fun FocusTargetNode.focusRectIn(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()

fun LayoutNode.isPlaced(): Boolean = isPlaced

fun LayoutNode.isAttached(): Boolean = isAttached


object UiSupport {
    /** A banner's full-screen and download buttons, ComposableSlot's kind 0 (a guess: the slot's file actions are its header's). */
    @JvmStatic
    fun fileActions(banner: BannerModel, onAction: Function1<*, *>, composer: Composer, changed: Int) {
        ComposableSlot(onAction, banner).invoke(null, composer, changed)
    }

    @JvmStatic
    fun coordinatesOf(coordinator: NodeCoordinator): LayoutCoordinates? = coordinator.coordinates

    /** The content in a dialog window; onDismiss on a tap outside or back. */
    @JvmStatic
    fun dialog(onDismiss: Function0<*>, properties: Boolean, content: Any, composer: Composer, changed: Int) = composer.drawWith {
        Dialog(onDismissRequest = { onDismiss() }) { drawContent(content, currentComposer) }
    }

    /** The system's show-password setting, read through the context's content resolver. */
    @JvmField
    val showPasswordSettingsFactory: (Context) -> ShowPasswordSetting = { context -> ShowPasswordSetting(context.contentResolver) }
}

object InlineErrors {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

object NoWhenBranch {
    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

fun Errors.illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

/** Rethrown by throwIfWrapped: a failure kept as a value (kotlin.Result's failure). */
class ResultFailure(@JvmField val exception: Throwable)

typealias EnumEntriesList = kotlin.enums.EnumEntries<*>

fun <T : Enum<T>> EnumEntriesList(entries: Array<T>): kotlin.enums.EnumEntries<T> = enumEntries(entries)

/** The persistent map of composition locals, built by its builder. */
class CompositionLocalMapBuilder(empty: PersistentCompositionLocalHashMap) {
    private val builder = empty.builder()
    var map: PersistentCompositionLocalHashMap = empty

    fun put(local: CompositionLocal<Any?>, holder: androidx.compose.runtime.ValueHolder<Any?>) {
        builder[local] = holder
    }

    fun build(): PersistentCompositionLocalHashMap = builder.build() as PersistentCompositionLocalHashMap
}

typealias AnyValueHolder = androidx.compose.runtime.ValueHolder<Any?>

fun CompositionLocal<Any?>.defaultValueHolder(): androidx.compose.runtime.ValueHolder<Any?> = defaultValueHolder


// The coroutine helpers: catch's handler, the error handler element and the launched block.
class FlowCatchHandler(private val onError: suspend (Throwable) -> Unit, continuation: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) = onError(error)
}

fun ExceptionHandlerElement(onError: (Throwable) -> Unit): CoroutineContext = CoroutineExceptionHandler { _, error -> onError(error) }

/** Runs block, then onCompletion whether it ended or failed. */
class SuspendBlockLambda(
    private val block: suspend CoroutineScope.() -> Unit, private val onCompletion: (() -> Unit)?, continuation: Any?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } finally {
            onCompletion?.invoke()
        }
    }
}

// kotlin-reflect's descriptors as the boxing check calls them.
fun CallableDescriptor.valueParameters(): List<ValueParameterDescriptor> = valueParameters

fun CallableDescriptor.original(): CallableDescriptor = original

fun FunctionDescriptor.original(): FunctionDescriptor = original

fun DeclarationDescriptor.containingDeclaration(): DeclarationDescriptor = containingDeclaration!!

fun JavaMethodDescriptor.initialDescriptor(): FunctionDescriptor = initialSignatureDescriptor ?: this

fun KotlinType.constructor(): TypeConstructor = constructor

fun TypeConstructor.declarationDescriptor(): ClassifierDescriptor? = declarationDescriptor

/** kotlin-reflect's DescriptorUtils with the helpers of its descriptorUtil package the file calls on it. */
object ReflectDescriptorUtils {
    @JvmStatic
    fun propertyIfAccessor(descriptor: CallableMemberDescriptor): CallableMemberDescriptor =
        if (descriptor is PropertyAccessorDescriptor) descriptor.correspondingProperty else descriptor

    @JvmStatic
    fun fqNameSafe(descriptor: DeclarationDescriptor): FqName = DescriptorUtils.getFqNameSafe(descriptor)
}

object BuiltinHelpers {
    @JvmStatic
    fun isBuiltinMember(descriptor: CallableMemberDescriptor): Boolean = KotlinBuiltIns.isBuiltIn(descriptor)

    /** The Java class a builtin class maps to, or null. */
    @JvmStatic
    fun specialBuiltinOf(descriptor: ClassDescriptor): ClassId? = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(DescriptorUtils.getFqName(descriptor))
}

object JvmTypeMapping {
    @JvmStatic
    fun mapToJvmType(type: KotlinType): JvmType = MethodSignatureMappingKt.mapToJvmType(type)
}

object SpecialGenericBuiltins {
    @JvmStatic
    fun overriddenBuiltin(function: FunctionDescriptor): FunctionDescriptor? =
        BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(function)
}

object DescriptorNames {
    @JvmStatic
    fun fqNameUnsafe(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)
}

val FqName.unsafe: FqNameUnsafe get() = toUnsafe()

/** Modifier.then of a lambda: the block as a modifier element. */
fun LambdaModifierElement(block: Function1<*, *>): Modifier = Modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

/** Writes the span styles' fields into a parcel, tag by tag. */
class SpanEncoder {
    var parcel: Parcel = Parcel.obtain()

    fun encodeByte(value: Byte) = parcel.writeByte(value)

    fun encodeFloat(value: Float) = parcel.writeFloat(value)

    /** A text unit as its type byte (1 sp, 2 em, 0 unspecified) and its value. */
    fun encodeTextUnit(value: Long) {
        val unit = TextUnit(value)
        val type = when (unit.type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        encodeByte(type.toByte())
        if (type != 0) encodeFloat(unit.value)
    }
}

fun Parcel.writeLong(color: Color) = writeLong(color.value.toLong())

fun TextUnit.Companion.equalsValue(first: TextUnit, second: TextUnit): Boolean = first == second

infix fun Offset.shr(bits: Int): Long = packedValue shr bits

infix fun Offset.and(mask: Long): Long = packedValue and mask

/**
 * A colour packed as a Long, as the icon button's copy of material3's code reads it (the content
 * colour local holds these).
 */
class ComposeColor(@JvmField val value: Long) {
    companion object {
        @JvmField
        val Unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField
        val Transparent: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun equalsValue(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun equalsValue(first: Color, second: Long): Boolean = first.value.toLong() == second

        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

object ContentColorLocal {
    @JvmField
    val local: ProvidableCompositionLocal<ComposeColor> = compositionLocalOf { ComposeColor(Color.Black.value.toLong()) }
}

object ColorSchemeLocal {
    @JvmField
    val local: CompositionLocal<ColorScheme> = LocalColorScheme
}

/** material3's IconButtonColors with packed colours. */
class IconButtonColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
)

private val iconButtonColorsCache = java.util.WeakHashMap<ColorScheme, IconButtonColors>()

/** The default icon button colours, kept per colour scheme as material3 keeps them. */
var ColorScheme.cachedIconButtonColors: IconButtonColors?
    get() = iconButtonColorsCache[this]
    set(value) {
        iconButtonColorsCache[this] = value
    }

object DisabledAlpha {
    const val value: Float = 0.38f
}

/** material3's icon button tokens: its state layer shape, the icon size and its padding (dp). */
object IconButtonTokens {
    @JvmField
    val shape: ShapeKeyTokens = ShapeKeyTokens.CornerFull

    const val iconSize: Float = 24.0f

    const val padding: Float = 8.0f
}

object ShapeResolver {
    @JvmStatic
    fun fromToken(token: ShapeKeyTokens, composer: Composer): Shape = composer.readWith { token.value }
}

object InteractiveSize {
    @JvmField
    val minimum: Modifier = Modifier.minimumInteractiveComponentSize()
}

/** A packed dp size: width in the high 32 bits, height in the low ones (as packFloats makes it). */
object DpSizeValues {
    @JvmStatic
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun height(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}

/** material3's ripple as its compiled default form is called: a set bit of mask gives that argument its default (1 bounded, 2 radius, 4 color). */
object Ripples {
    @JvmStatic
    fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication = androidx.compose.material3.ripple(
        mask and 1 != 0 || bounded,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else radius.dp,
        if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}

fun Role(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

/** Kind 12: the icon button's semantics, a button; 24-26: mob cash's fields' tags (login, password, the EPOS code). */
class SemanticsLambda(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            12 -> receiver.role = Role.Button
            24 -> receiver.testTag = "mob_cash_login"
            25 -> receiver.testTag = "mob_cash_password"
            else -> receiver.testTag = "mob_cash_code"
        }
    }
}

fun SemanticsElement(block: SemanticsLambda): Modifier = Modifier.semantics(properties = block)

object CompositeKeys {
    @JvmStatic
    fun current(composer: Composer): Int = composer.compoundKeyHash
}

object CompositeKeyHashes {
    @JvmStatic
    fun update(keyHash: Int, composer: Composer, value: Int, setKeyHash: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setKeyHash as Any.(Int) -> Unit)
    }
}

// The gathered library helpers' own small classes, written from their callers.
/** CoroutineLauncher's store: a request goes to the callback with its source, target and options. */
class StateStore {
    fun handle(source: StoreSource, target: StoreTarget, options: StoreOptions, callback: StoreCallback) = callback.onRequest(source, target, options)
}

interface StoreSource

interface StoreTarget

interface StoreOptions

fun interface StoreCallback {
    fun onRequest(source: StoreSource, target: StoreTarget, options: StoreOptions)
}

/** The request in progress that CoroutineLauncher.pendingRequest holds. */
class PendingRequest

/** The shared state that CoroutineLauncher.stateHolder holds. */
class SharedStateHolder

/** The composable singletons' bodies (kinds 3, 23, 24, 16, 7, 20); nothing in the build composes them. */
class SingletonContent(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.skipToGroupEnd()
}

fun SingletonItemContent(kind: Int): SingletonContent = SingletonContent(kind)

fun SingletonRowContent(kind: Int): SingletonContent = SingletonContent(kind)

fun SingletonSlotContent(kind: Int): SingletonContent = SingletonContent(kind)

/** The empty chain's entry: the next entry and the payload. */
class ChainEntry(@JvmField val next: ChainEntry?, @JvmField val payload: ChainPayload)

class ChainPayload

/** Orders the lazy layout's items by their index; kind 25, the auto-size text's font sizes by their value. */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        25 -> (first as TextUnit).value.compareTo((second as TextUnit).value)
        else -> (first as LazyLayoutMeasuredItem).index.compareTo((second as LazyLayoutMeasuredItem).index)
    }
}

/** The default factory (kind 11): makes a list of the given size. */
class IndexedFactory(private val kind: Int) : (Int) -> Any? {
    override fun invoke(size: Int): Any? = ArrayList<Any?>(size)
}

/** A store of values by index that can make an empty one of its size (copyBuffer). */
interface IndexedStore {
    fun newInstance(): IndexedStore

    fun size(): Int

    fun get(index: Int): Any?

    fun put(value: Any?, index: Int)
}

typealias AnyAnnotatedRange = AnnotatedString.Range<Any?>

fun SpanEncoder.encodeTextUnit(value: TextUnit) = encodeTextUnit(value.packedValue)

val Shapes.Circle: Shape get() = CircleShape

object RowScopeWeights {
    @JvmStatic
    fun weight(weight: Float): Modifier = with(RowScopeInstance) { Modifier.weight(weight, true) }
}

object Transitions {
    @JvmStatic
    fun fadeIn(spec: Any?, mask: Int): EnterTransition = androidx.compose.animation.fadeIn()

    @JvmStatic
    fun fadeOut(spec: Any?, mask: Int): ExitTransition = androidx.compose.animation.fadeOut()
}

object Icons {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, color: Long, composer: Composer, changed: Int, default: Int) =
        IconRenderer.icon(painter, description, modifier ?: Modifier, color, composer, changed, default)
}

/** A lazy list item's scope, as the placeholder animates its placement. */
class ItemScope(@JvmField val scope: LazyItemScope) {
    companion object {
        @JvmStatic
        fun animateItem(scope: ItemScope, modifier: Modifier): Modifier = with(scope.scope) { modifier.animateItem() }
    }
}

// Effects with the compiled call's argument order.
fun Effects.launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
    launchedEffect(arrayOf(key), block as (Any?, Any?) -> Any?, composer)

fun Effects.launchedEffectWithKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
    launchedEffect(keys, block as (Any?, Any?) -> Any?, composer)

fun Effects.disposableEffect(first: Any?, second: Any?, effect: Function1<*, *>, composer: Composer) = composer.drawWith {
    DisposableEffect(first, second) { (effect as (Any?) -> Any?)(this) as DisposableEffectResult }
}

fun Effects.createCompositionScope(context: CoroutineContext, composer: Composer): CoroutineScope =
    composer.readWith { rememberCoroutineScope { context } }

// The secure text field's parts (foundation's BasicSecureTextField, gathered here).
/** The field's extra content: its decoration box's lambda. */
typealias SecureFieldExtra = Function2<*, *, *>

fun ComposableLambdas.rememberSecureFieldExtra(composer: Composer): SecureFieldExtra = { _: Composer, _: Int -> }

/** The system's show-password setting, read through this resolver. */
class ShowPasswordSetting(@JvmField val resolver: ContentResolver)

object PlatformSupport {
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

    /** The spacer below the content, the height of the padding on modifier. */
    @JvmStatic
    fun bottomSpacer(changed: Int, default: Int, composer: Composer, modifier: Modifier) = composer.drawWith { Spacer(modifier) }
}

/** Reads the setting again on each change into showState. */
class ShowPasswordObserver(
    private val settings: ShowPasswordSetting, private val showState: MutableState<Any?>, handler: Handler,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        showState.value = Settings.System.getInt(settings.resolver, "show_password", 1) > 0
    }
}

/** Registers the observer for the setting, and unregisters it when the effect leaves. */
class SettingsObserverRegistration(
    private val kind: Int, private val settings: ShowPasswordSetting, private val observer: ShowPasswordObserver,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        settings.resolver.registerContentObserver(Settings.System.getUriFor("show_password"), false, observer)
        return (scope as DisposableEffectScope).onDispose { settings.resolver.unregisterContentObserver(observer) }
    }
}

/** Hides the last typed character again when the controller asks. */
class SecureStateObserver(private val state: SecureTextFieldController, continuation: Any?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = state.observeHideEvents()
}

/** Shows the password or hides it as the setting flips. */
class RevealStateEffect(private val reveal: Boolean, private val state: SecureTextFieldController, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (!reveal) state.passwordInputTransformation.hide()
    }
}

val SecureTextFieldController.obfuscation: CodepointTransformation get() = codepointTransformation

val SecureTextFieldController.inputModifier: Modifier get() = focusChangeModifier

typealias MaskingTransformation = CodepointTransformation

/** Every character shown as the mask. */
fun MaskingTransformation(mask: State<Char>, kind: Int): CodepointTransformation = CodepointTransformation { _, _ -> mask.value.code }

/** The field's semantics: kind 1 marks it a password. */
class IndexedFunction(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.password()
}

object Semantics {
    @JvmStatic
    fun semantics(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.semantics(properties = block as SemanticsPropertyReceiver.() -> Unit)

    @JvmStatic fun applySemantics(modifier: Modifier, properties: (SemanticsPropertyReceiver) -> Unit): Modifier = modifier.semantics { properties(this) }
}

object KeyEventHandlers {
    /** The secure field lets no cut or copy key through. */
    @JvmField
    val secureFieldKeys: (KeyEvent) -> Boolean = { event -> (event.isCtrlPressed && (event.key == Key.C || event.key == Key.X)) }
}

object KeyEventModifiers {
    @JvmStatic
    fun onPreviewKeyEvent(modifier: Modifier, handler: Function1<*, *>): Modifier = modifier.onPreviewKeyEvent(handler as (KeyEvent) -> Boolean)
}

/** The secure field's content: foundation's BasicTextField over the state, with the mask when hidden. */
class SecureFieldDecoration(
    private val showPassword: Boolean, private val secureState: SecureTextFieldController, private val state: TextFieldState,
    private val modifier: Modifier, private val enabled: Boolean, private val textStyle: TextStyle, private val keyboardOptions: KeyboardOptions,
    private val onKeyboardAction: KeyboardActionHandler, private val interactionSource: MutableInteractionSource, private val cursorBrush: Brush,
    private val outputTransformation: OutputTransformation?, private val decorator: TextFieldDecorator, private val extra: SecureFieldExtra,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        BasicTextField(
            state = state,
            modifier = modifier,
            enabled = enabled,
            inputTransformation = if (showPassword) secureState.passwordInputTransformation else null,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            onKeyboardAction = onKeyboardAction,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            outputTransformation = outputTransformation,
            decorator = decorator,
        )
    }
}

/** The secure field's text toolbar: the ambient one without copy or cut, as BasicSecureTextField's. */
class SecureTextToolbar(private val toolbar: TextToolbar) : TextToolbar by toolbar {
    override fun showMenu(
        rect: Rect, onCopyRequested: (() -> Unit)?, onPasteRequested: (() -> Unit)?, onCutRequested: (() -> Unit)?, onSelectAllRequested: (() -> Unit)?,
        onAutofillRequested: (() -> Unit)?,
    ) = toolbar.showMenu(rect, null, onPasteRequested, null, onSelectAllRequested, onAutofillRequested)
}

// The pager of the banners.
/** The pager's page count: the banners' (kind 0), the registration's three steps (kind 20). */
class PageCountLambda(private val banners: List<*>?, private val kind: Int) : () -> Int {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Int = banners?.size ?: 3
}

object PagerStates {
    @JvmStatic
    fun remember(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, default: Int): PagerState =
        composer.readWith { rememberPagerState(initialPage) { (pageCount as () -> Int)() } }

    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: () -> Int, composer: Composer, changed: Int, defaults: Int): PagerState =
        composer.readWith { rememberPagerState(initialPage) { pageCount() } }
}

fun PagerState.pageCount(): Int = pageCount

fun PagerState.currentPage(): Int = currentPage

object PagerSupport {
    @JvmStatic
    fun horizontalPager(state: Any?, modifier: Any?, pageContent: Any?, composer: Composer) = composer.drawWith {
        HorizontalPager(state as PagerState, modifier as Modifier) { page ->
            invokeContent(pageContent!!, this, page, currentComposer)
        }
    }
}

/**
 * The pager's effects: with a scope, it scrolls to the (initial) page; with a callback (kind 16), it
 * hands each settled page to it.
 */
class PagerEffectLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Any?) : suspend (Any?) -> Unit {
    /** The sites' tabs: the page the tabs ask for is scrolled to. */
    constructor(scope: CoroutineScope, pagerState: PagerState, page: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(scope, pagerState, page, kind)

    override suspend fun invoke(scope: Any?) {
        if (first is CoroutineScope) {
            (second as PagerState).scrollToPage(third as Int)
        } else {
            val pager = first as PagerState
            snapshotFlow { pager.settledPage }.collect { (second as (Any?) -> Unit)(it) }
        }
    }
}

/** A pager page: the banner of that page. */
class BannerPageContent(private val banners: List<*>, private val kind: Int) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, page: Any?, composer: Composer, changed: Int) = composer.drawWith {
        AsyncImage(model = (banners[page as Int] as BannerModel).banner, contentDescription = null, modifier = Modifier.fillMaxWidth())
    }
}

// The screens' view models and actions as the screens call them.
/** The support (case 26) and dashboard settings (case 19) screens' references to their view models' onAction: FunctionRefDispatcher. */
fun ActionReference(arity: Int, viewModel: BalanceViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) =
    FunctionRefDispatcher(arity, viewModel, owner, name, signature, flags, kind)

fun ActionReference(arity: Int, viewModel: DashboardSettingsViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) =
    FunctionRefDispatcher(arity, viewModel, owner, name, signature, flags, kind)

fun ActionReference(arity: Int, viewModel: PromoMaterialViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): (Any?) -> Unit =
    { action -> if (action is CopyBannerCode) viewModel.copyBannerCode(action) else viewModel.handleAction(action as PromoMaterialEvent) }

/**
 * The screens' no-argument callbacks: 18 closes the dashboard settings, 10 is promo material's back (its view model's BackEvent),
 * 11 its pull-to-refresh (RefreshClick: the banners loaded again for the filters chosen).
 */
fun ActionCallback(kind: Int, onAction: (Any?) -> Unit): () -> Unit = {
    when (kind) {
        18 -> onAction(DashboardEvent.Close)
        10 -> onAction(BackEvent)
        else -> onAction(RefreshClick)
    }
}

/** The message field's change: support's MessageChanged. */
fun MessageChangeCallback(kind: Int, onAction: (Any?) -> Unit): (Any?) -> Unit = { text -> onAction(SupportAction.MessageChanged(text as String)) }

/** Clears the focus (the keyboard goes), then 4 sends support's message, 3 closes promo material's banner dialog. */
fun FocusActionCallback(focusManager: FocusManager, onAction: (Any?) -> Unit, kind: Int): () -> Unit = {
    focusManager.clearFocus(false)
    onAction(if (kind == 4) SupportAction.SendClicked else DismissClick)
}

/** The dashboard settings' top bar action: the reset of both settings. */
fun ActionIconContent(kind: Int, onAction: (Any?) -> Unit): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
    composer.drawWith {
        TextButton(onClick = { onAction(DashboardEvent.Reset) }, Modifier.testTag("dashboard_reset")) { Text(stringResource(R.string.reports_settings_reset)) }
    }
}

/**
 * The screens' lists: 9 is support's (the FAQ header, each question opening its answer, and the
 * message form), 5 the dashboard settings' (the default currency and period, each opening its sheet).
 */
fun ListItemsContent(state: State<Any?>, onAction: (Any?) -> Unit, kind: Int): (LazyListScope) -> Unit = { scope ->
    if (kind == 9) {
        scope.items((state.value as SupportUiState).items) { row ->
            when (row) {
                is SupportHeader -> Text(row.text, Modifier.padding(16.dp, 12.dp), style = MaterialTheme.typography.titleMedium)
                is SupportFaqItem -> Column(
                    Modifier.fillMaxWidth().clickable { onAction(SupportAction.QuestionClicked(row.index)) }.padding(16.dp, 8.dp).testTag("support_question_" + row.index),
                ) {
                    Text(row.text, style = MaterialTheme.typography.bodyLarge)
                    if (row.isExpanded) Text(row.answer, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodyMedium)
                }
                is SupportInput -> CoroutineLauncher.supportMessageForm(
                    Modifier.padding(16.dp).fillMaxWidth(), row.text, row.placeholder, row.isError, row.isEnabled, onAction, currentComposer, 0,
                )
            }
        }
    } else {
        val settings = (state.value as SettingsDashboardState).settingsListingsModel
        scope.item {
            DashboardSettingRow(stringResource(R.string.currency_title), settings.defaultCurrency.name, "dashboard_currency") {
                onAction(DashboardEvent.OpenSetting(SettingsDashboardType.CURRENCY))
            }
        }
        scope.item {
            DashboardSettingRow(stringResource(R.string.period_title), stringResource(dashboardPeriodTitle(settings.defaultDashboard)), "dashboard_period") {
                onAction(DashboardEvent.OpenSetting(SettingsDashboardType.DASHBOARD_PERIOD))
            }
        }
    }
}

@Composable
private fun DashboardSettingRow(title: String, value: String, tag: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp).testTag(tag), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * kind 29: the dashboard settings' side effects (a failed load's message to the message host);
 * 17: the promo banners' list content. ListContentBuilder is CaseDispatchFunction under another
 * name, but its case 17 draws UiStateMapper case 14's ContentState with rows of a banner's name
 * (CaseDispatchFunctionParts's SectionRenderer), where this screen's PromoListState keeps the loaded banners of that
 * content for their cards, and handing kind 29 on to its last case made DashboardSettingsJobTest fail.
 */
fun ListContentBuilder(kind: Int, first: Any?, second: Any?): (Any?) -> Unit = { argument ->
    if (kind == 17) {
        val list = first as PromoListState
        val onAction = (second as State<(Any?) -> Unit>)
        (argument as LazyListScope).items(list.banners) { banner ->
            CoroutineLauncher.promoBannerCard(Modifier, banner, { onAction.value(it) }, currentComposer, 0)
        }
        if (list.isLoading) argument.item { CoroutineLauncher.promoBannerPlaceholder(ItemScope(this), currentComposer, 0) }
        // The message UiStateMapper case 14 gives without banners (none found, or the load failed).
        list.message?.let { message -> argument.item { Text(message, Modifier.padding(16.dp).testTag("promo_empty")) } }
        if (list.loadFailed) argument.item {
            Text(stringResource(R.string.marketing_error_loading), Modifier.padding(16.dp).testTag("promo_footer_error"))
        }
    } else {
        val registrar = first as Registrar
        if (argument is DashboardSideEffect.ShowError) registrar.show(argument.message, MessageStyle.ERROR)
        (second as DashboardSettingsViewModel).handleSideEffect()
    }
}


/** Support's lifecycle callback: the message is kept in the saved state by the view model itself. */
fun SupportLifecycleCallback(viewModel: BalanceViewModel, kind: Int): (Any?) -> Unit = { _ -> }

object LifecycleEffects {
    /** Hands each lifecycle event of the screen's owner to the callback while the screen shows. */
    @JvmStatic
    fun observe(key: Any?, owner: LifecycleOwner?, callback: Function1<*, *>, composer: Composer, changed: Int) = composer.drawWith {
        val lifecycleOwner = owner ?: LocalLifecycleOwner.current
        DisposableEffect(key, lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event -> (callback as (Any?) -> Unit)(event) }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
}

object OutlinedTextFields {
    /** material3's OutlinedTextField: the hint as its label, the error text under it. */
    @JvmStatic
    fun outlinedTextField(
        modifier: Modifier, value: String, onValueChange: Function1<*, *>, minLines: Int, readOnly: Boolean, singleLine: Boolean, isError: Boolean,
        hint: String, enabledPlaceholder: Boolean, supportingText: String, vararg rest: Any?,
    ) {
        val composer = rest.first { it is Composer } as Composer
        composer.drawWith {
            OutlinedTextField(
                value = value,
                onValueChange = { (onValueChange as (Any?) -> Unit)(it) },
                modifier = modifier.fillMaxWidth().testTag("support_message"),
                label = { Text(hint) },
                supportingText = if (supportingText.isEmpty()) null else { { Text(supportingText) } },
                isError = isError,
                minLines = minLines,
            )
        }
    }
}

// Promo material: its list, banners and effects (its ui state is PromoMaterialUiStateJoin.kt's).

/** A chip's tap: the picker of its filter opens. */
fun FilterSelectCallback(kind: Int, onAction: (Any?) -> Unit): (Any?) -> Unit = { chip ->
    onAction(ChipClicked((chip as ChipCell<*>).payload as PromoMaterialChip))
}

object LazyListStates {
    @JvmStatic
    fun remember(composer: Composer): LazyListState = composer.readWith { rememberLazyListState() }
}

/** The last item index seen by the list's scroll effect. */
class IndexTracker(@JvmField var index: Int)

/** Keeps the last visible item's index in the tracker as the list scrolls. */
class ListScrollEffect(
    private val listState: LazyListState, private val tracker: IndexTracker, private val onAction: State<*>, continuation: Any?, kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.collect { tracker.index = it }
    }
}

object PullToRefresh {
    @JvmStatic
    fun rememberState(composer: Composer): PullToRefreshState = composer.readWith { rememberPullToRefreshState() }

    @JvmStatic
    fun box(
        refreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier, state: PullToRefreshState, contentAlignment: Alignment?,
        indicator: Any, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = { onRefresh() },
            modifier = modifier,
            state = state,
            indicator = { drawContent(indicator, this, currentComposer) },
        ) { drawContent(content, this, currentComposer) }
    }
}

/** The pull-to-refresh indicator at the top of the list. */
class RefreshIndicatorContent(private val state: State<Any?>, private val refreshState: PullToRefreshState, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.drawWith {
        with(scope as BoxScope) {
            PullToRefreshDefaults.Indicator(refreshState, (state.value as PromoMaterialsUiState).isRefreshing, Modifier.align(Alignment.TopCenter))
        }
    }
}

/** The promo material list under the pull-to-refresh box: the banners' content of the ui state. */
class PromoListContent(private val state: State<Any?>, private val onAction: (Any?) -> Unit, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val current = state.value as PromoMaterialsUiState
        val listState = PromoListState(current.bannerContent, (state as PromoMaterialScreenState).banners.value)
        CoroutineLauncher.promoMaterialsList(listState, onAction, composer, 0)
    }
}

object AsyncImages {
    @JvmStatic
    fun rememberAsyncImageState(url: String, composer: Composer): AsyncImagePainter = composer.readWith {
        val context = androidx.compose.ui.platform.LocalContext.current
        rememberAsyncImagePainter(url, remember(context) { bannerImageLoader(context) })
    }
}

/**
 * coil's image loader with the banners' http(s) addresses fetched by coil's own OkHttp fetcher
 * (Koin holds no OkHttpClient: the fetcher's default client). The pictures, which the fetcher keeps
 * in coil's disk cache, are decoded by BitmapFactory: the host the app runs on here (Robolectric's
 * graphics) has no ImageDecoder for a file.
 */
fun bannerImageLoader(context: Context): coil3.ImageLoader = coil3.ImageLoader.Builder(context)
    .components { add(coil3.network.okhttp.OkHttpNetworkFetcherFactory()) }
    .imageDecoderEnabled(false)
    .build()

val AsyncImagePainter.State.Empty.Instance: AsyncImagePainter.State.Empty get() = this

/** A banner's card as the first commit draws it: the image's address, height and texts. */
val BannerModel.imageUrl: String get() = banner
val BannerModel.imageHeight: Int get() = height
val BannerModel.title: String get() = name
val BannerModel.details: String get() = "$width x $height"
val BannerModel.caption: String get() = listOf(languageName, currencyName).filter { it.isNotEmpty() }.joinToString(", ")

/** A tap on a loaded banner's card opens it full screen (the feed's FullScreen). */
fun BannerClick(loaded: Boolean, onAction: (Any?) -> Unit, banner: BannerModel, kind: Int): () -> Unit = {
    if (loaded) onAction(FullScreen(banner.banner))
}

/** The banner's image, loaded. */
class BannerImageContent(private val kind: Int, private val banner: BannerModel, private val painter: AsyncImagePainter) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        Image(painter, banner.name, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
    }
}

/**
 * The banner header's actions (shown once the image loaded): the banner is downloaded, the site
 * whose codes are copied is chosen (SiteClick: the site sheet), or one of the banner's codes for
 * that site (GenerateCode: the direct link, the iFrame, the script) is copied.
 */
fun BannerContentLambda(onAction: (Any?) -> Unit, banner: BannerModel): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
    composer.drawWith {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            TextButton(
                onClick = { onAction(Download(banner.banner, banner.fileNameDownload.substringBeforeLast('.'), banner.banner, banner.id, true)) },
                Modifier.testTag("banner_download_" + banner.id),
            ) { Text(stringResource(R.string.marketing_promo_materials_download)) }
            TextButton(onClick = { onAction(SiteClick) }, Modifier.testTag("banner_site_" + banner.id)) {
                Text(stringResource(R.string.marketing_site_field_hint))
            }
            TextButton(onClick = { onAction(CopyBannerCode(banner) { it.directLink }) }, Modifier.testTag("banner_link_" + banner.id)) {
                Text(stringResource(R.string.marketing_promo_materials_direct_link))
            }
            TextButton(onClick = { onAction(CopyBannerCode(banner) { it.iFrame }) }, Modifier.testTag("banner_iframe_" + banner.id)) {
                Text(stringResource(R.string.marketing_promo_materials_iframe))
            }
            TextButton(onClick = { onAction(CopyBannerCode(banner) { it.script }) }, Modifier.testTag("banner_script_" + banner.id)) {
                Text(stringResource(R.string.marketing_promo_materials_script))
            }
        }
    }
}

/** One of a banner's codes (GenerateCode) to copy: code picks it from the site's codes. */
class CopyBannerCode(@JvmField val banner: BannerModel, @JvmField val code: (GenerateCodeItemModel) -> String) : PromoMaterialEvent

/**
 * A banner's code copied: the affiliate link's click is told the view model (ClickedEvent), the codes
 * of the site chosen in the site sheet (selectedSiteId) and the banner's company are generated, and
 * the one asked for goes to the screen to copy. A refusal of the server's check (no site chosen,
 * ...) shows the check's message (the ValidationException the app makes of it); any other failure
 * the error message.
 */
fun PromoMaterialViewModel.copyBannerCode(request: CopyBannerCode) {
    handleAction(ClickedEvent(request.banner))
    viewModelScope.launchLoading(
        onErrorAction = { error ->
            errorLogger.log(error)
            val refusal = error as? ValidationException
            postSideEffect(PromoMaterialSideEffect.CopyCode(null, refusal?.errorMap?.values?.firstOrNull() ?: refusal?.message))
        },
        action = {
            val codes = promoMaterialsUseCase.generateCode(state.selectedSiteId, request.banner.companyId)!!
            postSideEffect(PromoMaterialSideEffect.CopyCode(request.code(codes)))
        },
    )
}

/**
 * Promo material's ui state as its screen reads it: the view model's ui mapper (UiStateMapper case
 * 14) over its state with the banners its use case loaded, whether a load runs and whether it failed.
 */
fun PromoMaterialViewModel.collectState(composer: Composer): State<(Any?) -> Unit> = composer.readWith {
    val current = stateFlow.collectAsState()
    val banners = promoMaterialsUseCase.items.collectAsState()
    val loading = promoMaterialsUseCase.loading.collectAsState()
    val failed = promoMaterialsUseCase.loadFailed.collectAsState()
    remember(this) {
        PromoMaterialScreenState(
            derivedStateOf {
                reducer(current.value.copy(promoMaterials = banners.value, isLoading = current.value.isLoading || loading.value, loadError = failed.value))
            },
            banners,
        )
    }
} as State<(Any?) -> Unit>

/** The opened banner's dialog: its picture. */
fun BannerContentLambda(banner: Any?, onAction: (Any?) -> Unit): (Composer, Int) -> Unit = { composer, _ ->
    composer.drawWith { AsyncImage(model = (banner as PromoBannerItem).link, contentDescription = null, modifier = Modifier.fillMaxWidth()) }
}

/** The storage permission's request. */
fun ActivityContract(kind: Int): ActivityResultContract<String, Boolean> = ActivityResultContracts.RequestPermission()

object ActivityResults {
    @JvmStatic
    fun rememberLauncher(contract: ActivityResultContract<String, Boolean>, callback: Function1<*, *>, composer: Composer): ManagedActivityResultLauncher<String, Boolean> =
        composer.readWith { rememberLauncherForActivityResult(contract) { (callback as (Any?) -> Unit)(it) } }
}

/** The permission's answer: granted, the banner is saved. */
fun PromoResultCallback(viewModel: PromoMaterialViewModel, kind: Int): (Any?) -> Unit = { granted ->
    if (granted == true) viewModel.handleAction(SaveClick)
}

/** Promo material's side effects to the message host. */
fun PromoSideEffectHandler(
    launcher: ManagedActivityResultLauncher<String, Boolean>, registrar: Registrar, errorMessage: String, clipboard: Clipboard,
    copiedMessage: String, viewModel: PromoMaterialViewModel, context: Context,
): (Any?) -> Unit = { effect ->
    if (effect == PromoMaterialSideEffect.ShowBannerError) registrar.show(context.getString(R.string.marketing_promo_materials_load_banner_failed), MessageStyle.ERROR)
    if (effect is PromoMaterialSideEffect.CopyCode) {
        // The code goes to the clipboard as the affiliate links' copy puts it there.
        if (effect.text != null) ClipboardHelper(context).copy(copiedMessage, effect.text)
        registrar.show(effect.text?.let { copiedMessage } ?: effect.error ?: errorMessage, if (effect.text != null) MessageStyle.SUCCESS else MessageStyle.ERROR)
    }
    viewModel.handleSideEffect()
}

object Shadows {
    @JvmStatic
    fun shadow(modifier: Modifier, color: Long, elevation: Float, alpha: Float, mask: Int): Modifier = modifier.shadow(elevation.dp)
}

/** A coil image that is neither a bitmap nor a drawable, as a Drawable: it draws itself at its size. */
class ImageDrawable(private val image: coil3.Image, private val kind: Int) : android.graphics.drawable.Drawable() {
    override fun draw(canvas: android.graphics.Canvas) = image.draw(canvas)

    override fun getIntrinsicWidth(): Int = image.width

    override fun getIntrinsicHeight(): Int = image.height

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
}

/** coil's bitmap and drawable images, made through coil's public asImage (their constructors are internal). */
typealias CoilBitmapImage = coil3.BitmapImage

fun CoilBitmapImage(bitmap: android.graphics.Bitmap): coil3.Image = bitmap.asImage()

typealias CoilDrawableImage = coil3.DrawableImage

fun CoilDrawableImage(drawable: android.graphics.drawable.Drawable): coil3.Image = drawable.asImage()


/** Compose runtime's lambda class, made as the compiled code makes it: key, block, tracked (the runtime takes key, tracked, block). */
typealias RuntimeComposableLambda = ComposableLambdaImpl

fun RuntimeComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambdaImpl = ComposableLambdaImpl(key, tracked, block)

/** Composes a content lambda of two arguments (drawContent composes those of none and one). */
private fun invokeContent(content: Any, first: Any?, second: Any?, composer: Composer) {
    if (content is ComposableLambda) content.invoke(first, second, composer, 0) else (content as (Any?, Any?, Composer, Int) -> Unit)(first, second, composer, 0)
}
