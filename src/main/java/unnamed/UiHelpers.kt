/*
 * Provides static helpers: list joining, URL percent-decoding and percent-encoding into okio
 * Buffers, image size and scale arithmetic that packs two ints into one Long, sizing for
 * constraint-layout MATCH_PARENT children, Jetpack Compose composables for a bottom navigation bar
 * and a country selector, and small Android platform utilities. The two URL routines share the
 * hexDigits table and isPercentEncodedAt. computeTargetSize builds on resolveDimension and leaves
 * its Int.MIN_VALUE and Int.MAX_VALUE results unclamped. Each composable here merges its changed
 * bits into a dirty mask, runs either its body or z.U(), and then gives the scope from z.s(), when
 * there is one, an object holding the same arguments. Shared values sit in companion fields, not
 * in instance state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.materialize
import android.R
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import okio.Buffer
import org.koin.core.qualifier.StringQualifier

abstract class UiHelpers {
    /**
     * Implementations answer a request named by methodName with a list of results; both lists are
     * untyped, so caller and implementation must agree on each position and its type.
     */
    abstract fun handleRequest(methodName: String, args: List<Any?>): List<Any?>

    companion object {
        /** Keeps the value under the key in the update's saved-state handle (StateUpdateScope.saveValue). */
        @JvmStatic
        fun saveValue(scope: StateUpdateScope, value: Any?, key: String) = StateUpdateScope.saveValue(scope, value, key)

        /** The banner's image from its path, drawn with the modifier (ComposeLambdaDispatcher case 2). */
        @JvmStatic
        fun bannerImage(image: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) =
            bannerDetailsImage(image, modifier, composer)

        /** Modifier.clickable (the registration screen's rows). */
        @JvmStatic
        fun clickable(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit): androidx.compose.ui.Modifier = modifier.clickable(onClick = onClick)

        /** Compose ui's materializeModifier: the modifier's composed elements made for this composer. */
        @JvmStatic
        fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = composer.materialize(modifier)

        /** AnimatedVisibility with its default transitions; content draws in its scope. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animatedVisibility(
            visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: Any?, exit: Any?, label: String?, content: Any,
            composer: Composer, changed: Int, defaults: Int,
        ) = composer.drawWith {
            // A null modifier falls back to the empty Modifier companion. content is cast without
            // a check to a three-argument function and then called with the scope, currentComposer
            // and 0; if content is not a three-argument function, the call fails with
            // ClassCastException.
            androidx.compose.animation.AnimatedVisibility(visible, modifier ?: androidx.compose.ui.Modifier) {
                (content as (androidx.compose.animation.AnimatedVisibilityScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }


        // Android attribute ids for a vector drawable's root element, in a fixed order; any code
        // that reads the values by position depends on this order.
        @JvmField
        val vectorDrawableAttrs =
            intArrayOf(
                R.attr.name,
                R.attr.tint,
                R.attr.height,
                R.attr.width,
                R.attr.alpha,
                R.attr.autoMirrored,
                R.attr.tintMode,
                R.attr.viewportWidth,
                R.attr.viewportHeight
            )

        // Attribute ids for a vector group element (name, pivot, scale, rotation, translation), in
        // fixed positions.
        @JvmField
        val groupAttrs =
            intArrayOf(
                R.attr.name,
                R.attr.pivotX,
                R.attr.pivotY,
                R.attr.scaleX,
                R.attr.scaleY,
                R.attr.rotation,
                R.attr.translateX,
                R.attr.translateY
            )

        // Attribute ids for a vector path element, covering its fill, stroke and trim values;
        // positions are fixed.
        @JvmField
        val pathAttrs =
            intArrayOf(
                R.attr.name,
                R.attr.fillColor,
                R.attr.pathData,
                R.attr.strokeColor,
                R.attr.strokeWidth,
                R.attr.trimPathStart,
                R.attr.trimPathEnd,
                R.attr.trimPathOffset,
                R.attr.strokeLineCap,
                R.attr.strokeLineJoin,
                R.attr.strokeMiterLimit,
                R.attr.strokeAlpha,
                R.attr.fillAlpha,
                R.attr.fillType
            )

        // The two attribute ids a clip-path element uses: name and pathData.
        @JvmField
        val clipPathAttrs =
            intArrayOf(
                R.attr.name,
                R.attr.pathData
            )

        // Built once when the companion initialises and shared by every reader; the number passed
        // to p91 is the one in the field name, as it is for the four fields that follow.
        @JvmField
        val lambda964056901: ComposableLambda = p91(964056901, q91(4), false)

        @JvmField
        val lambdaMinus1173157209: ComposableLambda = p91(-1173157209, q91(25), false)

        @JvmField
        val lambdaMinus743412665: ComposableLambda = p91(-743412665, ga1(17), false)

        @JvmField
        val lambda426253789: ComposableLambda = p91(426253789, ga1(18), false)

        @JvmField
        val lambdaMinus242887579: ComposableLambda = p91(-242887579, ma1(8), false)

        // One shared iv2 instance created at companion init with argument 12; every reference sees
        // the same object.
        @JvmField
        val defaultInstance: iv2 = iv2(12)

        @JvmField
        val defaultEntry: a0a = a0a(22)

        // Three flags that start false; the array is shared, so a write through one reference is
        // seen by all readers.
        @JvmField
        val stateFlags = BooleanArray(3)

        // The key that checkSemanticsClear looks up; y56(17) is given to ProvidableModifierLocal
        // as its default-value factory.
        @JvmField
        val modifierLocalKey: ProvidableModifierLocal<Any?> = ProvidableModifierLocal<Any?>(y56(17))

        // Koin qualifier for the name settings_feature_scope; any definition or lookup meant to
        // match it must use the same string.
        @JvmField
        val settingsFeatureScope: StringQualifier = StringQualifier("settings_feature_scope")

        // Upper-case table indexed by a value from 0 to 15; encodeUrlComponentInternal uses it, so
        // its escapes come out as %2B and never %2b.
        @JvmField
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )

        // One shared zero-length array, so callers that need an empty stack trace don't allocate
        // one each time.
        @JvmField
        val emptyStackTrace = emptyArray<StackTraceElement>()

        // Returns a new mutable list with p1's items first, then p2's, then p3's; nulls and
        // duplicates are kept, an empty input adds nothing, and the inputs are not modified.
        @JvmStatic
        fun concatThreeLists(
            p1: List<*>,
            p2: List<*>,
            p3: List<*>
        ): ArrayList<Any?> {

            // The capacity is the sum of the three sizes, so none of the three addAll calls has to
            // grow the backing array.
            val result = ArrayList<Any?>(p1.size + p2.size + p3.size)

            result.addAll(p1)
            result.addAll(p2)
            result.addAll(p3)

            return result
        }

        // Returns a list with item first and list's elements after it in their original order;
        // list itself is never changed.
        @JvmStatic
        fun prependItem(
            item: Any?,
            list: List<*>
        ): List<*> {

            // For an empty list the result is listOf(item), which is read-only, while the other
            // branch returns a mutable ArrayList; callers must not rely on either kind of list.
            return if (list.isEmpty()) {

                listOf(item)

            } else {

                // Sizing to list.size + 1 leaves room for every existing element plus the new item
                // without regrowing.
                ArrayList<Any?>(list.size + 1).apply {

                    add(item)
                    addAll(list)
                }
            }
        }

        // Mirror of prependItem: list's elements come first and item is added last; list is not
        // modified.
        @JvmStatic
        fun appendItem(
            list: List<*>,
            item: Any?
        ): List<*> {

            // As in prependItem, an empty input yields the read-only listOf(item), and any other
            // input yields a new ArrayList.
            return if (list.isEmpty()) {

                listOf(item)

            } else {

                ArrayList<Any?>(list.size + 1).apply {

                    addAll(list)
                    add(item)
                }
            }
        }

        // Decodes '%' escapes and, optionally, '+' characters within a range of value; if the
        // range holds neither, no buffer is built.
        @JvmStatic
        fun decodeUrlComponent(
            startIndex: Int,
            endIndex: Int,
            flags: Int,
            value: String
        ): String {

            // Flag bit 1 moves the start to 0 and bit 2 moves the end to value.length, overriding
            // startIndex and endIndex; bit 4 switches off plus-as-space. For example, flags 3
            // decodes the whole string and treats '+' as a space.
            val start = if (flags and 1 != 0) 0 else startIndex

            val end = if (flags and 2 != 0) {
                value.length
            } else {
                endIndex
            }

            val plusAsSpace = flags and 4 == 0

            var index = start

            // This first pass only looks for a character that needs work; if it reaches end
            // without one, the plain substring from start to end at the bottom is returned.
            while (index < end) {

                val char = value[index]

                if (char == '%' || char == '+' && plusAsSpace) {
                    // sb.X is called with start, index and value, which are the bounds of the
                    // characters the scan has already passed, before the inner loop carries on
                    // from index.
                    val sb = Buffer()

                    sb.X(start, index, value)

                    while (index < end) {
                        val codePoint = value.codePointAt(index)

                        // index + 2 < end requires both digit positions to lie inside the range. A
                        // '%' with fewer than two characters left, or with either following
                        // character mapped to -1 by y1a.k, falls through to sb.Z and is kept as a
                        // literal '%'.
                        if (
                            codePoint == '%'.code &&
                            index + 2 < end
                        ) {

                            val firstDigit = y1a.k(
                                value[index + 1]
                            )

                            val secondDigit = y1a.k(
                                value[index + 2]
                            )

                            if (firstDigit != -1 &&
                                secondDigit != -1
                            ) {

                                // The two values are joined as high and low nibble; for example,
                                // if y1a.k returns 4 and 1, the value written is (4 shl 4) + 1 =
                                // 65.
                                sb.Q(
                                    (firstDigit shl 4) +
                                        secondDigit
                                )

                                // Skip the '%' and both hex digits
                                index += Character.charCount(
                                    codePoint
                                ) + 2

                                continue
                            }
                        } else if (
                            codePoint == '+'.code &&
                            plusAsSpace
                        ) {

                            // With plus-as-space on, each '+' is written as a space; for example,
                            // a+b over its full length with flags 0 comes back as a b.
                            sb.Q(' '.code)
                            index++

                            continue
                        }

                        sb.Z(codePoint)

                        index += Character.charCount(
                            codePoint
                        )
                    }

                    // The result holds only the characters from start to end; anything outside
                    // that range is not included.
                    return sb.z()
                }

                index++
            }

            return value.substring(start, end)
        }

        // Builds ButtonColors by passing sm0.a four values in this order: field a of the q39 held
        // under r39.a, wi8.b, and that q39's k and j fields. The xi8.a value is only cast, and the
        // cast throws if the value held there is not a wi8.
        @JvmStatic
        fun resolveTextStyleFromLocal(
            composer: Composer
        ): ButtonColors {

            val z = composer as Composer
            val primary = (z.j(r39.a) as q39).a
            z.j(xi8.a) as wi8
            return sm0.a(
                primary,
                wi8.b,
                (z.j(r39.a) as q39).k,
                (z.j(r39.a) as q39).j,
                composer
            )
        }

        // Same pattern with four q39 fields, q, r, l and k, taken in that order from the value
        // under r39.a, so the colors follow whatever the enclosing composition provides.
        @JvmStatic
        fun resolveTextColorFromLocal(
            composer: Composer
        ): ButtonColors {

            val z = composer as Composer
            return sm0.a(
                (z.j(r39.a) as q39).q,
                (z.j(r39.a) as q39).r,
                (z.j(r39.a) as q39).l,
                (z.j(r39.a) as q39).k,
                composer
            )
        }

        // Passes wi8.n as both the first and the third argument, with q39's a as the second and
        // its k as the fourth.
        @JvmStatic
        fun resolveSpacingFromLocal(
            composer: Composer
        ): ButtonColors {

            val z = composer as Composer
            z.j(xi8.a) as wi8
            val neutral = wi8.n
            val primary = (z.j(r39.a) as q39).a
            z.j(xi8.a) as wi8
            return sm0.a(neutral, primary, neutral, (z.j(r39.a) as q39).k, composer)
        }

        // Flag bit 1 forces value to false and bit 2 set makes shouldForce false. Bit 4 drops
        // visited entirely; otherwise a non-null visited is passed through dy7.a and a null
        // visited stays null. For example, flags 0 keeps value, sets shouldForce to true and
        // converts visited.
        @JvmStatic
        fun createTypeUsageState(
            usage: TypeUsage,
            value: Boolean,
            visited: TypeParameterDescriptor?,
            flags: Int
        ): JavaTypeAttributes {

            val resolved = if (flags and 1 != 0) false else value

            val shouldForce = flags and 2 == 0

            val visitedSet =
                if (flags and 4 != 0) {
                    null
                } else {
                    visited?.let {
                        dy7.a(it)
                    }
                }

            return aw3(
                usage,
                shouldForce,
                resolved,
                visitedSet,
                34
            )
        }

        @JvmStatic
        fun resolveDimension(
            dimension: Dimension,
            scale: Scale
        ): Int {

            // A Dimension.Pixels dimension always yields its own value. For any other dimension, FILL yields
            // Int.MIN_VALUE and FIT yields Int.MAX_VALUE.
            return when (dimension) {

                is Dimension.Pixels -> dimension.a

                else -> when (scale) {

                    Scale.FILL -> Int.MIN_VALUE

                    Scale.FIT -> Int.MAX_VALUE
                    else -> {
                        // Any Scale other than FILL or FIT calls sf2.a(); if that call returns,
                        // the result is 0.
                        sf2.a()
                        0
                    }
                }
            }
        }

        @JvmStatic
        fun AppBottomNavigationBar(
            changed: Int,
            defaults: Int,
            composer: Composer,
            modifier: Modifier
        ) {
            var currentModifier = modifier
            val z = composer as Composer
            z.b0(-376805740)
            // Bit 1 of defaults means the caller left modifier out: the dirty mask gets 6 for that
            // slot, and the modifier is replaced by oi5.a further down. Without that bit,
            // z.f(currentModifier) picks 4 or 2.
            val useDefaultModifier = defaults and 1
            val dirty: Int
            if (useDefaultModifier != 0) {
                dirty = changed or 6
            } else {
                dirty = (if (z.f(currentModifier)) 4 else 2) or changed
            }
            // (dirty and 3) != 2 is false only when bit 1 is set and bit 0 is clear. For example,
            // on the default path dirty includes 6, so the test passes only if changed sets bit 0;
            // otherwise z.U() runs instead of the body.
            if (z.R(dirty and 1, (dirty and 3) != 2)) {
                if (useDefaultModifier != 0) {
                    currentModifier = oi5.a
                }
                val content = j49.I(356845231, m86(currentModifier, 2), z)
                rs7.j(ox.a, fx.a, content, z, 432)
            } else {
                z.U()
            }
            // Re-run this function when the scope is recomposed
            val scope = z.s()
            if (scope != null) {
                // wk is given the modifier, which may have been replaced, along with the original
                // changed and defaults, so a restart runs the same default handling again.
                scope.d = wk(currentModifier, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun AppBottomNavigationBarItems(modifier: Modifier, viewModel: BottomNavigationViewModel, composer: Composer, changed: Int) {
            val z = composer as Composer
            z.b0(1466415852)
            // The modifier slot contributes 4 or 2 and the view-model slot 32 or 16. (dirty and
            // 0x13) != 18 is false only when bit 0 is clear and both slots hold their low values,
            // because 2 | 16 = 18.
            val dirty = (if (z.f(modifier)) 4 else 2) or changed or (if (z.h(viewModel)) 32 else 16)
            if (z.R(dirty and 1, (dirty and 0x13) != 18)) {
                val transitionScope = z.j(xl4.a) as w68
                // The view model's value is cast to qx, whose a list supplies the items in
                // AppBottomNavigationGraph; a value of any other type throws ClassCastException.
                val state = viewModel.e(z).value as qx
                val invalid = (dirty and 0x70) == 32 || z.h(viewModel)
                // onAction is rebuilt and stored with z.j0 when the view-model slot reads 32, when
                // z.h(viewModel) holds, or when z.M() gives the wb1.a marker; otherwise the stored
                // l0 object from the previous pass is reused.
                var onAction = z.M()
                if (invalid || onAction === wb1.a) {
                    onAction = l0(
                        1, viewModel, BottomNavigationViewModel::class.java, "onAction",
                        "onAction(Lcom/dordenex/bottom_navigation_bar/model/AppBottomNavigationBarAction;)V", 0, 1
                    )
                    z.j0(onAction)
                }
                // dirty shl 3 and 0x70 moves the modifier slot's bits into bits 4 to 6, which is
                // where AppBottomNavigationGraph reads its modifier argument; for example, 4
                // becomes 32.
                @Suppress("UNCHECKED_CAST")
                AppBottomNavigationGraph(
                    transitionScope,
                    modifier,
                    state,
                    onAction as Function1<Any?, Unit>,
                    z,
                    dirty shl 3 and 0x70
                )
            } else {
                z.U()
            }
            val scope = z.s()
            if (scope != null) {
                scope.d = ix(modifier, viewModel, changed, 0)
            }
        }

        @JvmStatic
        fun AppBottomNavigationBarItem(
            modifier: Modifier,
            item: wx,
            selected: Boolean,
            onClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            val z1 = composer as Composer
            z1.b0(-13325849)
            // The four slots add 4 or 2, 32 or 16, 256 or 128, and 2048 or 1024. For example, with
            // changed 0 and every check picking the low value, dirty is 1170 and dirty and 0x493
            // equals 1170, so z.U() runs; if the modifier check picks 4 instead, dirty is 1172,
            // the masked value is 1168, and the body runs.
            val dirty = changed or (if (z1.f(modifier)) 4 else 2) or (if (z1.f(item)) 32 else 16) or
                (if (z1.g(selected)) 256 else 128) or (if (z1.h(onClick)) 2048 else 1024)
            if (z1.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val tint: Long
                // A selected item takes q39's a as its tint and any other item takes h. Each
                // branch opens with its own a0 key, and the single z1.q(false) after the if
                // follows whichever branch ran.
                if (selected) {
                    z1.a0(78768558)
                    tint = (z1.j(r39.a) as q39).a
                } else {
                    z1.a0(78769552)
                    tint = (z1.j(r39.a) as q39).h
                }
                z1.q(false)
                // lx receives !selected together with onClick, and v1a.I attaches the result to
                // the incoming modifier before the layout node is built.
                val clickable = v1a.I(modifier, lx(!selected, onClick, 0))
                val alignment = cy7.o
                val measurePolicy = j51.a(t40.c, alignment, z1, 48)
                val hashCode = z1.T.hashCode()
                val localMap = z1.l()
                val materialized = v1a.G0(z1, clickable)
                val factory = pb1.b
                // The node is emitted with z1.k(factory) when z1.S holds, and with z1.m0()
                // otherwise. After that, four sg4.w calls and one sg4.s call pass the measure
                // policy, local map, hash code and materialized modifier under pb1 keys, and
                // z1.q(true) at the end of the branch closes the node.
                z1.d0()
                if (z1.S) {
                    z1.k(factory)
                } else {
                    z1.m0()
                }
                sg4.w(z1, measurePolicy, pb1.f)
                sg4.w(z1, localMap, pb1.e)
                sg4.w(z1, hashCode, pb1.g)
                sg4.s(z1, pb1.h)
                sg4.w(z1, materialized, pb1.d)
                val empty = oi5.a
                // The icon and the label both use the same tint, so both change color together
                // when selected changes; lb8.i is given 24.0f for the icon.
                val iconModifier = lb8.i(bk0.G(bk0.K(empty, 0.0f, 6.0f, 0.0f, 0.0f, 13), 2.0f), 24.0f)
                ji3.b(rb4.w(item.b, z1, 0), null, iconModifier, tint, z1, 0x30 or n16.`$stable`, 0)
                val labelModifier = bk0.K(empty, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                z1.j(nm9.d) as km9
                val textStyle = km9.a()
                // The label text comes from rb4.B(z1, item.a), and its padding modifier is built
                // from the empty modifier, not from the clickable one.
                h29.a(
                    rb4.B(z1, item.a), labelModifier, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, z1, 0, 0, 131064
                )
                z1.q(true)
            } else {
                z1.U()
            }
            val scope = z1.s()
            if (scope != null) {
                scope.d = hx(modifier, item, selected, onClick, changed)
            }
        }

        // Lays out one AppBottomNavigationBarItem per entry in state.a inside a background built
        // from the transition scope, and sends each item's click through onAction.
        @JvmStatic
        fun AppBottomNavigationGraph(
            transitionScope: w68,
            modifier: Modifier,
            state: qx,
            onAction: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            val z = composer as Composer
            z.b0(460296191)
            // Each slot is computed only when changed carries no bits for it, so bits that a
            // caller already supplies pass through unchanged; for example, if changed has bits in
            // 0x30, z.f(modifier) is skipped.
            var dirty = if ((changed and 6) == 0) {
                (if (z.f(transitionScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (z.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (z.f(state)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (z.h(onAction)) 2048 else 1024)
            }
            if (z.R(dirty and 1, (dirty and 0x493) != 1170)) {
                // The background uses q39's o with bk0.t. w68.e then combines it with the
                // transition scope, a value from w68.d for the name AppBottomNavigationGraph, and
                // the gr held under sl4.a.
                val background = xh7.p(modifier, (z.j(r39.a) as q39).o, bk0.t)
                val shared = w68.e(
                    transitionScope,
                    background,
                    w68.d("AppBottomNavigationGraph", z),
                    z.j(sl4.a) as gr
                )
                val rowPolicy = ej7.a(r40(2.0f, true, vi()), cy7.k, z, 0)
                val hashCode = z.T.hashCode()
                val localMap = z.l()
                val materialized = v1a.G0(z, shared)
                val factory = pb1.b
                z.d0()
                if (z.S) {
                    z.k(factory)
                } else {
                    z.m0()
                }
                sg4.w(z, rowPolicy, pb1.f)
                sg4.w(z, localMap, pb1.e)
                sg4.w(z, hashCode, pb1.g)
                sg4.s(z, pb1.h)
                sg4.w(z, materialized, pb1.d)
                z.a0(-754722826)
                @Suppress("UNCHECKED_CAST")
                for (item in state.a as Iterable<wx>) {
                    z.Y(1001906587, item)
                    val weight = ea4(1.0f, true)
                    val selected = item.d
                    // (dirty and 0x1c00) == 2048 means the onAction slot was flagged, and then
                    // every item gets a new nd callback; otherwise only items for which z.f(item)
                    // holds are rebuilt, and the rest reuse their stored callback.
                    val invalid = ((dirty and 0x1c00) == 2048) or z.f(item)
                    var onClick = z.M()
                    if (invalid || onClick === wb1.a) {
                        onClick = nd(4, onAction, item)
                        z.j0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    AppBottomNavigationBarItem(weight, item, selected, onClick as Function0<Unit>, z, 0)
                    z.q(false)
                }
                z.q(false)
                z.q(true)
            } else {
                z.U()
            }
            val scope = z.s()
            if (scope != null) {
                scope.d = jx(transitionScope, modifier, state, onAction, changed, 0)
            }
        }

        // Each call builds a new cf7 with a new tw2 instance and the shared uw2.e, so no two
        // results share a tw2.
        @JvmStatic
        fun createStringBuilderFactory(initialValue: Int): cf7 {
            return cf7(initialValue, uw2.e, tw2())
        }

        @JvmStatic
        fun CountrySelectorField(
            state: CountrySelectorState,
            onSelect: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            val z = composer as Composer
            z.b0(-1584612646)
            // The state slot is always checked, whatever bits changed carries for it; only the
            // onSelect slot is skipped when changed already fills 0x30.
            val dirtyBase = (if (z.f(state)) 4 else 2) or changed
            val dirty = if ((changed and 0x30) == 0) {
                dirtyBase or (if (z.h(onSelect)) 32 else 16)
            } else {
                dirtyBase
            }
            if (z.R(dirty and 1, (dirty and 0x13) != 18)) {
                val empty = oi5.a
                // The panel modifier wraps lb8.b(empty, 1.0f) in r2a.J, then applyStatusBarInset,
                // then r2a.B; its background is q39's o with ri7.c(16.0f, 16.0f, 12).
                val insetModifier = r2a.B(applyStatusBarInset(z, r2a.J(lb8.b(empty, 1.0f))))
                val background = (z.j(r39.a) as q39).o
                val panel = xh7.p(insetModifier, background, ri7.c(16.0f, 16.0f, 12))
                val measurePolicy = j51.a(t40.c, cy7.n, z, 0)
                val hashCode = z.T.hashCode()
                val localMap = z.l()
                val materialized = v1a.G0(z, panel)
                val factory = pb1.b
                z.d0()
                if (z.S) {
                    z.k(factory)
                } else {
                    z.m0()
                }
                sg4.w(z, measurePolicy, pb1.f)
                sg4.w(z, localMap, pb1.e)
                sg4.w(z, hashCode, pb1.g)
                sg4.s(z, pb1.h)
                sg4.w(z, materialized, pb1.d)
                val columnScope = m51.a
                be1.j(columnScope, columnScope.a(empty), z, 6, 0)
                as7.b(
                    bk0.K(empty, 0.0f, 0.0f, 0.0f, 16.0f, 7),
                    rb4.B(z, AppStrings.reports_settings_choose_country),
                    z,
                    0
                )
                val fieldModifier = bk0.K(empty, 16.0f, 0.0f, 16.0f, 0.0f, 10)
                // state.b is passed to rb4.a as the field's current text, alongside the hint
                // string.
                val selectedName = state.b
                val hint = rb4.B(z, AppStrings.reports_settings_choose_country_hint)
                val callbackFlags = dirty and 0x70
                val callbackChanged = callbackFlags == 32
                var onValueChange = z.M()
                val emptyMarker = wb1.a
                // callbackFlags == 32 means the onSelect slot was flagged, and both the k20 value
                // callback and the md dismiss callback are rebuilt; otherwise each is built only
                // when its stored slot still holds the wb1.a marker.
                if (callbackChanged || onValueChange === emptyMarker) {
                    onValueChange = k20(8, onSelect)
                    z.j0(onValueChange)
                }
                @Suppress("UNCHECKED_CAST")
                val valueCallback = onValueChange as Function1<Any?, Unit>
                val dismissChanged = callbackFlags == 32
                var onDismiss = z.M()
                if (dismissChanged || onDismiss === emptyMarker) {
                    onDismiss = md(14, onSelect)
                    z.j0(onDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                rb4.a(fieldModifier, selectedName, hint, valueCallback, onDismiss as Function0<Unit>, z, 0)
                val dividerColor = (z.j(r39.a) as q39).u
                nc.l(bk0.K(lb8.b(empty, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 0.0f, dividerColor, z, 0, 2)
                val listPadding = bk0.l(0.0f, 0.0f, 0.0f, 16.0f, 7)
                // The list content captures both state and onSelect, so it is rebuilt when either
                // the state slot reads 4 or the onSelect slot reads 32.
                val listChanged = ((dirty and 0xe) == 4) or (callbackFlags == 32)
                var listContent = z.M()
                if (listChanged || listContent === emptyMarker) {
                    listContent = ni1(1, state, onSelect)
                    z.j0(listContent)
                }
                @Suppress("UNCHECKED_CAST")
                r2a.d(
                    null, null, listPadding, null, null, null, false, null,
                    listContent as Function1<Any?, Unit>, z, 0, 507
                )
                z.q(true)
            } else {
                z.U()
            }
            val scope = z.s()
            if (scope != null) {
                scope.d = od(state, onSelect, changed, 8)
            }
        }

        // Keeps one MutableState holder alive for this call site, builds an observed state from
        // u1a.a, provides that state through local, and then runs content through a j49.I lambda.
        @JvmStatic
        fun ObservedStateContainer(
            modifier: Modifier,
            local: ProvidableCompositionLocal<Any?>,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val initial = u1a.a
            val z = composer as Composer
            z.b0(-714464401)
            // The first, second and fourth slots come from the arguments; the third slot (128 or
            // 256) is filled from z.h(u1a.a).
            var dirty = if ((changed and 6) == 0) {
                (if (z.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (z.f(local)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (z.h(initial)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (z.h(content)) 2048 else 1024)
            }
            if (z.R(dirty and 1, (dirty and 0x493) != 1170)) {
                var remembered = z.M()
                // The holder is created, starting at null with the dz1.t policy, only when z.M()
                // returns the wb1.a marker; nothing in this function rebuilds it afterwards.
                if (remembered === wb1.a) {
                    val policy = dz1.t
                    val holder = m36(null, policy)
                    z.j0(holder)
                    remembered = holder
                }
                val holder = remembered as MutableState<Any?>
                // dirty shr 6 and 0xe moves the third slot into bits 1 to 3, where
                // rememberObservedState reads its first argument; for example, 256 becomes 4,
                // which forces a new me0.
                val observedState = rememberObservedState(initial, z, dirty shr 6 and 0xe)
                // local.a(observedState) is what gets provided, while the j49.I content (key
                // 274270255) receives modifier, the holder, content and the observed state.
                nc.d(
                    local.a(observedState),
                    j49.I(274270255, ne0(0, modifier, holder, content, observedState), z),
                    z,
                    56
                )
            } else {
                z.U()
            }
            val scope = z.s()
            if (scope != null) {
                scope.d = g4(changed, 4, modifier, local, content)
            }
        }

        @JvmStatic
        fun applyStatusBarInset(
            composer: Composer,
            modifier: Modifier
        ): Modifier {

            val z = composer as Composer

            z.j(wc1.h) as Density

            val color =
                f17.e(z).r
                    .e()
                    .d

            val primaryColor =
                f17.e(z).q
                    .e()
                    .d

            val empty: Modifier = oi5.a

            // When the two colors read from f17.e(z), through r and through q with .e().d on each,
            // are equal, ft4.t(empty, null, 3) is chained onto the modifier; when they differ, the
            // empty modifier is chained instead.
            return modifier.z(
                if (color == primaryColor) {
                    ft4.t(empty, null, 3)
                } else {
                    empty
                }
            )
        }

        @JvmStatic
        fun rememberObservedState(p: ComposableLambda, composer: Composer, changed: Int): me0 {
            // Worked cases for the low bits: changed and 0xe equal to 4 gives 4 xor 6 = 2, and the
            // second clause (changed and 6) == 4 forces a rebuild; 0 gives 6, which is more than
            // 4, so z.f(p) decides; 2 gives 4 and fails both clauses, so the stored me0 is kept.
            val invalid = (changed and 0xe xor 6) > 4 && (composer as Composer).f(p) || (changed and 6) == 4
            val z = composer as Composer
            var remembered = z.M()
            val emptyMarker = wb1.a
            if (invalid || remembered === emptyMarker) {
                remembered = me0(p)
                z.j0(remembered)
            }
            val state = remembered as me0
            val stateChanged = z.f(state)
            var effect = z.M()
            // The effect t0(state, 6) is rebuilt whenever z.f(state) holds, so a new me0 always
            // brings a new effect, and the two are passed together to w82.b.
            if (stateChanged || effect === emptyMarker) {
                effect = t0(state, 6)
                z.j0(effect)
            }
            @Suppress("UNCHECKED_CAST")
            w82.b(state, effect as Function1<Any?, Any?>, z)
            return state
        }

        @JvmStatic
        fun encodeUrlComponent(
            value: String,
            startIndex: Int,
            endIndex: Int,
            flags: Int,
            encodeSet: String
        ): String {
            // Each flag bit that is set switches an option off; for example, flags 8 passes
            // alreadyEncoded as false. The final 128 sets none of bits 1, 2, 8, 16 or 64, so the
            // internal method uses the values given here unchanged.
            return encodeUrlComponentInternal(
                value,
                if (flags and 1 != 0) 0 else startIndex,
                if (flags and 2 != 0) value.length else endIndex,
                encodeSet,
                flags and 8 == 0,
                flags and 16 == 0,
                flags and 32 == 0,
                flags and 64 == 0,
                128
            )
        }

        @JvmStatic
        fun encodeUrlComponentInternal(
            value: String,
            startIndex: Int,
            endIndex: Int,
            encodeSet: String,
            alreadyEncoded: Boolean,
            strict: Boolean,
            plusIsSpace: Boolean,
            unicodeAllowed: Boolean,
            flags: Int
        ): String {
            // Bits 1 and 2 widen the range to the whole string, and bits 8, 16 and 64 force
            // alreadyEncoded, strict and unicodeAllowed to false; plusIsSpace is never overridden.
            val start = if (flags and 1 != 0) 0 else startIndex
            val end = if (flags and 2 != 0) value.length else endIndex
            val encoded = if (flags and 8 == 0) alreadyEncoded else false
            val strictPercent = if (flags and 16 == 0) strict else false
            val allowUnicode = if (flags and 64 == 0) unicodeAllowed else false
            var index = start
            while (index < end) {
                val cp = value.codePointAt(index)
                // A code point is kept as it is when it is 32 or above, is not 127, is ASCII or
                // allowed Unicode, and is not in encodeSet. A '%' is kept only for already-encoded
                // input, and only if strict is off or a valid escape follows; a '+' is kept only
                // when plusIsSpace is off.
                if (cp >= 32 && cp != 127 && (cp < 128 || allowUnicode) && !encodeSet.contains(cp.toChar()) &&
                    (cp != 37 || encoded && (!strictPercent || isPercentEncodedAt(index, end, value))) &&
                    (cp != 43 || !plusIsSpace)
                ) {
                    index += Character.charCount(cp)
                    continue
                }
                // The first code point that fails those tests switches to rebuilding: the range
                // scanned so far goes to sb through sb.X, and everything from index on is
                // re-examined.
                val sb = Buffer()
                var codePoint: Int
                sb.X(start, index, value)
                var encodedBytes: Buffer? = null
                while (index < end) {
                    codePoint = value.codePointAt(index)
                    // Tabs, line feeds, form feeds and carriage returns are dropped from already-encoded input
                    if (!encoded || codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13) {
                        // The test uses ===, so only that same string instance passed as encodeSet
                        // turns a space into '+'; an equal but separate string goes on to the
                        // later branches.
                        if (codePoint == 32 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                            sb.Y("+")
                        } else if (codePoint == 43 && plusIsSpace) {
                            // A literal '+' under plusIsSpace stays '+' for already-encoded input
                            // and becomes %2B otherwise, so decoding with plus-as-space cannot
                            // turn it into a space.
                            val plus = if (encoded) "+" else "%2B"
                            sb.Y(plus)
                        } else if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode) &&
                            !encodeSet.contains(codePoint.toChar()) &&
                            (codePoint != 37 || encoded && (!strictPercent || isPercentEncodedAt(index, end, value)))
                        ) {
                            sb.Z(codePoint)
                        } else {
                            // The byte buffer is created the first time it is needed and reused
                            // afterwards. Each byte read from it is written as '%' plus two
                            // hexDigits entries; for example, a byte 0xC3 is read as -61, masking
                            // with 0xF0 and shifting right by 4 gives 12 ('C'), and masking with
                            // 0x0F gives 3, producing %C3. The masks stop the sign from producing
                            // a negative index.
                            val encoder = encodedBytes ?: Buffer().also { encodedBytes = it }
                            encoder.Z(codePoint)
                            while (!encoder.g()) {
                                val b = encoder.readByte()
                                sb.Q(0x25)
                                sb.Q(hexDigits[b.toInt().and(0xF0).shr(4)].code)
                                sb.Q(hexDigits[b.toInt() and 0x0F].code)
                            }
                        }
                    }
                    index += Character.charCount(codePoint)
                }
                return sb.z()
            }
            // Reached only when the scan found nothing to rewrite, so the range is returned as it
            // is.
            return value.substring(start, end)
        }

        @JvmStatic
        fun applyWrapContentConstraints(parent: ConstraintWidgetContainer, layoutDirection: LinearSystem, constraintWidget: ConstraintWidget) {
            // o and p are reset to -1 on every call, so a direction that fails its test below
            // keeps -1 and no value from an earlier call survives.
            constraintWidget.o = -0x1
            val baseline = constraintWidget.M
            val mDimensionBehaviors = constraintWidget.T
            val bottom = constraintWidget.L
            val top = constraintWidget.J
            val right = constraintWidget.K
            val left = constraintWidget.I
            constraintWidget.p = -0x1
            val parentBehaviors = parent.T
            val wrapContent = DimensionBehaviour.WRAP_CONTENT
            // The horizontal step runs only when the parent's first behaviour is not WRAP_CONTENT
            // and the widget's own first behaviour is MATCH_PARENT.
            if (parentBehaviors[0] != wrapContent && mDimensionBehaviors[0] == DimensionBehaviour.MATCH_PARENT) {
                val max = left.g
                // Worked case: if parent.q() is 400, left.g is 16 and right.g is 24, the widget
                // spans 16 to 376, so Z becomes 16 and V becomes 360.
                val k = parent.q() - right.g
                left.i = layoutDirection.k(left)
                right.i = layoutDirection.k(right)
                layoutDirection.d(left.i, max)
                layoutDirection.d(right.i, k)
                constraintWidget.o = 2
                constraintWidget.Z = max
                val width = k - max
                constraintWidget.V = width
                // If V is below c0, V is raised to c0; for example, with c0 at 500, the width of
                // 360 becomes 500.
                val minWidth = constraintWidget.c0
                if (width < minWidth) {
                    constraintWidget.V = minWidth
                }
            }
            // The same rule applies vertically, using the parent's k() minus bottom.g for the
            // lower edge and d0 as the floor for W.
            if (parentBehaviors[1] != wrapContent && mDimensionBehaviors[1] == DimensionBehaviour.MATCH_PARENT) {
                val max1 = top.g
                val k1 = parent.k() - bottom.g
                top.i = layoutDirection.k(top)
                bottom.i = layoutDirection.k(bottom)
                layoutDirection.d(top.i, max1)
                layoutDirection.d(bottom.i, k1)
                // The baseline gets its own variable when b0 is positive or h0 is 8, and sits b0
                // below the top; for example, b0 10 with a top of 16 gives 26.
                if (constraintWidget.b0 > 0 || constraintWidget.h0 == 8) {
                    val l = layoutDirection.k(baseline)
                    baseline.i = l
                    layoutDirection.d(l, constraintWidget.b0 + max1)
                }
                constraintWidget.p = 2
                constraintWidget.a0 = max1
                val l1 = k1 - max1
                constraintWidget.W = l1
                val minHeight = constraintWidget.d0
                if (l1 < minHeight) {
                    constraintWidget.W = minHeight
                }
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                // With no pending throwable, close() runs unguarded and any exception from it
                // propagates to the caller.
                if (e == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (e2: Throwable) {
                    wf2.a(e, e2)
                }
            }
        }

        @JvmStatic
        fun computeTargetSize(
            width: Int,
            height: Int,
            input: Size,
            scale: Scale,
            output: Size
        ): Long {

            // When input equals Size.c, the caller's width and height are used as given, and scale
            // has no effect.
            val targetWidth =
                if (input != Size.c) {
                    resolveDimension(input.a, scale)
                } else {
                    width
                }

            val targetHeight =
                if (input != Size.c) {
                    resolveDimension(input.b, scale)
                } else {
                    height
                }

            val maxWidth = output.a
            val maxHeight = output.b

            // Int.MIN_VALUE and Int.MAX_VALUE are the FILL and FIT sentinels from
            // resolveDimension, so they are never clamped. Only a concrete size larger than a Dimension.Pixels
            // bound is reduced to that bound.
            val clampedWidth =
                if (maxWidth is Dimension.Pixels &&
                    targetWidth != Int.MIN_VALUE &&
                    targetWidth != Int.MAX_VALUE &&
                    targetWidth > maxWidth.a
                ) {
                    // For example, a target of 3000 against a Dimension.Pixels bound of 1080
                    // becomes 1080, while 800 against the same bound is left at 800.
                    maxWidth.a
                } else {
                    targetWidth
                }

            val clampedHeight =
                if (maxHeight is Dimension.Pixels &&
                    targetHeight != Int.MIN_VALUE &&
                    targetHeight != Int.MAX_VALUE &&
                    targetHeight > maxHeight.a
                ) {
                    maxHeight.a
                } else {
                    targetHeight
                }

            // The width goes into the high 32 bits and the height into the low 32. Masking the
            // height with 4294967295L stops a negative height, such as the Int.MIN_VALUE result,
            // from sign-extending over the width. For example, 100 and 200 pack to 429496729800.
            return (clampedWidth.toLong() shl 32) or
                (clampedHeight.toLong() and 4294967295L)
        }

        // Returns the factor that maps the source size to the destination: FILL takes the larger
        // of the two ratios so the source covers the destination, and FIT takes the smaller so it
        // fits inside.
        @JvmStatic
        fun computeScaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            // Worked case: a 200x100 source and a 100x100 destination give 0.5 and 1.0, so FILL
            // returns 1.0 and FIT returns 0.5. Because the division is in doubles, a zero source
            // size gives Infinity or NaN rather than throwing.
            val width2 = dstWidth.toDouble() / srcWidth.toDouble()
            val height2 = dstHeight.toDouble() / srcHeight.toDouble()
            return when (scale) {
                Scale.FILL -> Math.max(width2, height2)
                Scale.FIT -> Math.min(width2, height2)
                else -> {
                    sf2.a()
                    0.0
                }
            }
        }

        // Returns a java.lang.reflect.Proxy that implements serviceClass alone and is loaded by
        // serviceClass's class loader. Proxy.newProxyInstance rejects a serviceClass that is not
        // an interface with IllegalArgumentException.
        @JvmStatic
        fun createProxyInstance(serviceClass: Class<*>, map: Map<*, *>, list: List<*>): Any {
            val classOnce: Lazy<Any?> = rc4.b(u2(map, 3))
            val methodOnce: Lazy<Any?> = rc4.b(a3(1, serviceClass, map))
            // The vs handler receives both Lazy values unevaluated, together with the map and the
            // list, so any work they do is left until the handler asks for it.
            val o = Proxy.newProxyInstance(
                serviceClass.classLoader,
                arrayOf<Class<*>>(serviceClass),
                vs(serviceClass, map, methodOnce, classOnce, list)
            )
            return o
        }

        @JvmStatic
        fun createHandlerCompat(looper: Looper): Handler? {
            // From API 28 on, the result comes from dw.f(looper) and no reflection is attempted.
            if (Build.VERSION.SDK_INT >= 28) {
                return dw.f(looper)
            }
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                // Below API 28 the three-argument Handler constructor is found by reflection and
                // called with a null callback and true. An access, instantiation or lookup failure
                // logs a warning and falls back to a plain Handler(looper).
                return constructor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown by the constructor itself are unwrapped: a RuntimeException or
                // an Error is rethrown as it is, and any other cause goes to zc3.o, after which
                // the method returns null if that call returns.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                } else if (cause is Error) {
                    throw cause
                } else {
                    zc3.o(cause)
                    return null
                }
            }
        }

        // True only when every bit of mask is set in value. For example, value 6 with mask 4 is
        // true, while mask 12 is false because bit 8 is missing; a mask of 0 is always true.
        @JvmStatic
        fun hasFlags(value: Int, mask: Int): Boolean {
            return mask == (value and mask)
        }

        @JvmStatic
        fun getBiometricErrorString(context: Context?, errorCode: Int): String {
            // A null context yields the empty string without logging anything.
            if (context == null) return ""
            return when (errorCode) {
                1 -> context.getString(AppStrings.fingerprint_error_hw_not_available)
                // Codes 7 and 9 map to the same lockout message; any code outside 1, 7, 9, 10, 11
                // and 12 is logged under BiometricUtils and gets the default error message.
                7, 9 -> context.getString(AppStrings.fingerprint_error_lockout)
                10 -> context.getString(AppStrings.fingerprint_error_user_canceled)
                11 -> context.getString(AppStrings.fingerprint_error_no_fingerprints)
                12 -> context.getString(AppStrings.fingerprint_error_hw_not_present)
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $errorCode")
                    context.getString(AppStrings.default_error_msg)
                }
            }
        }

        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            try {
                // The Class and Method are stored in tj.o1 and tj.p1 once they are found, so later
                // calls skip the reflective lookup and only call the method.
                if (tj.o1 == null) {
                    tj.o1 = Class.forName("android.os.SystemProperties")
                }
                if (tj.p1 == null) {
                    val cls = tj.o1
                    tj.p1 = cls?.getDeclaredMethod("getBoolean", String::class.java, java.lang.Boolean.TYPE)
                }
                val method = tj.p1
                val result = method?.invoke(null, "debug.layout", false)
                // The debug.layout property is read with a default of false. A null or non-Boolean
                // result counts as false, and so does any Exception, including a missing class or
                // method.
                return (result as? Boolean) == true
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun packOffset(x: x22): Long {
            val px = x.a.x
            val py = x.a.y
            // Packs x's raw float bits into the high half and y's into the low half; for example,
            // x = 1.0f has raw bits 0x3F800000 and lands in bits 32 to 63. The mask keeps a y with
            // its sign bit set from overwriting x.
            val value = (px.toRawBits().toLong() shl 32) or (py.toRawBits().toLong() and 4294967295L)

            return value
        }

        @JvmStatic
        fun checkSemanticsClear(node: ModifierLocalModifierNode) {
            // xn5.d() is called only when the node's a.n flag is true and node.G(modifierLocalKey)
            // returns a non-null value; in every other case the method does nothing.
            if ((node as Modifier.Node).a.n && node.G(modifierLocalKey) != null) {
                xn5.d()
            }
        }

        @JvmStatic
        fun isPercentEncodedAt(pos: Int, limit: Int, str: String): Boolean {
            val isDigit: Boolean

            // Needs three characters before limit: pos + 2 must be below limit, and the character
            // at pos must be '%'. For example, %2F at pos 0 with limit 3 passes the bounds test
            // because 2 < 3; with limit 2 it returns false.
            if (pos + 2 >= limit || str[pos].code != 37) {
                return false
            } else {

                // Both following characters must map to a value other than -1 through y1a.k, the
                // same test decodeUrlComponent uses before it combines two digits.
                isDigit = y1a.k(str[pos + 1]) != -1 && y1a.k(str[pos + 2]) != -1
                return isDigit
            }
        }

        @JvmStatic
        fun scrollableModifier(
            modifier: Modifier,
            scrollState: ScrollableState,
            scrollBehavior: FlingBehavior?,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean
        ): Modifier {

            // The ue4 element built from the five arguments is passed to modifier.z, and the
            // result is returned; a null scrollBehavior is passed through as it is.
            val scrollableModifier = ue4(
                    scrollState,
                    scrollBehavior,
                    orientation,
                    enabled,
                    reverseDirection
                )

            return modifier.z(scrollableModifier)
        }

        // Returns a new mutable list with first's elements followed by second's; the capacity is
        // the combined size, so neither addAll grows the array, and neither input is modified.
        @JvmStatic
        fun concatTwoLists(first: List<Any?>, second: List<Any?>): ArrayList<Any?> {
            val ret = ArrayList<Any?>(first.size + second.size)
            ret.addAll(first)
            ret.addAll(second)
            return ret
        }
    }
}
