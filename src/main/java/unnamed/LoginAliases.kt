/*
 * Gives Compose runtime, ui, foundation, material3, kotlin-reflect, kotlinx.serialization, okio
 * and Android framework members short names, as extensions, typealiases, or static members and
 * fields of holder objects. A composable is called by casting its lambda to the (Composer, Int)
 * form the Compose compiler gives it, through drawWith and readWith, with the caller's composer.
 * Value classes whose constructors cannot be called (BlendMode, TextOverflow, KeyboardType,
 * ImeAction) are rebuilt from an int by searching a list of their constants for a matching
 * hashCode. In several wrappers, bits of a default int decide, one argument at a time, whether the
 * caller's value or the library default is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, InternalSerializationApi::class)

/*
 * The short names under which the decompiled screens of ComposeUtils4 (login, the payment type
 * and single input sheets, the expandable report cell) call Compose, Compose ui and foundation,
 * material3, kotlin-reflect, kotlinx.serialization and the Android framework: each name points at
 * the library API it stands for. The screens pass the composer themselves; Kotlin calls a
 * composable only from a composable, so the composables here are run through drawWith/readWith.
 * Several short names are R8-merged holders, so one object may gather unrelated members (and a
 * few members of the app's own ui kit, which UiKitComposables.kt draws).
 */
package unnamed

import android.os.Trace
import android.view.View
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

/** Runs composable content with the composer the calling code holds. */
fun Composer.drawWith(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 1)
}

/** Reads a composable value with the composer the calling code holds. */
fun <T> Composer.readWith(value: @Composable () -> T): T = (value as (Composer, Int) -> T)(this, 0)

// Compose runtime: the composer (Composer, ComposerImpl) and its members.

object wb1 {
    // Composer.Empty is the marker rememberedValue returns when nothing is stored in the slot yet;
    // compare M() against it to decide whether to compute a value and store it with j0.
    @JvmField
    val a: Any? = Composer.Empty
}

/**
 * Each restart group started here must be closed by s() in the same call, after the body or after
 * U().
 */
fun Composer.b0(key: Int): Composer = startRestartGroup(key)
/**
 * Pairs with q(false) in the same call; an unbalanced start and end breaks the composer's group
 * stack.
 */
fun Composer.a0(key: Int) = startReplaceGroup(key)
/**
 * The changed overloads return true when the value differs from the one stored at this slot in the
 * previous composition, and they store the new value. Each call takes a slot, so they must run in
 * the same order on every composition.
 */
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
/**
 * Compares by identity, not equals, so a new lambda instance counts as changed even if it does the
 * same thing.
 */
fun Composer.h(value: Any?): Boolean = changedInstance(value)
/**
 * The arguments are swapped: this alias takes the force bit first, the library takes the changed
 * flag first. A false result lets the caller skip its body with U().
 */
fun Composer.R(forceBit: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, forceBit)
/**
 * A value stored by j0 in an earlier composition, or wb1.a if none is stored yet.
 */
fun Composer.M(): Any? = rememberedValue()
fun Composer.j0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)
/**
 * The locals at this point in the composition; a new layout node receives them through pb1.e.
 */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
val Composer.T: Long get() = compositeKeyHashCode
/**
 * True while the group is being created for the first time. A node is then built with k; otherwise
 * the existing node is reused with m0.
 */
val Composer.S: Boolean get() = inserting
/**
 * Only valid while S is true. The factory is usually pb1.b, which builds a new layout node.
 */
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.m0() = useNode()
fun Composer.d0() = startReusableNode()
/**
 * Used when R returns false: the group keeps what it emitted before and its body does not run.
 */
fun Composer.U() = skipToGroupEnd()

/** Ends a node (true) or a replace group (false), as ComposerImpl's end(isNode) does. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/**
 * endRestartGroup returns null when the group needs no restart scope. The caller then has nothing
 * to set d on, and the group cannot recompose by itself.
 */
fun Composer.s(): UpdateScopeHolder? = endRestartGroup()?.let(::UpdateScopeHolder)

/** A restart scope as the compiled code fills it: d is the block that recomposes the group. */
class UpdateScopeHolder(private val scope: ScopeUpdateScope) {
    // The block must be the group's own function taking (Composer, changed flags), so that Compose
    // can re-run just this group.
    var d: Function2<*, *, *>? = null
        set(block) {
            field = block
            // Setting null leaves the scope without a recompose block.
            if (block != null) scope.updateScope(block as (Composer, Int) -> Unit)
        }
}

object j49 {
    /**
     * Remembers a composable lambda under key and updates its block on each call. Recompositions
     * then get the same lambda instance, so changedInstance does not report it as new.
     */
    @JvmStatic
    fun I(key: Int, block: Any, composer: Composer): Any = composer.readWith { rememberComposableLambda(key, true, block) }

    /** Image(painter, null, modifier, contentScale = contentScale, alpha, colorFilter). */
    @JvmStatic
    fun i(painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            // No content description is given. A null modifier or alignment falls back to Modifier
            // and Center.
            Image(painter, null, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale, alpha, colorFilter)
        }
}

object cd4 {
    @JvmStatic
    fun <T> T(value: T, composer: Composer): State<T> = composer.readWith { rememberUpdatedState(value) }
}

object w82 {
    @JvmStatic
    fun f(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
        composer.drawWith { LaunchedEffect(keys = keys, block = block as suspend CoroutineScope.() -> Unit) }
}

// Compose ui: modifiers, layout nodes, locals.

object oi5 {
    /**
     * The empty modifier that chains start from.
     */
    @JvmField
    val a: Modifier = Modifier
}

object pb1 {
    /**
     * Factory for a new layout node, passed to k while inserting.
     */
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor

    /**
     * Setters applied to the current node through sg4.w. The modifier should be the one
     * materialized by v1a.G0, with the caller's composer.
     */
    @JvmField
    val d: kotlin.Function2<*, *, *> = ComposeUiNode.SetModifier

    /**
     * Gives the node the locals read by l().
     */
    @JvmField
    val e: kotlin.Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    /**
     * The measure policy comes from ok0.d, j51.a or ej7.a, depending on whether the node is a box,
     * column or row.
     */
    @JvmField
    val f: kotlin.Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    /**
     * Lets the node keep its state across recompositions and process recreation by position.
     */
    @JvmField
    val g: kotlin.Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash

    /**
     * Applied with sg4.s rather than a setter, because it takes only the node and no value.
     */
    @JvmField
    val h: kotlin.Function1<*, *> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}

object sg4 {
    @JvmStatic
    fun w(composer: Composer, value: Any?, block: kotlin.Function2<*, *, *>) = NodeUpdater.set(composer, value, block)

    @JvmStatic
    fun s(composer: Composer, block: kotlin.Function1<*, *>) = NodeUpdater.apply(composer, block)
}

object ii0 {
    /** The key hash set and the deactivated-node check applied, as sg4.w and sg4.s do. */
    @JvmStatic
    fun x(keyHash: Int, composer: Composer, setKeyHash: kotlin.Function2<*, *, *>, applier: Composer, apply: kotlin.Function1<*, *>) {
        // The key hash is set before the check runs; composer and applier are both passed on as
        // given.
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.apply(applier, apply)
    }
}

object wc1 {
    /**
     * Each local is read with j(key) and gives the value for the current point in the composition.
     */
    @JvmField
    val h: CompositionLocal<Density> = LocalDensity

    @JvmField
    val i: CompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController

    @JvmField
    val q: CompositionLocal<FocusManager> = LocalFocusManager
}

/**
 * Converts dp to pixels with this density; for example, 8f at density 2.75 gives 22f.
 */
fun Density.m0(dp: Float): Float = dp.dp.toPx()

object lb8 {
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

object xh7 {
    /**
     * color is a Color's packed value as a Long, as in wi8.
     */
    @JvmStatic
    fun p(modifier: Modifier, color: Long, shape: Shape): Modifier = Backgrounds.background(modifier, color, shape)
}

object jm9 {
    @JvmStatic
    fun E(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}

object mu7 {
    /**
     * Semantics are added without merging descendants.
     */
    @JvmStatic
    fun a(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.semantics(properties = properties as SemanticsPropertyReceiver.() -> Unit)
}

object r2a {
    /**
     * Adds bottom padding equal to the keyboard's height while it is shown.
     */
    @JvmStatic
    fun B(modifier: Modifier): Modifier = modifier.imePadding()

    /**
     * Adds padding equal to the navigation bar's insets.
     */
    @JvmStatic
    fun J(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** LazyColumn(contentPadding = contentPadding, content = content). */
    @JvmStatic
    fun d(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, default: Int
    ) = composer.drawWith {
        // A null modifier, arrangement or alignment falls back to Modifier, Top or Start. Items
        // come from the LazyListScope block, which is composed lazily for the visible range.
        LazyColumn(
            modifier ?: Modifier,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            content = content as LazyListScope.() -> Unit,
        )
    }
}

object ft4 {
    @JvmStatic
    fun t(modifier: Modifier, animationSpec: Any?, default: Int): Modifier = modifier.animateContentSize()
}

object ri7 {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; default bits drop a corner. */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, default: Int): Shape = RoundedCornerShape(
        topStart = if (default and 1 != 0) 0.dp else topStart.dp,
        topEnd = if (default and 2 != 0) 0.dp else topEnd.dp,
    )
}

object bk0 {
    /**
     * A shape with no rounding, used where ri7.c's corners are not wanted.
     */
    @JvmField
    val t: Shape = RectangleShape

    @JvmStatic
    fun K(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        PaddingModifiers.padding(modifier, start, top, end, bottom, default)

    @JvmStatic
    fun I(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        PaddingModifiers.padding(modifier, horizontal, vertical, default)

    @JvmStatic
    fun l(start: Float, top: Float, end: Float, bottom: Float, default: Int): PaddingValues = PaddingValues(
        if (default and 1 != 0) 0.dp else start.dp, if (default and 2 != 0) 0.dp else top.dp,
        if (default and 4 != 0) 0.dp else end.dp, if (default and 8 != 0) 0.dp else bottom.dp,
    )

    /** The ui kit's button (UiKitComposables.kt). */
    @JvmStatic
    fun d(modifier: Modifier?, content: an0, icon: Int?, colors: Any?, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        button(modifier, content, icon, colors, onClick, composer)
}

object v1a {
    /**
     * Resolves composed modifiers and the locals they read with this composer, giving a chain that
     * pb1.d can set on a node.
     */
    @JvmStatic
    fun G0(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /**
     * The whole modified area becomes clickable, with the platform's default indication.
     */
    @JvmStatic
    fun I(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }

    /** The ui kit's cell shape for its corners (UiKitComposables.kt). */
    @JvmStatic
    fun S(corners: org.melvorix.uikit.core.CellCornersType): Shape = cellShape(corners)
}

object tk0 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

/**
 * Only valid inside a Box's content, which tk0.a stands for.
 */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

object m51 {
    /**
     * ColumnScope without a specific column; its align modifiers act only when applied inside a
     * Column.
     */
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}

/** The sheet's handle placement: centred across the column. */
fun ColumnScope.a(modifier: Modifier): Modifier = with(this) { modifier.align(Alignment.CenterHorizontally) }

object cy7 {
    /**
     * Alignments placed with the box or column policies below.
     */
    @JvmField
    val b: Alignment = Alignment.TopStart

    @JvmField
    val i: Alignment = Alignment.BottomCenter

    @JvmField
    val l: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val n: Alignment.Horizontal = Alignment.Start
}

object t40 {
    /**
     * Top packs children at the start of the column. Center packs them in the middle of the row or
     * column.
     */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

object ok0 {
    /**
     * Box policy: children are placed by alignment. With propagateMinConstraints true, they also
     * receive the box's min size.
     */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object j51 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.readWith { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

object ej7 {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.readWith { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

object td4 {
    /**
     * Spacer draws nothing; its size comes only from the modifier.
     */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier) = composer.drawWith { Spacer(modifier) }

    /** Compose runtime's updateChangedFlags (FunctionInvoker's restarts). */
    @JvmStatic
    fun F(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

object pz9 {
    @JvmField
    val v: WindowInsets.Companion = WindowInsets
}

object f17 {
    @JvmStatic
    fun e(composer: Composer): WindowInsetsRoles = composer.readWith { WindowInsetsHolder.current() }
        .let { WindowInsetsRoles(it.ime, it.systemBarsIgnoringVisibility, it.tappableElementIgnoringVisibility) }
}

/**
 * The window's insets of the composition, by role: c the keyboard's (ime); q the system bars' and
 * r the tappable elements', whether shown or not.
 */
class WindowInsetsRoles(@JvmField val c: WindowInsets, @JvmField val q: WindowInsets, @JvmField val r: WindowInsets)

object nc {
    /**
     * The height equals the bottom of the given insets. With f17.e(composer).c, a spacer grows
     * with the keyboard.
     */
    @JvmStatic
    fun V(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsBottomHeight(insets)

    /** HorizontalDivider; default bit 2 keeps the library's thickness. */
    @JvmStatic
    fun l(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) = composer.drawWith {
        // Bit 2 keeps the default thickness and bit 4 the default colour. Otherwise the Long is
        // turned back into the packed Color value.
        HorizontalDivider(
            modifier ?: Modifier,
            if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (default and 4 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }
}

object zg1 {
    /**
     * Scales the image to fill the bounds, keeping its proportions and cropping the overflow.
     */
    @JvmField
    val a: ContentScale = ContentScale.Crop
}

/** BlendModeColorFilter of the colour and the blend mode's int (BlendMode's constructor is internal). */
fun ji0(color: Long, blendMode: Int): ColorFilter =
    BlendModeColorFilter(Color(color.toULong()), blendModes.first { it.hashCode() == blendMode })

/**
 * ji0 picks the entry whose hashCode equals the int. first throws NoSuchElementException when no
 * entry matches.
 */
private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
    BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
    BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
    BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue,
    BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)

/** Compose's colour constants the screens use (Color's companion). */
object wi8 {
    @JvmField
    val m: Long = Color.Unspecified.value.toLong()

    @JvmField
    val n: Long = Color.Transparent.value.toLong()
}

object xi8 {
    /**
     * The content colour set by the nearest surface; Text uses it when its colour is unspecified.
     */
    @JvmField
    val a: CompositionLocal<Color> = LocalContentColor
}

object rb4 {
    /**
     * Resolved in composition for the current configuration, so a language change shows in the
     * next recomposition.
     */
    @JvmStatic
    fun B(composer: Composer, id: Int): String = composer.readWith { stringResource(id) }

    @JvmStatic
    fun w(id: Int, composer: Composer, changed: Int): Painter = composer.readWith { painterResource(id) }

    /** The ui kit's search field (UiKitComposables.kt). */
    @JvmStatic
    fun a(modifier: Modifier, value: String, label: String, onValueChange: Function1<*, *>, onClear: Function0<*>, composer: Composer, changed: Int) =
        searchField(modifier, value, label, onValueChange, onClear, composer)
}

/**
 * Material 3's Text with the parameters the screens pass; the default bits are Text's (text 0,
 * modifier 1, color 2, ...), so a value passes only where its bit is clear.
 */
object h29 {
    /**
     * For example, default 0x10 gives TextUnit.Unspecified for fontSize, whatever is passed. A
     * null modifier or style falls back to Modifier or the local text style. Bit 0x2000 forces
     * softWrap to true.
     */
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = composer.drawWith {
        // Parameters not listed keep Text's defaults.
        Text(
            text,
            modifier ?: Modifier,
            color = if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (default and 0x10 != 0) TextUnit.Unspecified else textUnit(fontSize),
            letterSpacing = if (default and 0x100 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (default and 0x800 != 0) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (default and 0x1000 != 0) TextOverflow.Clip else overflows.first { it.hashCode() == overflow },
            softWrap = default and 0x2000 != 0 || softWrap,
            maxLines = if (default and 0x4000 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (default and 0x8000 != 0) 1 else minLines,
            style = style ?: LocalTextStyle.current,
        )
    }
}

/** A packed TextUnit: its unit type (sp 1, em 2) in bits 32-39, the value's float bits below. */
private fun textUnit(packed: Long): TextUnit {
    // The low 32 bits hold the float. For example, 0x141800000 gives 16f from 0x41800000 and sp
    // from the type byte 1.
    val value = Float.fromBits(packed.toInt())
    // The mask keeps bits 32 to 39. Any type other than 1 or 2 gives Unspecified, whatever the
    // value.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * h29 picks the entry whose hashCode equals the overflow int; an int with no match makes first
 * throw NoSuchElementException.
 */
private val overflows = listOf(
    TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis,
)

/** TextStyle(color, fontSize, fontWeight, fontFamily, ..., lineHeight); 0 is a value left out. */
fun g39(
    color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, background: Long,
    textAlign: Int, textDirection: Int, lineHeight: TextUnit, default: Int
): TextStyle = TextStyle(
    color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
)

/** KeyboardOptions as the screens build it: the int values of the keyboard type and IME action. */
object t34 {
    // The options with every field unspecified, used where the screens pass no keyboard settings.
    @JvmField
    val g: KeyboardOptions = KeyboardOptions.Default

    /** The keyboard type and IME action; a default bit (4 type, 8 action) keeps the default's. */
    operator fun invoke(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = if (default and 4 != 0) KeyboardType.Unspecified else keyboardTypes.first { it.hashCode() == keyboardType },
        imeAction = if (default and 8 != 0) ImeAction.Unspecified else imeActions.first { it.hashCode() == imeAction },
    )

    // Only the IME action comes as an int and is looked up; the other options are used as given.
    operator fun invoke(
        capitalization: KeyboardCapitalization, autoCorrectEnabled: Boolean?, keyboardType: KeyboardType, imeAction: Int,
        platformImeOptions: Any?, showKeyboardOnFocus: Boolean?
    ): KeyboardOptions = KeyboardOptions(
        capitalization, autoCorrectEnabled, keyboardType, imeActions.first { it.hashCode() == imeAction }, showKeyboardOnFocus = showKeyboardOnFocus,
    )

    // The value classes' constructors are internal; each value's hashCode is its int.
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
    // An action int with no matching entry makes first throw NoSuchElementException.
    private val imeActions = listOf(
        ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done,
    )
}

/**
 * Getters that let the screens copy an existing KeyboardOptions field by field into the second
 * invoke.
 */
val KeyboardOptions.a: KeyboardCapitalization get() = capitalization
val KeyboardOptions.b: Boolean? get() = autoCorrectEnabled
val KeyboardOptions.c: KeyboardType get() = keyboardType

// Text fields' values (TextFieldValue, AnnotatedString, TextRange).
typealias ds = AnnotatedString

/**
 * A text field's value is made of its text with styles and its selection or cursor.
 */
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: TextRange get() = selection
val AnnotatedString.b: String get() = text

/**
 * For example, a reversed selection TextRange(5, 2) gives min 2 and max 5. A collapsed cursor
 * gives the same value for both.
 */
object y29 {
    @JvmStatic
    fun f(range: TextRange): Int = range.max

    @JvmStatic
    fun g(range: TextRange): Int = range.min
}

// Semantics nodes of a layout node (LayoutNode, its node chain, Modifier.Node, SemanticsNode).

internal val LayoutNode.G: NodeChain get() = nodes
/**
 * The first node of the chain.
 */
internal val NodeChain.f: Modifier.Node get() = head
/**
 * kindSet holds the node's own kinds. aggregateChildKindSet also includes every node after it, so
 * a walk can skip a branch when the kind it looks for is absent.
 */
val Modifier.Node.c: Int get() = kindSet
val Modifier.Node.d: Int get() = aggregateChildKindSet
/**
 * The next node of the chain, or null at its end.
 */
val Modifier.Node.f: Modifier.Node? get() = child
/**
 * For a node this is the node itself; for a delegating node, p gives its first delegate.
 */
val Modifier.Node.a: Modifier.Node get() = node
val DelegatingNode.p: Modifier.Node? get() = delegate
/**
 * Null when the layout node has no semantics.
 */
internal fun LayoutNode.w(): SemanticsConfiguration? = semanticsConfiguration
/**
 * Pushes onto the stack that lv1.b pops.
 */
fun MutableVector<Modifier.Node>.b(node: Modifier.Node) = add(node)

object lv1 {
    /** The last node of stack, taken off it; null for no stack or an empty one. */
    @JvmStatic
    fun b(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

// kotlin-reflect's types with enhancement and descriptors.

fun TypeWithEnhancement.w(): UnwrappedType = origin
/**
 * origin is the type before enhancement; enhancement is the type after it.
 */
fun TypeWithEnhancement.r(): KotlinType = enhancement
/**
 * Null for a type constructor with no declaration, such as an intersection type.
 */
fun TypeConstructor.a(): DeclarationDescriptor? = declarationDescriptor
fun DeclarationDescriptor.f_3(): DeclarationDescriptor? = containingDeclaration
/**
 * Null when the scope cannot list its classifier names.
 */
fun MemberScope.c(): Set<*>? = getClassifierNames()
/**
 * The text depends on the renderer; ix1.a writes fully qualified names in types.
 */
fun DescriptorRenderer.x(descriptor: DeclarationDescriptor): String = render(descriptor)

object ix1 {
    @JvmField
    val a: DescriptorRenderer = DescriptorRenderer.FQ_NAMES_IN_TYPES
}

object sf2 {
    /**
     * The error Kotlin raises when a when expression used as a value matches no branch.
     */
    @JvmStatic
    fun a(): Nothing = throw NoWhenBranchMatchedException()
}

// kotlinx.serialization's polymorphic serializer lookups.

fun AbstractPolymorphicSerializer<Any>.b(encoder: Encoder, value: Any) = findPolymorphicSerializerOrNull(encoder, value)
/**
 * Null when no serializer is registered for the class name; the caller then throws through rs7.V.
 */
fun AbstractPolymorphicSerializer<Any>.a(decoder: CompositeDecoder, className: String?) = findPolymorphicSerializerOrNull(decoder, className)
fun AbstractPolymorphicSerializer<Any>.c(): KClass<Any> = baseClass

object rs7 {
    /**
     * The arguments are in the opposite order from the library function. The call always throws a
     * SerializationException naming the subclass and base class.
     */
    @JvmStatic
    fun V(baseClass: KClass<*>, subClassName: String?): Nothing = throwSubtypeNotRegistered(subClassName, baseClass)
}

// Framework and Kotlin helpers.
object ye6 {
    @JvmStatic
    fun D(view: View, alpha: Float) {
        // Transition alpha is kept apart from the view's own alpha and is used with it when
        // drawing, so a fade does not change the alpha the app set. It requires API 29.
        view.transitionAlpha = alpha
    }

    @JvmStatic
    fun s(view: View): Float = view.transitionAlpha
}

object s79 {
    /**
     * True while a trace is being recorded; it requires API 29.
     */
    @JvmStatic
    fun a(): Boolean = Trace.isEnabled()
}

object zc3 {
    /** Rethrows a failure that is not a RuntimeException wrapped in one. */
    @JvmStatic
    fun o(cause: Throwable?): Nothing = throw RuntimeException(cause)
}

object n41 {
    /**
     * True only when destination changed; adding elements a Set already holds gives false.
     */
    @JvmStatic
    fun p(elements: Iterable<*>, destination: MutableCollection<Any?>): Boolean = destination.addAll(elements)
}

object qd0 {
    /**
     * The exception types for a bad argument and a bad state.
     */
    @JvmStatic
    fun h(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun n(message: String): Nothing = throw IllegalStateException(message)
}

/** The app's resources under the names the screens read them by. */
typealias AppStrings = R.string
/**
 * Drawable ids read by rb4.w.
 */
typealias AppDrawables = R.drawable

/** ComposeUtils4's abstract members' types; no member of them is called. */
interface a04

interface pl7

typealias na1 = ReceiverDispatcher

/**
 * size is the byte count; writeInt writes 4 bytes in big-endian order.
 */
val okio.Buffer.b_2: Long get() = size
fun okio.Buffer.U(value: Int): okio.Buffer = writeInt(value)
/**
 * writeAll moves all bytes, leaving source empty, and returns how many moved.
 */
fun okio.Buffer.v(source: okio.Buffer) = writeAll(source)
