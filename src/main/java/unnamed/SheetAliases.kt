// Response.Builder's body, SpanStyle's foreground and ColumnScopeInstance are internal to OkHttp and Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewParent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import android.content.Context
import android.content.pm.ResolveInfo
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource

/*
 * Library names that the sheets' first-commit files (UiComponentsKt.kt) call under other names or
 * forms: each hands on to the library.
 */

/** OkHttp's Response.newBuilder. */
fun Response.toBuilder(): Response.Builder = newBuilder()

/** A response's body (OkHttp gives one to every response that a call returns). */
val Response.payload: ResponseBody get() = checkNotNull(body)

/** The body that the builder sets. */
var Response.Builder.payload: ResponseBody?
    get() = body
    set(value) {
        body(value)
    }

/**
 * A body that keeps the type and length of the one it stands for and can't be read (OkHttp 5's
 * UnreadableResponseBody, which a stripped response carries).
 */
class SoUpdate(private val mediaType: MediaType?, private val length: Long) : ResponseBody() {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = length

    override fun source(): BufferedSource = throw IllegalStateException(
        "Unreadable ResponseBody! These Response objects have bodies that are stripped:\n" +
            " * Response.cacheResponse\n * Response.networkResponse\n * Response.priorResponse\n" +
            " * EventSourceListener\n * WebSocketListener\n(It is safe to call contentType() and contentLength() on these response bodies.)"
    )
}

/** The items a lazy list's layout shows. */
val LazyListLayoutInfo.visibleItems: List<LazyListItemInfo> get() = visibleItemsInfo

/** The space between a lazy list's items along its axis. */
val LazyListLayoutInfo.spacing: Int get() = mainAxisItemSpacing

/** The apps that offer to process text (Android's PROCESS_TEXT activities). */
fun resolveApps(context: Context): List<ResolveInfo> = ProcessTextApi23Impl.processTextActivitiesQuery.invoke(context)

/** Starts the app's text processing with the selected text, as its menu item does. */
fun launchProcessText(context: Context, info: ResolveInfo, editable: Boolean, text: CharSequence, selection: TextRange) =
    ProcessTextApi23Impl.onClickProcessTextItem.invoke(context, info, editable, text, selection)

/** A separator in a text context menu. */
fun TextContextMenuBuilderScope.addSeparator() = separator()

/** The components of a text context menu: one added here is added to the menu. */
class MenuComponents(private val scope: TextContextMenuBuilderScope) {
    fun add(component: TextContextMenuComponent) = scope.addComponent(component)
}

val TextContextMenuBuilderScope.items: MenuComponents get() = MenuComponents(this)

/** AnnotatedString's own annotations (spans, paragraphs, links, strings), null when it holds none. */
val AnnotatedString.annotations: List<AnnotatedString.Range<out AnnotatedString.Annotation>>? get() = AnnotatedStrings.annotationsOf(this)

/** Whether the ranges [lStart, lEnd) and [rStart, rEnd) overlap (ui text's intersect). */
fun rangesIntersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
    androidx.compose.ui.text.intersect(lStart, lEnd, rStart, rEnd)

/** kotlin.collections.AbstractMap, a map's base of read-only members. */
typealias MapBase<K, V> = kotlin.collections.AbstractMap<K, V>

/** The module a declaration is in. */
val DeclarationDescriptor.module: ModuleDescriptor get() = DescriptorUtilsKt.getModule(this)

/** The rectangle at the packed offset with the packed size. */
fun rectOf(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

/** A span style's foreground: its colour, or its brush with the brush's alpha. */
internal val SpanStyle.foreground: TextForegroundStyle get() = textForegroundStyle

internal fun TextForegroundStyle.brush(): Brush? = brush

internal fun TextForegroundStyle.alpha(): Float = alpha

internal fun TextForegroundStyle.color(): Color = color

/**
 * The substitution that makes each of the type parameters a star projection (kotlin-reflect's
 * buildStarProjectionTypeByTypeParameters).
 */
class StarProjectionSubstitution(private val typeParameters: List<TypeConstructor>) : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        if (key !in typeParameters) return null
        return TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
    }
}

/** Sets the window's system bars: their colours and dark icons over light bars, when drawn edge to edge. */
fun Activity?.applySystemBars(edgeToEdge: Boolean, statusBarColor: Color, navigationBarColor: Color, lightIcons: Boolean) =
    applySystemBarsAppearance(edgeToEdge, this, navigationBarColor.value.toLong(), statusBarColor.value.toLong(), lightIcons)

fun Activity?.applySystemBars(statusBarColor: Color, navigationBarColor: Color, lightIcons: Boolean) =
    applySystemBars(true, statusBarColor, navigationBarColor, lightIcons)

/** Dark icons over a light status bar. */
fun Activity?.setLightStatusBars(light: Boolean) {
    val window = this?.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
}

/** Dark icons over a light navigation bar. */
fun Activity?.setLightNavigationBars(light: Boolean) {
    val window = this?.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = light
}

/**
 * The padding a scaffold gives its content: the bars' heights, else the window insets
 * (material3 Scaffold's content padding, set on each measure).
 */
class ScaffoldPaddingHolder : PaddingValues {
    var paddingHolder by mutableStateOf(PaddingValues(0.dp))

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = paddingHolder.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = paddingHolder.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = paddingHolder.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp = paddingHolder.calculateBottomPadding()
}

/**
 * Measures and places a scaffold's slots (material3 Scaffold's layout): the top bar at the top,
 * the bottom bar at the bottom, the action button above it by fabPosition (0 start, 1 end,
 * 2 centre, 3 end over the bar), the snackbar above both, and the content under them all with
 * contentPadding set to the room the bars take.
 */
fun SubcomposeMeasureScope.layoutScaffoldSlots(
    constraints: Constraints,
    contentWindowInsets: WindowInsets,
    topBar: @Composable () -> Unit,
    snackbar: @Composable () -> Unit,
    fab: @Composable () -> Unit,
    fabPosition: Int,
    bottomBar: @Composable () -> Unit,
    contentPadding: ScaffoldPaddingHolder,
    body: @Composable () -> Unit,
): MeasureResult {
    val layoutWidth = constraints.maxWidth
    val layoutHeight = constraints.maxHeight
    val loose = constraints.copy(minWidth = 0, minHeight = 0)
    val leftInset = contentWindowInsets.getLeft(this, layoutDirection)
    val rightInset = contentWindowInsets.getRight(this, layoutDirection)
    val bottomInset = contentWindowInsets.getBottom(this)
    fun measure(slot: String, content: @Composable () -> Unit, slotConstraints: Constraints): List<Placeable> =
        subcompose(slot, content).map { it.measure(slotConstraints) }
    fun List<Placeable>.height() = maxOfOrNull { it.height } ?: 0
    fun List<Placeable>.width() = maxOfOrNull { it.width } ?: 0

    val topBarPlaceables = measure("topBar", topBar, loose)
    val topBarHeight = topBarPlaceables.height()
    val snackbarPlaceables = measure("snackbar", snackbar, loose.offset(-leftInset - rightInset, -bottomInset))
    val fabPlaceables = measure("fab", fab, loose.offset(-leftInset - rightInset, -bottomInset))
    val fabWidth = fabPlaceables.width()
    val fabHeight = fabPlaceables.height()
    val fabSpacing = 16.dp.roundToPx()
    val fabLeft = when (fabPosition) {
        0 -> if (layoutDirection == LayoutDirection.Ltr) fabSpacing + leftInset else layoutWidth - fabSpacing - fabWidth - rightInset
        2 -> (layoutWidth - fabWidth + leftInset - rightInset) / 2
        else -> if (layoutDirection == LayoutDirection.Ltr) layoutWidth - fabSpacing - fabWidth - rightInset else fabSpacing + leftInset
    }
    val bottomBarPlaceables = measure("bottomBar", bottomBar, loose)
    val bottomBarHeight = bottomBarPlaceables.height()
    val hasFab = fabWidth != 0 && fabHeight != 0
    val fabOffsetFromBottom = when {
        !hasFab -> null
        bottomBarHeight == 0 || fabPosition == 3 -> fabHeight + fabSpacing + bottomInset
        else -> bottomBarHeight + fabHeight + fabSpacing
    }
    val snackbarHeight = snackbarPlaceables.height()
    val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
        snackbarHeight + (fabOffsetFromBottom ?: if (bottomBarHeight != 0) bottomBarHeight else bottomInset)
    } else {
        0
    }
    val insets = PaddingValues(
        start = (leftInset.takeIf { layoutDirection == LayoutDirection.Ltr } ?: rightInset).toDp(),
        top = if (topBarPlaceables.isEmpty() || topBarHeight == 0) contentWindowInsets.getTop(this).toDp() else topBarHeight.toDp(),
        end = (rightInset.takeIf { layoutDirection == LayoutDirection.Ltr } ?: leftInset).toDp(),
        bottom = if (bottomBarPlaceables.isEmpty() || bottomBarHeight == 0) bottomInset.toDp() else bottomBarHeight.toDp(),
    )
    contentPadding.paddingHolder = insets
    val bodyPlaceables = measure("body", body, loose)
    return layout(layoutWidth, layoutHeight) {
        bodyPlaceables.forEach { it.place(0, 0) }
        topBarPlaceables.forEach { it.place(0, 0) }
        snackbarPlaceables.forEach {
            it.place((layoutWidth - it.width) / 2 + leftInset, layoutHeight - snackbarOffsetFromBottom)
        }
        bottomBarPlaceables.forEach { it.place(0, layoutHeight - bottomBarHeight) }
        if (fabOffsetFromBottom != null) fabPlaceables.forEach { it.place(fabLeft, layoutHeight - fabOffsetFromBottom) }
    }
}

/*
 * Library names that ComposeUtils3.java (the media size filter and the kit's pieces beside it)
 * calls, as Java can call them: the library's own forms take inline classes or defaults that carry
 * names Java cannot call.
 */

/** Compose animation's fades with their specs; mask marks the arguments left at their defaults. */
object FadeTransitions {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = androidx.compose.animation.fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(spec)
}

/** Compose animation's specs and a sheet's modifier steps. */
object UiBuilders {
    /** A tween; mask marks what takes the library's default: 1 the duration, 4 the easing. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> = androidx.compose.animation.core.tween(
        if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        0,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing
    )

    /** The animation repeated without end in repeatMode. */
    @JvmStatic
    fun <T> repeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, repeatMode)

    /** A sheet kept off the navigation bar. */
    @JvmStatic
    fun decorate(modifier: Modifier): Modifier = modifier.systemBarsInset()

    /** A sheet kept above the keyboard. */
    @JvmStatic
    fun constrain(modifier: Modifier): Modifier = modifier.keyboardInset()
}

/** Foundation's rounded corners in dp; mask marks the corners left at 0 (1 top start, 2 top end). */
object Shapes {
    /** The kit's default card shape (CornerShapes.DEFAULT), read by DispatchingFunction's skeletons. */
    @JvmField
    val defaultShape: Shape = CornerShapes.DEFAULT

    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, mask: Int): Shape =
        RoundedCornerShape(if (mask and 1 != 0) 0.dp else topStart.dp, if (mask and 2 != 0) 0.dp else topEnd.dp, 0.dp, 0.dp)
}

/** Kotlin's listOf. */
object Lists {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}

/** Compose animation's easings. */
object Easings {
    @JvmField
    val linear: Easing = LinearEasing
}

/** Kotlin's joinToString of an array; mask marks the limit and truncation left at their defaults. */
object ArrayStrings {
    @JvmStatic
    fun joinToString(array: Array<out Any?>, separator: String, prefix: String, postfix: String, transform: (Any?) -> CharSequence, mask: Int): String =
        array.joinToString(separator, prefix, postfix, transform = transform)
}

/** A JVM type descriptor of a class (kotlin-reflect's Class.desc), such as "I" or "Ljava/lang/String;". */
object ClassDescriptors {
    @JvmStatic
    fun descriptorOf(type: Class<*>): String = ReflectClassUtilKt.getDesc(type)
}

/** A method parameter's type descriptor, as joinToString takes it. */
object DescriptorFunctions {
    @JvmField
    val PARAMETER_DESCRIPTOR: (Any?) -> CharSequence = { ReflectClassUtilKt.getDesc(it as Class<*>) }
}

/** androidx.core's view tree: a view's parent, or the parent it is set to stand under. */
object ViewTree {
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()
}

/** The ids of the view tree's tags that androidx sets. */
object ViewIds {
    @JvmField
    val view_tree_saved_state_registry_owner: Int = androidx.savedstate.R.id.view_tree_saved_state_registry_owner
}

/** kotlinx.coroutines' stateIn, started at once in scope. */
object FlowStates {
    @JvmStatic
    fun <T> stateIn(scope: CoroutineScope, initialValue: T, flow: Flow<T>): StateFlow<T> = flow.stateIn(scope, SharingStarted.Eagerly, initialValue)
}

/** Foundation's ColumnScope; scoped centres a child across the column. */
object ColumnContext : ColumnScope by ColumnScopeInstance {
    fun scoped(modifier: Modifier): Modifier = modifier.align(Alignment.CenterHorizontally)
}

/** The theme's colours in use. */
object ThemeAccess {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colorsOf(composer: Composer): SchemeColors = composer.consume(SchemeLocals.colors)
}

/** The theme's colours as packed values (material3's ColorScheme), as the kit's Java composables read them. */
class SchemeColors(
    @JvmField val surface: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val primary: Long,
    @JvmField val outline: Long,
    @JvmField val onSurface: Long,
) {
    companion object {
        fun of(scheme: ColorScheme) = SchemeColors(
            scheme.surface.value.toLong(),
            scheme.surfaceVariant.value.toLong(),
            scheme.primary.value.toLong(),
            scheme.outline.value.toLong(),
            scheme.onSurface.value.toLong(),
        )
    }
}

/** The theme's colours; the app's theme provides its own, else material3's light ones. */
object SchemeLocals {
    @JvmField
    val colors = staticCompositionLocalOf { SchemeColors.of(lightColorScheme()) }
}

/**
 * Foundation's KeyboardOptions: the keyboard type and ime action by their values; mask marks what
 * takes the default (4 the type, 8 the action).
 */
class KeyboardSettings(private val keyboardType: Int, private val imeAction: Int, private val mask: Int) {
    val options: KeyboardOptions
        get() = KeyboardOptions(
            keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
            imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
        )

    private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }

    private fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
}

/** Foundation's KeyboardActions: the done action; mask 1 leaves it out. */
class KeyboardHandlers(private val mask: Int, private val onDone: ((KeyboardActionScope) -> Unit)?) {
    val actions: KeyboardActions get() = KeyboardActions(onDone = onDone?.takeIf { mask and 1 == 0 })
}

/** Foundation's bounds of a layout: its part inside the window, and whether an offset lies in a rectangle. */
object BoundsMath {
    /** The layout's bounds in its window, in its own coordinates. */
    @JvmStatic
    fun visibleBounds(coordinates: LayoutCoordinates): Rect {
        val inWindow = coordinates.boundsInWindow()
        return Rect(coordinates.windowToLocal(inWindow.topLeft), coordinates.windowToLocal(inWindow.bottomRight))
    }

    /** Whether the packed offset lies in rect, its edges included. */
    @JvmStatic
    fun contains(rect: Rect, offset: Long): Boolean {
        val point = Offset(offset)
        return point.x >= rect.left && point.x <= rect.right && point.y >= rect.top && point.y <= rect.bottom
    }
}
