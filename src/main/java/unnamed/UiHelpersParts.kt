@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

/*
 * The names under which UiHelpers (the country selector, the bottom bar and the helpers the
 * decompiler gathered beside them) calls its libraries and its own lambdas: each library name
 * points at the API it stands for; an own name is written from its callers.
 */
package unnamed

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import coil3.size.Dimension
import coil3.size.Size
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.koin.compose.viewmodel.koinViewModel


// The companion's values.

/** A composable lambda kept in a static field (ComposableSingletons' form). */
fun p91(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** The bodies of UiHelpers' static composable lambdas (q91 4 and 25, ga1 17 and 18, ma1 8): lost; nothing in the tree draws them. */
class q91(@JvmField val kind: Int)

class ga1(@JvmField val kind: Int)

class ma1(@JvmField val kind: Int)

/** The companion's default instance (12) and entry (22): their classes' bodies are lost; nothing reads them. */
class iv2(@JvmField val kind: Int)

class a0a(@JvmField val kind: Int)

class y56(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

fun ModifierLocalModifierNode.G(key: ProvidableModifierLocal<Any?>): Any? = with(this) { key.current }

val Modifier.Node.n: Boolean get() = isAttached

// The url codec on okio's buffer.

fun okio.Buffer.X(beginIndex: Int, endIndex: Int, string: String): okio.Buffer = writeUtf8(string, beginIndex, endIndex)
fun okio.Buffer.Q(value: Int): okio.Buffer = writeByte(value)
fun okio.Buffer.Z(codePoint: Int): okio.Buffer = writeUtf8CodePoint(codePoint)
fun okio.Buffer.Y(string: String): okio.Buffer = writeUtf8(string)
fun okio.Buffer.z(): String = readUtf8()
fun okio.Buffer.g(): Boolean = exhausted()

object y1a {
    /** A hexadecimal digit's value, -1 for any other character. */
    @JvmStatic
    fun k(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}

// Button colours from the kit's roles.

object sm0 {
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer): ButtonColors =
        composer.readWith {
            ButtonDefaults.buttonColors(
                Color(containerColor.toULong()), Color(contentColor.toULong()),
                Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
            )
        }
}

val wi8.b: Long get() = Color.White.value.toLong()

// kotlin-reflect's type attributes (the tree's JavaTypeAttributes).

fun aw3(usage: TypeUsage, isRaw: Boolean, isForAnnotationParameter: Boolean, visited: Set<TypeParameterDescriptor>?, default: Int): JavaTypeAttributes =
    JavaTypeAttributes(usage, isRaw = isRaw, isForAnnotationParameter = isForAnnotationParameter, visitedTypeParameters = visited)

object dy7 {
    @JvmStatic
    fun a(element: TypeParameterDescriptor): Set<TypeParameterDescriptor> = setOf(element)
}

// Coil's sizes.

val Dimension.Pixels.a: Int get() = px
val Size.a: Dimension get() = width
val Size.b: Dimension get() = height
val Size.Companion.c: Size get() = Size.ORIGINAL

// The bottom bar.

typealias qx = AppBottomNavigationBarUiState
typealias wx = BottomNavigationItem
typealias l0 = ActionReferenceAdapter
typealias gr = AnimatedVisibilityScope

val AppBottomNavigationBarUiState.a: List<BottomNavigationItem> get() = items
val BottomNavigationItem.a: Int get() = titleResOrId
val BottomNavigationItem.b: Int get() = iconRes
val BottomNavigationItem.d: Boolean get() = isSelected

/** The bar's items for the view model's state, as they change. */
fun BottomNavigationViewModel.e(composer: Composer): State<AppBottomNavigationBarUiState> = composer.readWith {
    val shown = state.collectAsState()
    remember(shown.value) { mutableStateOf(buildNavigationBarState(shown.value)) }
}

/**
 * The shared transition the bar is drawn in (xl4.a) and its animated content (sl4.a); d keeps the
 * shared element's key, e shares the modifier under it.
 */
class w68(@JvmField val scope: SharedTransitionScope) {
    companion object {
        /** The modifier shared under key between the tab screens' transitions. */
        @JvmStatic
        fun e(transitionScope: w68, modifier: Modifier, key: Any, animatedScope: AnimatedVisibilityScope): Modifier =
            modifier.composed {
                with(transitionScope.scope) { Modifier.sharedElement(rememberSharedContentState(key), animatedScope) }
            }

        @JvmStatic
        fun d(key: Any, composer: Composer): Any = key
    }
}

object xl4 {
    @JvmField
    val a: ProvidableCompositionLocal<w68?> = staticCompositionLocalOf { null }
}

object sl4 {
    @JvmField
    val a: ProvidableCompositionLocal<AnimatedVisibilityScope?> = staticCompositionLocalOf { null }
}

object ox {
    @JvmField
    val a: ProvidableCompositionLocal<w68?> = xl4.a
}

object fx {
    @JvmField
    val a: ProvidableCompositionLocal<AnimatedVisibilityScope?> = sl4.a
}

/** The bar's content (m86 2): its items, under the view model of the bar from Koin. */
class m86(private val modifier: Modifier, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.R(changed and 1, changed and 3 != 2)) return composer.U()
        val viewModel = composer.readWith { koinViewModel<BottomNavigationViewModel>() }
        UiHelpers.AppBottomNavigationBarItems(modifier, viewModel, composer, 0)
    }
}

/**
 * The bar's frame (rs7.j) over its shared-transition locals (ox.a, fx.a): the tree provides no shared
 * transition, so content is drawn with the locals as the composition has them.
 */
fun rs7.j(transitionLocal: ProvidableCompositionLocal<w68?>, animatedLocal: ProvidableCompositionLocal<AnimatedVisibilityScope?>, content: Any, composer: Composer, changed: Int) =
    (content as (Composer, Int) -> Unit)(composer, changed shr 6 and 0xe)

class vi {
    companion object
}

fun r40(space: Float, rtlMirror: Boolean, alignment: vi): Arrangement.Horizontal = Arrangement.spacedBy(space.dp)

fun ea4(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }

val cy7.k: Alignment.Vertical get() = Alignment.Top
val cy7.o: Alignment.Horizontal get() = Alignment.CenterHorizontally

fun bk0.G(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

object ji3 {
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.drawWith { Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }
}

/** A bar item's label. */
fun km9.a(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)

/** A bar item's click (only when it is not the tab shown). */
class lx(private val enabled: Boolean, private val onClick: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (enabled) onClick()
    }
}

/** A bar item's tab chosen (4): its back stack shown. */
class nd(private val kind: Int, private val onAction: Function1<*, *>, private val item: BottomNavigationItem) : Function0<Unit> {
    override fun invoke() {
        (onAction as (Any?) -> Unit)(OnTabClicked(item.destination))
    }
}

/** The bar's restart lambdas. */
class wk(private val modifier: Modifier, private val changed: Int, private val defaults: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = UiHelpers.AppBottomNavigationBar(updateChangedFlags(changed or 1), defaults, composer, modifier)
}

/** The bar items' restart lambda: DispatchLambda case 0. */
@Suppress("UNCHECKED_CAST")
fun ix(modifier: Modifier, viewModel: BottomNavigationViewModel, changed: Int, kind: Int): Function2<Composer, Int, Unit> =
    DispatchLambda(modifier, viewModel, changed, kind) as Function2<Composer, Int, Unit>

class hx(private val modifier: Modifier, private val item: BottomNavigationItem, private val selected: Boolean, private val onClick: Function0<Unit>, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.AppBottomNavigationBarItem(modifier, item, selected, onClick, composer, updateChangedFlags(changed or 1))
}

class jx(
    private val transitionScope: w68,
    private val modifier: Modifier,
    private val state: AppBottomNavigationBarUiState,
    private val onAction: Function1<Any?, Unit>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.AppBottomNavigationGraph(transitionScope, modifier, state, onAction, composer, updateChangedFlags(changed or 1))
}

fun Composer.Y(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

// The observed-state container.

fun ProvidableCompositionLocal<Any?>.a(value: Any?): ProvidedValue<Any?> = provides(value)

fun m36(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

object dz1 {
    @JvmField
    val t: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object u1a {
    /** The container's first content: nothing. */
    @JvmField
    val a: ComposableLambda = composableLambdaInstance(0, false, { _: Composer, _: Int -> })
}

/** The content observed by the container. */
class me0(@JvmField val a: ComposableLambda)

class t0(private val state: me0, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = with(scope) { onDispose { } }
}

fun w82.b(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
    composer.drawWith { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

fun nc.d(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
    composer.drawWith { CompositionLocalProvider(value) { (content as (Composer, Int) -> Unit)(currentComposer, 0) } }

/** The container's content (0): content in a box of modifier. */
fun ne0(kind: Int, modifier: Modifier, holder: MutableState<Any?>, content: ComposableLambda, state: me0): Function2<Composer, Int, Unit> =
    object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) =
            composer.drawWith { Box(modifier) { (content as (Composer, Int) -> Unit)(currentComposer, 0) } }
    }

/** ObservedStateContainer's restart lambda (4). */
class g4(private val changed: Int, private val kind: Int, private val modifier: Modifier, private val local: ProvidableCompositionLocal<Any?>, private val content: ComposableLambda) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SwitchLambda(changed, kind, modifier, local, content).invoke(composer, force)
    }
}

// Modifiers.

fun Modifier.z(other: Modifier): Modifier = then(other)

fun ue4(state: ScrollableState, flingBehavior: FlingBehavior?, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean): Modifier =
    Modifier.scrollable(state, orientation, enabled, reverseDirection, flingBehavior)

/** createStringBuilderFactory's parts (cf7 of the initial value, uw2.e and a tw2): nothing in the tree reads them. */
class cf7(@JvmField val a: Int, @JvmField val b: tw2?, @JvmField val c: tw2)

class tw2

object uw2 {
    @JvmField
    val e: tw2? = null
}

// The constraint solver: a widget matching its parent on an axis is solved there directly.

var ConstraintWidget.o: Int
    get() = mHorizontalResolution
    set(value) { mHorizontalResolution = value }
var ConstraintWidget.p: Int
    get() = mVerticalResolution
    set(value) { mVerticalResolution = value }
val ConstraintWidget.T: Array<ConstraintWidget.DimensionBehaviour> get() = mListDimensionBehaviors
val ConstraintWidget.I: ConstraintAnchor get() = mLeft
val ConstraintWidget.J: ConstraintAnchor get() = mTop
val ConstraintWidget.K: ConstraintAnchor get() = mRight
val ConstraintWidget.L: ConstraintAnchor get() = mBottom
val ConstraintWidget.M: ConstraintAnchor get() = mBaseline
var ConstraintWidget.Z: Int
    get() = x
    set(value) { x = value }
var ConstraintWidget.a0: Int
    get() = y
    set(value) { y = value }
var ConstraintWidget.V: Int
    get() = width
    set(value) { width = value }
var ConstraintWidget.W: Int
    get() = height
    set(value) { height = value }
val ConstraintWidget.c0: Int get() = minWidth
val ConstraintWidget.d0: Int get() = minHeight
val ConstraintWidget.b0: Int get() = baselineDistance
val ConstraintWidget.h0: Int get() = visibility
fun ConstraintWidget.q(): Int = width
fun ConstraintWidget.k(): Int = height

val ConstraintAnchor.g: Int get() = mMargin

/** The anchor's variable: createObjectVariable (k) has already set it on the anchor. */
var ConstraintAnchor.i: SolverVariable?
    get() = solverVariable
    set(value) { check(value === solverVariable) }

fun LinearSystem.k(anchor: ConstraintAnchor): SolverVariable = createObjectVariable(anchor)
fun LinearSystem.d(variable: SolverVariable?, value: Int) = addEquality(variable, value)

// Kotlin, JDK and framework helpers.

object wf2 {
    @JvmStatic
    fun a(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}

object dw {
    @JvmStatic
    fun f(looper: Looper): Handler = Handler.createAsync(looper)
}

object tj {
    @JvmField
    var o1: Class<*>? = null

    @JvmField
    var p1: Method? = null
}

class x22(@JvmField val a: PointF)

// An annotation instance as a proxy: its values by name, toString and hashCode computed once.

object rc4 {
    @JvmStatic
    fun b(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}

/** The annotation's hashCode (3): the sum of 127 * name's hash xor value's hash. */
class u2(private val values: Map<*, *>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = values.entries.sumOf { (name, value) -> 127 * name.hashCode() xor valueHash(value) }

    private fun valueHash(value: Any?): Int = when (value) {
        is BooleanArray -> value.contentHashCode()
        is CharArray -> value.contentHashCode()
        is ByteArray -> value.contentHashCode()
        is ShortArray -> value.contentHashCode()
        is IntArray -> value.contentHashCode()
        is FloatArray -> value.contentHashCode()
        is LongArray -> value.contentHashCode()
        is DoubleArray -> value.contentHashCode()
        is Array<*> -> value.contentHashCode()
        else -> value.hashCode()
    }
}

/** The annotation's toString (1): @name(key=value, ...). */
class a3(private val kind: Int, private val annotationClass: Class<*>, private val values: Map<*, *>) : () -> Any? {
    override fun invoke(): Any? = buildString {
        append('@').append(annotationClass.canonicalName)
        values.entries.joinTo(this, separator = ", ", prefix = "(", postfix = ")") { (name, value) -> "$name=$value" }
    }
}

/** The annotation's calls: its values, equals, hashCode, toString and annotationType. */
class vs(
    private val annotationClass: Class<*>,
    private val values: Map<*, *>,
    private val toStringOnce: Lazy<Any?>,
    private val hashCodeOnce: Lazy<Any?>,
    private val methods: List<*>,
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "annotationType" -> annotationClass
        "toString" -> toStringOnce.value
        "hashCode" -> hashCodeOnce.value
        "equals" -> {
            val other = args?.singleOrNull()
            other === proxy || (annotationClass.isInstance(other) && methods.all { m ->
                val value = values[(m as Method).name]
                val otherValue = m.invoke(other)
                java.util.Objects.deepEquals(value, otherValue)
            })
        }
        else -> values[method.name] ?: throw IllegalStateException("no value of ${method.name} in $annotationClass")
    }
}

/** The country picker's state as the selector reads it: b is the search text. */
typealias CountrySelectorState = CountryUiState

val CountryUiState.b: String get() = searchText

/** The selector's list (ni1, kind 1): each country with its flag, the chosen one checked; a tap chooses it. */
fun countryList(scope: LazyListScope, state: CountrySelectorState, onAction: (CountryAction) -> Unit) {
    scope.items(state.countryList, key = { it.id }) { item ->
        ListItem(
            headlineContent = { Text(item.name) },
            leadingContent = state.flags[item.id]?.let { address -> { countryFlag(address) } },
            trailingContent = {
                if (item.selected) Icon(painterResource(R.drawable.ic_glyph_checkmark), contentDescription = null)
            },
            modifier = Modifier.fillMaxWidth().testTag("listing_" + item.id).clickable { onAction(CountryAction.Select(item.id)) },
        )
    }
}

/** The insets' values (left a, top b, right c, bottom d). */
fun androidx.compose.foundation.layout.WindowInsets.e(): androidx.core.graphics.Insets =
    (this as androidx.compose.foundation.layout.ValueInsets).value.let { androidx.core.graphics.Insets.of(it.left, it.top, it.right, it.bottom) }

val androidx.core.graphics.Insets.d: Int get() = bottom
