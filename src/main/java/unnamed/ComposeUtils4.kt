@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

/*
 * Combines an abstract base class with a companion of static helpers, and the companion's mutable
 * fields are shared by every instance. The view-alpha accessors try ye6 calls first and switch to
 * View.alpha for good once one of them raises NoSuchMethodError. Before API 29 the trace helpers
 * look up TRACE_TAG_APP and isTagEnabled once and cache them; the text helpers cut ranges out of a
 * TextFieldValue around its selection with bounds guarded against Int overflow. The UI functions share one
 * protocol: fold changed and per-argument comparisons into dirty bits, run the body or call U(),
 * rebuild slot values only when their inputs change, then give the s() scope a restart lambda
 * built from the original changed value. The remaining helpers wrap types with delegates, encode
 * ByteStrings into a trie through buffer.U, describe type chains, look up serializer providers and
 * search a modifier chain for a SemanticsModifierNode node.
 */
package unnamed

import android.os.Build
import android.os.Trace
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import com.dordenex.auth.login.presentation.`LoginScreenKt$LoginScreen$$inlined$CollectSideEffect$1`
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import okio.Buffer
import okio.ByteString
import org.melvorix.uikit.core.CellCornersType

/**
 * Subclasses supply resolveType, withValue and logEvent, while the alpha accessors and isSupported
 * have defaults that subclasses can override; both accessors read and clear the same companion
 * flag.
 */
abstract class ComposeUtils4 {
    abstract fun resolveType(type: a04): Any?
    abstract fun withValue(type: a04, value: Any?): ComposeUtils4
    abstract fun logEvent(name: String)

    /**
     * While reflectionAvailable is set, ye6.D gets the view and value and the method returns. A
     * NoSuchMethodError clears the flag, so this call and every later call on any instance,
     * including getViewAlpha, go straight to View.alpha.
     */
    open fun setViewAlpha(view: View, f: Float) {
        if (reflectionAvailable) {
            try {
                ye6.D(view, f)
                return
            } catch (e: NoSuchMethodError) {
                reflectionAvailable = false
            }
        }
        // Reached when the flag was already clear or when ye6.D just raised NoSuchMethodError; a
        // successful ye6.D call returns before this line.
        view.alpha = f
    }

    /**
     * Every target is accepted by this default.
     */
    open fun isSupported(target: pl7): Boolean {
        return true
    }

    /**
     * Mirrors setViewAlpha: ye6.s supplies the value while the shared flag is set, and the first
     * NoSuchMethodError switches this and all later reads to View.alpha.
     */
    open fun getViewAlpha(view: View): Float {
        if (reflectionAvailable) {
            try {
                return ye6.s(view)
            } catch (e: NoSuchMethodError) {
                reflectionAvailable = false
            }
        }
        return view.alpha
    }

    companion object {
        /**
         * Holds Trace.TRACE_TAG_APP after the first isTraceEnabled call below API 29 reads it by
         * reflection; it stays 0 until then.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Cached Trace.isTagEnabled(long). It stays null until both lookups succeed, so a failed
         * lookup is tried again on the next call.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Starts true and is only ever cleared, by a NoSuchMethodError in either alpha accessor;
         * once cleared, no instance calls ye6 again.
         */
        @JvmField
        var reflectionAvailable = true

        @JvmField
        var traceTagField: Field? = null

        @JvmField
        var traceFlag = false

        /**
         * Tells whether app-level tracing is on. From API 29 on the answer comes from s79.a();
         * older versions call the hidden isTagEnabled through reflection and report false when
         * that fails.
         */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // On Q and later none of the reflection fields are read or written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return s79.a()
            try {
                // Both lookups run together only while the method is unset, so traceTagApp is
                // always filled before the method that receives it is cached.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod(
                        "isTagEnabled",
                        java.lang.Long.TYPE
                    )
                }
                return (isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean?)!!
            } catch (e: Exception) {
                // A RuntimeException thrown inside isTagEnabled is rethrown unchanged. Any other
                // cause is passed to zc3.o, and false is returned if that call comes back.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        zc3.o(cause)
                    }
                } else {
                    // Reflection failures, such as a missing field or method, are logged at
                    // verbose level under the tag Trace and yield false.
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                }
                return false
            }
        }

        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            // Names over 127 characters exceed what Trace.beginSection accepts, so a 200-character
            // name keeps its first 127 characters and a name of 127 or fewer passes unchanged.
            Trace.beginSection(
                if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName
            )
        }

        @JvmStatic
        fun flattenToSet(iterable: Iterable<*>): HashSet<Any?>? {
            // An empty iterable returns this empty set, not null.
            val set = HashSet<Any?>()
            for (item in iterable) {
                // Each item must be a MemberScope, or the cast throws ClassCastException. The first item
                // whose c() gives null ends the call with null and drops everything gathered so
                // far.
                val values = (item as MemberScope).c() as Iterable<*>? ?: return null
                // The shared set and the item's values go to n41.p on every pass, so all items
                // feed one HashSet.
                n41.p(values, set)
            }
            return set
        }

        @JvmStatic
        fun textAfterSelection(value: TextFieldValue, maxChars: Int): ds {
            // Returns up to maxChars characters of value.a, starting at y29.f(selection).
            val text = value.a
            val selection = value.b
            // Start and selectionEnd both come from y29.f, so the range begins where the end bound
            // is measured from.
            val start = y29.f(selection)
            val selectionEnd = y29.f(selection)
            // The sign test is negative only when maxChars and selectionEnd share a sign that sum
            // lacks, which means the Int addition wrapped. Example with text length 10:
            // selectionEnd 4 and maxChars 3 give 4..7, maxChars 20 gives min(24, 10) = 10, and
            // maxChars Int.MAX_VALUE wraps negative and also ends at 10.
            val sum = selectionEnd + maxChars
            // Falls back to the text length when the sum overflows.
            return text.subSequence(
                start,
                Math.min(if (((maxChars xor sum) and (selectionEnd xor sum)) < 0) text.b.length else sum, text.b.length)
            )
        }

        @JvmStatic
        fun textBeforeSelection(value: TextFieldValue, maxChars: Int): ds {
            // Returns up to maxChars characters that end at y29.g(selection).
            val text = value.a
            val selection = value.b
            val selectionStart = y29.g(selection)
            // The subtraction has wrapped only when selectionStart and maxChars differ in sign and
            // the result's sign differs from selectionStart; that case and any negative result
            // both start at 0. Example: start 4 with maxChars 10 gives -6, clamped to 0, so the
            // first four characters; maxChars 2 gives 2..4.
            val difference = selectionStart - maxChars
            // Falls back to 0 when the difference overflows.
            return text.subSequence(
                Math.max(0, if (((selectionStart xor difference) and (maxChars xor selectionStart)) < 0) 0 else difference),
                y29.g(selection)
            )
        }

        @JvmStatic
        fun hasSpanOfType(spanned: Spanned, spanClass: Class<*>?): Boolean {
            // nextSpanTransition from -1 returns the first boundary of a span of spanClass, or the
            // limit spanned.length when there is none, so any smaller result means such a span
            // exists. For empty text the limit is 0, so the result is always false.
            return spanned.nextSpanTransition(-1, spanned.length, spanClass) != spanned.length
        }

        /**
         * Draws a full-width cell whose chevron, shape and optional divider follow state, with
         * onClick attached through an ah2 wrapper and the content passed on to zz4.j.
         */
        @JvmStatic
        fun ExpandableCell(modifier: Modifier, state: ExpandableCellState, onClick: Function0<*>, composer: Composer, changed: Int) {
            val isExpanded = state.isExpanded
            val composerImpl = composer as Composer
            composerImpl.b0(-497424815)
            // Bits 1 and 2 are forced to 6 for the modifier slot, state adds 32 or 16 and onClick
            // adds 256 or 128. The mask 0x93 against 146 is false only when bit 0 is clear and
            // both arguments report the lower code: changed 0 with 16 and 128 gives 150, and 150
            // and 0x93 is 146, so R gets false.
            val dirty = changed or 6 or (if (composerImpl.f(state)) 32 else 16) or (if (composerImpl.h(onClick)) 256 else 128)
            val restartModifier: Modifier
            // When R returns false, U() runs instead of the body and the caller's modifier is kept
            // for the restart lambda.
            if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
                val corners = state.cornersType
                val expandedChanged = composerImpl.g(isExpanded)
                var icon = composerImpl.M()
                val empty = wb1.a
                // The icon is rebuilt only when g reports that isExpanded changed or the slot
                // still holds the wb1.a sentinel. Expanded shows the up chevron and collapsed
                // shows the down chevron.
                if (expandedChanged || icon === empty) {
                    icon = if (isExpanded) AppDrawables.ic_glyph_chevron_up_small else AppDrawables.ic_glyph_chevron_down_small
                    composerImpl.j0(icon)
                }
                val iconRes = (icon as Number).toInt()
                // The shape and divider slots are both keyed on corners.ordinal, so a new corner
                // type refreshes both.
                val shapeChanged = composerImpl.d(corners.ordinal)
                var shape = composerImpl.M()
                if (shapeChanged || shape === empty) {
                    shape = v1a.S(corners)
                    composerImpl.j0(shape)
                }
                val cellShape = shape as Shape
                val dividerChanged = composerImpl.d(corners.ordinal)
                var showDivider = composerImpl.M()
                if (dividerChanged || showDivider === empty) {
                    // Every corner type except BOTTOM and ALL gets a divider.
                    showDivider = corners != CellCornersType.BOTTOM && corners != CellCornersType.ALL
                    composerImpl.j0(showDivider)
                }
                val hasDivider = showDivider as Boolean
                val baseModifier = oi5.a
                // The chain is lb8.b(base, 1.0f), then bk0.I with zz1.a(composerImpl).a, then
                // v1a.I with onClick inside ah2; xh7.p below adds the q39.o color and the cached
                // shape.
                val clickableModifier = v1a.I(bk0.I(lb8.b(baseModifier, 1.0f), zz1.a(composerImpl).a, 0.0f, 2), ah2(3, onClick))
                val colors = r39.a
                val cellModifier = xh7.p(clickableModifier, (composerImpl.j(colors) as q39).o, cellShape)
                val boxPolicy = ok0.d(cy7.b, false)
                val keyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.l()
                val materialized = v1a.G0(composerImpl, cellModifier)
                val constructor = pb1.b
                // Opens the cell's container: d0(), then k(constructor) when S is set or m0()
                // otherwise, then five sg4 calls with pb1.f, e, g, h and d. The q(true) at the end
                // of this branch closes it.
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                sg4.w(composerImpl, boxPolicy, pb1.f)
                sg4.w(composerImpl, localMap, pb1.e)
                sg4.w(composerImpl, keyHash, pb1.g)
                sg4.s(composerImpl, pb1.h)
                sg4.w(composerImpl, materialized, pb1.d)
                val contentModifier = bk0.I(baseModifier, 16.0f, 0.0f, 2)
                // zz4.j receives the current isExpanded, the 16.0f content modifier and two
                // lambdas keyed 2016920531 and -1793409934; the first captures state and iconRes,
                // the second captures state.
                zz4.j(
                    state.isExpanded, contentModifier, j49.I(2016920531, yc0(state, iconRes, 8), composerImpl),
                    j49.I(-1793409934, gy4(state, 25), composerImpl), composerImpl, 3456, 0
                )
                // Each branch pairs an a0 call with its own key and a q(false), so both paths give
                // the same group nesting whether or not the divider is drawn.
                if (hasDivider) {
                    composerImpl.a0(-1975857784)
                    val dividerColor = (composerImpl.j(colors) as q39).u
                    val dividerModifier = bk0.K(baseModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)
                    val bottomAlignment = cy7.i
                    // The divider uses the q39.u color and a bk0.K modifier with 16.0f in its
                    // first position, aligned with cy7.i inside the cell.
                    nc.l(tk0.a.a(dividerModifier, bottomAlignment), 0.0f, dividerColor, composerImpl, 0, 2)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(-1975629717)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                // restartModifier is oi5.a when the body ran and the passed modifier when it was
                // skipped; d66 receives it below.
                restartModifier = baseModifier
            } else {
                composerImpl.U()
                restartModifier = modifier
            }
            // s() may return null; only when it returns a scope is d66 stored in it, and d66 is
            // built from changed rather than dirty.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = d66(changed, 20, restartModifier, state, onClick)
            }
        }

        /**
         * Renders a rounded sheet with a title, one text field and an apply button from an
         * InputSheetState, and sends every user action to onAction.
         */
        @JvmStatic
        fun AccountDetailsItem(state: InputSheetState, onAction: Function1<*, *>, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.b0(199230710)
            // State bits are always compared (4 changed, 2 not), while onAction bits are compared
            // only when changed leaves 0x30 clear. The skip test 0x13 against 18 means bit 0 is
            // clear, state reports 2 and onAction reports 16: changed 0 with neither changed gives
            // 2 + 16 = 18.
            val dirtyState = changed or (if (composerImpl.f(state)) 4 else 2)
            val dirty = if ((changed and 0x30) == 0) dirtyState or (if (composerImpl.h(onAction)) 32 else 16) else dirtyState
            var hasError = true
            if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = oi5.a
                val sheetBase = r2a.J(r2a.B(lb8.b(modifier, 1.0f)))
                val background = (composerImpl.j(r39.a) as q39).o
                zz1.a
                val sheetModifier = bk0.I(xh7.p(sheetBase, background, ri7.c(16.0f, 16.0f, 12)), 12.0f, 0.0f, 2)
                val columnPolicy = j51.a(t40.c, cy7.n, composerImpl, 0)
                val keyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.l()
                val materialized = v1a.G0(composerImpl, sheetModifier)
                val constructor = pb1.b
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                sg4.w(composerImpl, columnPolicy, pb1.f)
                sg4.w(composerImpl, localMap, pb1.e)
                sg4.w(composerImpl, keyHash, pb1.g)
                sg4.s(composerImpl, pb1.h)
                sg4.w(composerImpl, materialized, pb1.d)
                val columnScope = m51.a
                be1.j(columnScope, columnScope.a(modifier), composerImpl, 6, 0)
                val titleModifier = bk0.K(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7)
                val title = state.title
                val errorText = state.errorText
                as7.b(titleModifier, title, composerImpl, 0)
                val fieldModifier = bk0.K(bk0.I(modifier, 4.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 4.0f, 7)
                val value = state.value
                val label = state.label
                // hasError starts true and is cleared only for an empty errorText, so any
                // non-empty message shows the field in its error form.
                if (errorText.length <= 0) {
                    hasError = false
                }
                val keyboardOptions = t34(state.keyboardType, 0, 123)
                val actionChanged = dirty and 0x70
                var onValueChange = composerImpl.M()
                val empty = wb1.a
                // actionChanged equals 32 only when onAction was reported changed; only then, or
                // on the first run, is the hy4 wrapper rebuilt.
                if (actionChanged == 32 || onValueChange === empty) {
                    onValueChange = hy4(28, onAction)
                    composerImpl.j0(onValueChange)
                }
                ay8.e(
                    fieldModifier, value, onValueChange as Function1<*, *>, 0, false, false, hasError, label, false, errorText,
                    null, false, null, null, keyboardOptions, null, null, null, null, null, composerImpl, 0, 0, 4160120
                )
                val buttonModifier = bk0.K(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7)
                val buttonParams = an0(rb4.B(composerImpl, AppStrings.apply), state.isApplyEnabled)
                // The apply handler captures both onAction and state, so it is rebuilt when
                // onAction reports 32 or the state field of dirty reports 4.
                val applyChanged = (actionChanged == 32) || ((dirty and 0xe) == 4)
                var onApply = composerImpl.M()
                if (applyChanged || onApply === empty) {
                    onApply = z56(7, onAction, state)
                    composerImpl.j0(onApply)
                }
                bk0.d(buttonModifier, buttonParams, null, null, onApply as Function0<*>, composerImpl, 0, 12)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // The restart lambda gets the same state and onAction along with the original
                // changed value.
                scope.d = dd7(state, onAction, changed, 1)
            }
        }

        /**
         * Shows a sheet with the choose-payment-method title, a payment-type field, a full-width
         * divider and a list whose content e15 builds from state and onAction.
         */
        @JvmStatic
        fun PaymentTypeItem(state: PaymentTypeUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.b0(-1788287150)
            // Same bit layout and skip test as AccountDetailsItem: state adds 4 or 2, and onAction
            // adds 32 or 16 only when changed leaves 0x30 clear.
            val dirtyState = (if (composerImpl.f(state)) 4 else 2) or changed
            val dirty = if ((changed and 0x30) == 0) dirtyState or (if (composerImpl.h(onAction)) 32 else 16) else dirtyState
            if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = oi5.a
                val sheetBase = r2a.B(ft4.t(r2a.J(lb8.b(modifier, 1.0f)), null, 3))
                val colors = r39.a
                val background = (composerImpl.j(colors) as q39).o
                zz1.a
                val sheetModifier = xh7.p(sheetBase, background, ri7.c(16.0f, 16.0f, 12))
                val columnPolicy = j51.a(t40.c, cy7.n, composerImpl, 0)
                val keyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.l()
                val materialized = v1a.G0(composerImpl, sheetModifier)
                val constructor = pb1.b
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                sg4.w(composerImpl, columnPolicy, pb1.f)
                sg4.w(composerImpl, localMap, pb1.e)
                sg4.w(composerImpl, keyHash, pb1.g)
                sg4.s(composerImpl, pb1.h)
                sg4.w(composerImpl, materialized, pb1.d)
                val columnScope = m51.a
                be1.j(columnScope, columnScope.a(modifier), composerImpl, 6, 0)
                as7.b(bk0.K(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), rb4.B(composerImpl, AppStrings.choose_payment_method), composerImpl, 0)
                val fieldModifier = bk0.K(modifier, 16.0f, 0.0f, 16.0f, 0.0f, 10)
                val paymentType = state.paymentType
                val label = rb4.B(composerImpl, AppStrings.reg_payment_type)
                val actionChanged = dirty and 0x70
                var onValueChange = composerImpl.M()
                val empty = wb1.a
                // hy4(12) for value changes and cq4(28) for clicks both depend only on onAction,
                // so they share the actionChanged key.
                if (actionChanged == 32 || onValueChange === empty) {
                    onValueChange = hy4(12, onAction)
                    composerImpl.j0(onValueChange)
                }
                val valueChangeHandler = onValueChange as Function1<*, *>
                var onClick = composerImpl.M()
                if (actionChanged == 32 || onClick === empty) {
                    onClick = cq4(28, onAction)
                    composerImpl.j0(onClick)
                }
                rb4.a(fieldModifier, paymentType, label, valueChangeHandler, onClick as Function0<*>, composerImpl, 0)
                val dividerColor = (composerImpl.j(colors) as q39).u
                nc.l(bk0.K(lb8.b(modifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 0.0f, dividerColor, composerImpl, 0, 2)
                val contentPadding = bk0.l(0.0f, 0.0f, 0.0f, 16.0f, 7)
                // The list content captures state and onAction, so a change reported for either
                // rebuilds it.
                val itemsChanged = ((dirty and 0xe) == 4) || (actionChanged == 32)
                var itemsContent = composerImpl.M()
                if (itemsChanged || itemsContent === empty) {
                    itemsContent = e15(12, state, onAction)
                    composerImpl.j0(itemsContent)
                }
                r2a.d(null, null, contentPadding, null, null, null, false, null, itemsContent as Function1<*, *>, composerImpl, 0, 507)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // od receives the original changed value and the same two arguments for the rerun.
                scope.d = od(state, onAction, changed, 24)
            }
        }

        /**
         * Connects LoginViewModel to the login UI. It collects the view model's state, builds a
         * side-effect handler from the uc8 read through yl4.a, starts the side-effect collector
         * and passes a reference to viewModel.onAction into LoginSection.
         */
        @JvmStatic
        fun LoginRoute(viewModel: LoginViewModel, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.b0(-1919817063)
            // Only the view model slot exists, adding 4 when h reports it changed and 2 otherwise;
            // the body is skipped when dirty and 3 equals 2.
            val dirty = (if (composerImpl.h(viewModel)) 4 else 2) or changed
            if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
                composerImpl.j(xi8.a)
                nf4.k(wi8.n, 0L, false, composerImpl, 0, 6)
                LoginViewModel.stability
                val viewModelChanged = dirty and 0xe
                // Bit 8 is always set here, so ((effectFlags and 0xe) xor 6) exceeds 4 for both
                // slot codes: 10 xor 6 = 12 and 12 xor 6 = 10.
                val effectFlags = 8 or viewModelChanged
                val uiState = viewModel.collectState(composerImpl)
                val router = composerImpl.j(yl4.a) as uc8
                val keys = arrayOfNulls<Any>(0)
                val handlerChanged = composerImpl.h(router) or (viewModelChanged == 4 || composerImpl.h(viewModel))
                var handler = composerImpl.M()
                val empty = wb1.a
                if (handlerChanged || handler === empty) {
                    // The ni1 handler closes over both router and viewModel and is rebuilt when
                    // either one is reported changed.
                    handler = ni1(25, router, viewModel)
                    composerImpl.j0(handler)
                }
                // The side effect captures the result of cd4.T, not the raw handler.
                val currentHandler = cd4.T(handler as Function1<*, *>, composerImpl)
                val effectKeys = keys.copyOf(0)
                // By the arithmetic above, the side effect is rebuilt when h(viewModel) reports a
                // change, when the slot already says 4, or when f reports that currentHandler
                // changed.
                val effectChanged = ((((effectFlags and 0xe) xor 6) > 4 && composerImpl.h(viewModel)) ||
                    (effectFlags and 6) == 4) or composerImpl.f(currentHandler)
                var sideEffect = composerImpl.M()
                if (effectChanged || sideEffect === empty) {
                    sideEffect = `LoginScreenKt$LoginScreen$$inlined$CollectSideEffect$1`(viewModel, currentHandler, null)
                    composerImpl.j0(sideEffect)
                }
                // effectKeys is always an empty array, so the remembered sideEffect object is the
                // only input to w82.f that varies between runs.
                w82.f(effectKeys, sideEffect as Function2<*, *, *>, composerImpl)
                val actionChanged = viewModelChanged == 4 || composerImpl.h(viewModel)
                var onActionReference = composerImpl.M()
                if (actionChanged || onActionReference === empty) {
                    // na1 carries the receiver, the declaring class, the name onAction and its JVM
                    // signature. It is cached, so LoginSection gets the same instance until
                    // viewModel changes.
                    onActionReference = na1(
                        1, viewModel, LoginViewModel::class.java, "onAction",
                        "onAction(Lcom/dordenex/auth/login/presentation/models/LoginAction;)V", 0, 20
                    )
                    composerImpl.j0(onActionReference)
                }
                // LoginSection gets changed 0, so it compares state and onAction itself.
                LoginSection(0, composerImpl, uiState, (onActionReference as KFunction<*>) as Function1<*, *>)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = kn4(viewModel, changed)
            }
        }

        /**
         * Lays out a root container with an mn4 measure policy, places LoginContent inside it and,
         * after closing it, calls rd4.a with the loading flag.
         */
        @JvmStatic
        fun LoginSection(changed: Int, composer: Composer, state: State<(Any?) -> Unit>, onAction: Function1<*, *>) {
            val composerImpl = composer as Composer
            composerImpl.b0(-352240655)
            // Each slot is compared only when its field in changed is clear: state in 0x6 and
            // onAction in 0x30. A caller passing 0, as LoginRoute does, forces both comparisons.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onAction)) 32 else 16)
            }
            if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
                val density = composerImpl.j(wc1.h) as Density
                zz1.a
                // offset is the integer part of m0(24.0f) on the value read through wc1.h; the
                // measure policy below is rebuilt only when this integer changes.
                val offset = density.m0(24.0f).toInt()
                var layoutState = composerImpl.M()
                val empty = wb1.a
                // j36(0) has no key, so it is created on the first run and never rebuilt, and
                // every later mn4 policy shares the same instance.
                if (layoutState === empty) {
                    layoutState = j36(0)
                    composerImpl.j0(layoutState)
                }
                val sharedState = layoutState as j36
                val rootModifier = lb8.m(oi5.a)
                val offsetChanged = composerImpl.d(offset)
                var policy = composerImpl.M()
                if (offsetChanged || policy === empty) {
                    policy = mn4(sharedState, offset)
                    composerImpl.j0(policy)
                }
                val measurePolicy = policy as MeasurePolicy
                val keyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.l()
                val materialized = v1a.G0(composerImpl, rootModifier)
                val constructor = pb1.b
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                sg4.w(composerImpl, measurePolicy, pb1.f)
                sg4.w(composerImpl, localMap, pb1.e)
                sg4.w(composerImpl, keyHash, pb1.g)
                sg4.s(composerImpl, pb1.h)
                sg4.w(composerImpl, materialized, pb1.d)
                // dirty and 0x7e keeps bits 1 to 6 and drops bit 0. Because both slot fields are
                // non-zero, LoginContent takes them as they are instead of comparing again.
                LoginContent(dirty and 0x7e, composerImpl, state, onAction)
                composerImpl.q(true)
                // rd4.a is called after q(true) with isLoading from LoginUiState; a state.value of
                // any other type throws ClassCastException here.
                rd4.a(null, (state.value as LoginUiState).isLoading, 0L, wi8.m, composerImpl, 0, 5)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // gh0 code 6 reruns this function with the original changed value.
                scope.d = gh0(state, onAction, changed, 6)
            }
        }

        /**
         * Builds the login form: a tinted background image, then a rounded block with title,
         * subtitle, login field, password field and sign-in button, then nested box, column and
         * row containers for the forgot-password and sign-up actions. Every handler wraps onAction
         * and is remembered against actionChanged, plus the focus manager or keyboard controller
         * where those are captured.
         */
        @JvmStatic
        fun LoginContent(changed: Int, composer: Composer, state: State<(Any?) -> Unit>, onAction: Function1<*, *>) {
            val composerImpl = composer as Composer
            composerImpl.b0(-852803596)
            // Same slot rules as LoginSection: each slot is compared only when the caller left its
            // bits in changed clear.
            val dirtyState = if ((changed and 6) == 0) changed or (if (composerImpl.f(state)) 4 else 2) else changed
            val dirty = if ((changed and 0x30) == 0) dirtyState or (if (composerImpl.h(onAction)) 32 else 16) else dirtyState
            if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
                val focusManager = composerImpl.j(wc1.q) as FocusManager
                val keyboardController = composerImpl.j(wc1.i) as SoftwareKeyboardController
                val modifier = oi5.a
                // BACKGROUND and AUTH_BLOCK go to jm9.E on the two top-level modifiers.
                val backgroundModifier = xh7.p(lb8.b(jm9.E(modifier, "BACKGROUND"), 1.0f), ye4.n(composerImpl).p, bk0.t)
                val backgroundPainter = rb4.w(AppDrawables.background_auth, composerImpl, 0)
                val tint = ye4.n(composerImpl).h
                val colorFilter = ji0(tint, 5)
                val imageFlags = 0x36030 or n16.`$stable`
                // The background painter gets 0.4f and a ji0 filter made from the h color of
                // ye4.n(composerImpl).
                j49.i(backgroundPainter, backgroundModifier, null, zg1.a, 0.4f, colorFilter, composerImpl, imageFlags, 8)
                val authBlockBase = lb8.m(jm9.E(modifier, "AUTH_BLOCK"))
                val blockColor = ye4.n(composerImpl).n
                zz1.a
                val authBlock = bk0.I(xh7.p(authBlockBase, blockColor, ri7.c(16.0f, 16.0f, 12)), r62.a(composerImpl).b, 0.0f, 2)
                val horizontalAlignment = cy7.n
                val verticalArrangement = t40.c
                val columnPolicy = j51.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
                val keyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.l()
                val materialized = v1a.G0(composerImpl, authBlock)
                val constructor = pb1.b
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = pb1.f
                sg4.w(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = pb1.e
                sg4.w(composerImpl, localMap, setLocalMap)
                val setKeyHash = pb1.g
                sg4.w(composerImpl, keyHash, setKeyHash)
                val applyKeyHash = pb1.h
                sg4.s(composerImpl, applyKeyHash)
                val setModifier = pb1.d
                sg4.w(composerImpl, materialized, setModifier)
                // The title and the sign-up text are each wrapped by v1a.I with vc0(3, onAction)
                // and vc0(4, onAction).
                val titleModifier = v1a.I(bk0.K(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), vc0(3, onAction))
                val title = rb4.B(composerImpl, AppStrings.auth_login_title)
                ye4.r(composerImpl)
                val titleFont = nm9.a
                val titleSize = zz1.q
                val titleLineHeight = zz1.y
                val titleStyle = g39(0L, titleSize, null, titleFont, 0L, 0L, 0, 0, titleLineHeight, 16646109)
                h29.a(title, titleModifier, ye4.n(composerImpl).m, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131064)
                val subtitleModifier = bk0.K(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13)
                val subtitle = rb4.B(composerImpl, AppStrings.auth_login_subtitle)
                ye4.r(composerImpl)
                val subtitleStyle = km9.f()
                h29.a(subtitle, subtitleModifier, ye4.n(composerImpl).h, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131064)
                var loginSemantics = composerImpl.M()
                val empty = wb1.a
                // kb4(13) and kb4(14) have no keys, so each semantics lambda is built once and
                // reused on every later run.
                if (loginSemantics === empty) {
                    loginSemantics = kb4(13)
                    composerImpl.j0(loginSemantics)
                }
                val loginModifier = bk0.K(mu7.a(modifier, loginSemantics as Function1<*, *>), 0.0f, 24.0f, 0.0f, 8.0f, 5)
                // Every field read casts state.value to LoginUiState again, and each cast throws
                // ClassCastException for any other type.
                val loginText = (state.value as LoginUiState).login.text
                val loginLabel = rb4.B(composerImpl, AppStrings.auth_login)
                val loginErrorText = (state.value as LoginUiState).login.errorText
                val loginMaxLength = (state.value as LoginUiState).login.maxLength
                val loginError = (state.value as LoginUiState).login.isError
                ye4.r(composerImpl)
                val loginStyle = km9.d()
                val loginKeyboardOptions = t34(0, 6, 119)
                val actionChanged = dirty and 0x70
                var onLoginChange = composerImpl.M()
                if (actionChanged == 32 || onLoginChange === empty) {
                    onLoginChange = k20(27, onAction)
                    composerImpl.j0(onLoginChange)
                }
                ay8.e(
                    loginModifier, loginText, onLoginChange as Function1<*, *>, 0, false, false, loginError, loginLabel, false,
                    loginErrorText, null, false, null, loginStyle, loginKeyboardOptions, null, null, loginMaxLength,
                    null, null, composerImpl, 0, 196608, 3881592
                )
                var passwordSemantics = composerImpl.M()
                if (passwordSemantics === empty) {
                    passwordSemantics = kb4(14)
                    composerImpl.j0(passwordSemantics)
                }
                val passwordModifier = mu7.a(modifier, passwordSemantics as Function1<*, *>)
                val passwordErrorText = (state.value as LoginUiState).password.errorText
                val passwordText = (state.value as LoginUiState).password.text
                val passwordLabel = rb4.B(composerImpl, AppStrings.auth_password)
                // The login field's error flag comes from login.isError, but the password's flag
                // is true whenever password.errorText is non-empty.
                val passwordError = (state.value as LoginUiState).password.errorText.length > 0
                ye4.r(composerImpl)
                val passwordStyle = km9.d()
                val passwordVisible = (state.value as LoginUiState).password.isVisible
                val defaultOptions = t34.g
                val capitalization = defaultOptions.a
                val autoCorrect = defaultOptions.b
                val keyboardType = defaultOptions.c
                // The password options copy fields a, b and c of t34.g and pass 7 in the fourth
                // position.
                val passwordKeyboardOptions = t34(capitalization, autoCorrect, keyboardType, 7, null, null)
                // The keyboard actions capture onAction and focusManager, so a change in either
                // rebuilds them.
                val actionsChanged = (actionChanged == 32) or composerImpl.f(focusManager)
                var keyboardActions = composerImpl.M()
                if (actionsChanged || keyboardActions === empty) {
                    keyboardActions = ln4(onAction, focusManager)
                    composerImpl.j0(keyboardActions)
                }
                val passwordActions = keyboardActions as ln4
                var onPasswordChange = composerImpl.M()
                if (actionChanged == 32 || onPasswordChange === empty) {
                    onPasswordChange = k20(28, onAction)
                    composerImpl.j0(onPasswordChange)
                }
                val passwordChangeHandler = onPasswordChange as Function1<*, *>
                var onVisibilityToggle = composerImpl.M()
                // k20 codes 27, 28 and 29 feed the login change, the password change and the
                // visibility toggle; each depends only on onAction.
                if (actionChanged == 32 || onVisibilityToggle === empty) {
                    onVisibilityToggle = k20(29, onAction)
                    composerImpl.j0(onVisibilityToggle)
                }
                k66.a(
                    passwordModifier, passwordText, passwordChangeHandler, false, passwordError, passwordLabel, passwordErrorText,
                    passwordStyle, passwordKeyboardOptions, passwordActions, onVisibilityToggle as Function1<*, *>, passwordVisible,
                    null, composerImpl, 0, 25608
                )
                val signInModifier = bk0.K(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                val signInParams = an0(rb4.B(composerImpl, AppStrings.auth_sign_in), (state.value as LoginUiState).isSignInEnabled)
                val onActionChanged = actionChanged == 32
                // jn4 closes over onAction, keyboardController and focusManager, so a change in
                // any of the three rebuilds the sign-in handler.
                val signInChanged = composerImpl.h(keyboardController) or onActionChanged or composerImpl.f(focusManager)
                var onSignIn = composerImpl.M()
                if (signInChanged || onSignIn === empty) {
                    onSignIn = jn4(onAction, keyboardController, focusManager, 0)
                    composerImpl.j0(onSignIn)
                }
                bk0.d(signInModifier, signInParams, null, null, onSignIn as Function0<*>, composerImpl, 0, 12)
                // The box opens the second container. From here on, the pb1 values read for the
                // first container are reused, and ii0.x receives the same key hash and pb1.g/pb1.h
                // values that the first container passed in separate calls.
                val boxModifier = r2a.J(modifier)
                val boxPolicy = ok0.d(cy7.b, false)
                val boxKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val boxLocalMap = composerImpl.l()
                val boxMaterialized = v1a.G0(composerImpl, boxModifier)
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                sg4.w(composerImpl, boxPolicy, setMeasurePolicy)
                sg4.w(composerImpl, boxLocalMap, setLocalMap)
                ii0.x(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                sg4.w(composerImpl, boxMaterialized, setModifier)
                val spacerModifier = bk0.K(modifier, 0.0f, 18.0f, 0.0f, 0.0f, 13)
                pz9.v
                td4.c(composerImpl, nc.V(spacerModifier, f17.e(composerImpl).c))
                // The inner column reuses the outer column's arrangement and alignment, with the
                // bare modifier.
                val innerPolicy = j51.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
                val innerKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val innerLocalMap = composerImpl.l()
                val innerMaterialized = v1a.G0(composerImpl, modifier)
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                sg4.w(composerImpl, innerPolicy, setMeasurePolicy)
                sg4.w(composerImpl, innerLocalMap, setLocalMap)
                ii0.x(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                sg4.w(composerImpl, innerMaterialized, setModifier)
                val forgotModifier = bk0.K(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13)
                val forgotParams = an0(rb4.B(composerImpl, AppStrings.auth_forgot_password), true)
                val forgotColors = mx.G(composerImpl)
                var onForgotPassword = composerImpl.M()
                if (actionChanged == 32 || onForgotPassword === empty) {
                    onForgotPassword = md(29, onAction)
                    composerImpl.j0(onForgotPassword)
                }
                // The forgot-password button is always enabled, since an0 gets true, and uses the
                // colors from mx.G.
                bk0.d(forgotModifier, forgotParams, null, forgotColors, onForgotPassword as Function0<*>, composerImpl, 0, 4)
                val rowModifier = bk0.K(lb8.b(modifier, 1.0f), 0.0f, 44.0f, 0.0f, 16.0f, 5)
                val verticalAlignment = cy7.l
                val rowPolicy = ej7.a(t40.e, verticalAlignment, composerImpl, 54)
                val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val rowLocalMap = composerImpl.l()
                val rowMaterialized = v1a.G0(composerImpl, rowModifier)
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                sg4.w(composerImpl, rowPolicy, setMeasurePolicy)
                sg4.w(composerImpl, rowLocalMap, setLocalMap)
                ii0.x(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                sg4.w(composerImpl, rowMaterialized, setModifier)
                val noAccount = rb4.B(composerImpl, AppStrings.auth_doesnt_have_account)
                ye4.r(composerImpl)
                val noAccountStyle = km9.f()
                h29.a(noAccount, null, ye4.n(composerImpl).h, 0L, null, 0L, null, 0L, 0, false, 0, 0, noAccountStyle, composerImpl, 0, 0, 131066)
                val signUpModifier = bk0.K(v1a.I(modifier, vc0(4, onAction)), 12.0f, 0.0f, 0.0f, 0.0f, 14)
                val signUp = rb4.B(composerImpl, AppStrings.auth_offer_sign_up)
                ye4.r(composerImpl)
                val signUpStyle = km9.e()
                h29.a(signUp, signUpModifier, ye4.n(composerImpl).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, signUpStyle, composerImpl, 0, 0, 131064)
                // The four q(true) calls close, innermost first, the row, the inner column, the
                // box and the auth-block column; each matches one d0() above.
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // gh0 code 5 restarts this function, whereas LoginSection uses code 6.
                scope.d = gh0(state, onAction, changed, 5)
            }
        }

        /**
         * Each of the four parameters adds its own bit pair: 4/2, 32/16, 256/128 and 2048/1024.
         * The mask 0x493 against 1170 skips only when bit 0 is clear and all four report the lower
         * code: 2 + 16 + 128 + 1024 = 1170.
         */
        @JvmStatic
        fun ContentContainer(
            onClick: Function0<*>,
            modifier: Modifier,
            keyed: ke4,
            options: wd4,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.b0(1055276397)
            val dirty = (if (composerImpl.h(onClick)) 4 else 2) or changed or (if (composerImpl.f(modifier)) 32 else 16) or
                (if (composerImpl.f(keyed)) 256 else 128) or (if (composerImpl.f(options)) 2048 else 1024)
            if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
                // onClick passes through cd4.T first, and the result is captured together with
                // keyed, modifier and options in the ud4 content keyed -933153643 that bg4.b
                // receives.
                val currentOnClick = cd4.T(onClick, composerImpl)
                bg4.b(j49.I(-933153643, ud4(0, keyed, modifier, options, currentOnClick), composerImpl), composerImpl, 6)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = ne0(onClick, modifier, keyed, options, changed)
            }
        }

        // Unwraps nested types and attaches the delegate to the innermost one.
        @JvmStatic
        fun wrapOrNull(type: UnwrappedType, delegate: KotlinType?): UnwrappedType? {
            // TypeWithEnhancement layers are removed through w() recursively until a type that is not TypeWithEnhancement remains.
            if (type is TypeWithEnhancement) {
                return wrapOrNull(type.w(), delegate)
            }
            // A null delegate, or one equal to the type, returns the type unchanged. Otherwise
            // only SimpleType and FlexibleType can be wrapped, in SimpleTypeWithEnhancement and FlexibleTypeWithEnhancement; any other type calls sf2.a() and
            // yields null.
            if (delegate != null && delegate != type) {
                if (type is SimpleType) {
                    return SimpleTypeWithEnhancement(type, delegate)
                }
                if (type is FlexibleType) {
                    return FlexibleTypeWithEnhancement(type, delegate)
                }
                sf2.a()
                return null
            }
            return type
        }

        @JvmStatic
        fun wrapWithDelegate(type: UnwrappedType, delegate: KotlinType): UnwrappedType? {
            // unwrapDelegate gives a non-null value only for a TypeWithEnhancement delegate; for any other
            // delegate wrapOrNull receives null and returns the innermost type unchanged.
            val wrapped = wrapOrNull(type, unwrapDelegate(delegate))
            return wrapped
        }

        @JvmStatic
        fun unwrapDelegate(type: KotlinType): KotlinType? {
            // Returns r() of a TypeWithEnhancement and null for any other value.
            if (type is TypeWithEnhancement) {
                return type.r()
            }
            return null
        }

        @JvmStatic
        fun beginTraceSectionTruncated(sectionName: String) {
            // Gets the same 127-character truncation, since it calls beginTraceSection directly.
            beginTraceSection(sectionName)
        }

        // Writes the trie node for byteStrings[fromIndex until toIndex], compared from byteStringOffset on.
        @JvmStatic
        fun encodeStringTrie(
            nodeOffset: Long, buffer: Buffer, byteStringOffset: Int, byteStrings: ArrayList<*>, fromIndex: Int, toIndex: Int,
            indexes: ArrayList<*>
        ) {
            // Preconditions: the range is non-empty, every entry is at least byteStringOffset
            // long, and entries that share a byte at an offset are adjacent, as in sorted input.
            // indexes[i] is the value recorded for byteStrings[i].
            var offset = byteStringOffset
            var from = fromIndex
            if (from < toIndex) {
                for (index in from until toIndex) {
                    // An entry shorter than offset goes to qd0.h with Failed requirement., and the
                    // method returns without writing anything.
                    if ((byteStrings[index] as ByteString).size < offset) {
                        qd0.h("Failed requirement.")
                        return
                    }
                }
                var first = byteStrings[from] as ByteString
                val last = byteStrings[toIndex - 1] as ByteString
                val prefixIndex: Int
                // An entry that ends exactly at offset becomes this node's prefix index and is
                // dropped from the range; with no such entry the prefix is -1.
                if (offset == first.size) {
                    prefixIndex = (indexes[from] as Number).toInt()
                    from++
                    first = byteStrings[from] as ByteString
                } else {
                    prefixIndex = -1
                }
                // Different first and last bytes at offset split the range here, so a select node
                // is written; otherwise a scan node covers the run they share.
                if (first[offset] != last[offset]) {
                    // selectChoiceCount is one plus the number of byte changes between neighbours;
                    // bytes b, b, c, d at offset give 3.
                    var selectChoiceCount = 1
                    for (index in from + 1 until toIndex) {
                        if ((byteStrings[index - 1] as ByteString)[offset] != (byteStrings[index] as ByteString)[offset]) {
                            selectChoiceCount++
                        }
                    }
                    // A select node passes 2 + 2 × selectChoiceCount values to buffer.U: the
                    // count, the prefix, one byte per choice and one result per choice. Its
                    // children therefore start that far past nodeOffset plus b_2 / 4.
                    val childNodesOffset = buffer.b_2 / 4L + nodeOffset + 2L + selectChoiceCount * 2
                    buffer.U(selectChoiceCount)
                    buffer.U(prefixIndex)
                    for (index in from until toIndex) {
                        val rangeByte = (byteStrings[index] as ByteString)[offset]
                        if (index == from || rangeByte != (byteStrings[index - 1] as ByteString)[offset]) {
                            // Bytes are masked with 0xff, so 0x80 through 0xff stay non-negative.
                            buffer.U(rangeByte.toInt() and 0xff)
                        }
                    }
                    val childNodes = Buffer()
                    var rangeStart = from
                    while (rangeStart < toIndex) {
                        val rangeByte = (byteStrings[rangeStart] as ByteString)[offset]
                        var rangeEnd = rangeStart + 1
                        val next = rangeEnd
                        while (true) {
                            if (rangeEnd >= toIndex) {
                                rangeEnd = toIndex
                                break
                            }
                            if (rangeByte != (byteStrings[rangeEnd] as ByteString)[offset]) {
                                break
                            }
                            rangeEnd++
                        }
                        // A lone entry that ends right after this byte puts its index directly.
                        // Otherwise a negated child position is put, and the group is encoded into
                        // childNodes starting at offset + 1.
                        if (next == rangeEnd && offset + 1 == (byteStrings[rangeStart] as ByteString).size) {
                            buffer.U((indexes[rangeStart] as Number).toInt())
                        } else {
                            buffer.U((childNodes.b_2 / 4L + childNodesOffset).toInt() * -1)
                            encodeStringTrie(childNodesOffset, childNodes, offset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                        }
                        rangeStart = rangeEnd
                    }
                    // childNodes is passed to buffer.v only after every choice is written, so the
                    // children follow the complete node, as childNodesOffset assumes.
                    buffer.v(childNodes)
                    return
                }
                // The shared run is measured from offset up to the shorter of first and last; with
                // adjacent input those two bound every entry between them.
                val min = Math.min(first.size, last.size)
                var scanLength = 0
                var scan = offset
                while (scan < min && first[scan] == last[scan]) {
                    scanLength++
                    scan++
                }
                // A scan node passes 2 + scanLength + 1 values: the negated length, the prefix,
                // the bytes of the run, then one result or child position.
                val childNodesOffset = buffer.b_2 / 4L + nodeOffset + 2L + scanLength + 1L
                // The length is negated so that a scan header differs in sign from a select node's
                // positive count.
                buffer.U(-scanLength)
                buffer.U(prefixIndex)
                val end = offset + scanLength
                while (offset < end) {
                    buffer.U(first[offset].toInt() and 0xff)
                    offset++
                }
                // With one entry left, it must end exactly after the run; its index is put, and
                // any other length goes to qd0.n with Check failed.
                if (from + 1 == toIndex) {
                    if (end == (byteStrings[from] as ByteString).size) {
                        buffer.U((indexes[from] as Number).toInt())
                        return
                    }
                    qd0.n("Check failed.")
                    return
                }
                val childNodes = Buffer()
                // Example: "ab" with index 0 and "ac" with index 1 at offset 0 give a scan node
                // -1, -1, 'a', then a negated child position. The child at offset 1 is a select
                // node 2, -1, 'b', 'c', 0, 1.
                buffer.U((childNodes.b_2 / 4L + childNodesOffset).toInt() * -1)
                encodeStringTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
                buffer.v(childNodes)
                return
            }
            // An empty range, where fromIndex is not below toIndex, goes to qd0.h and nothing is
            // written.
            qd0.h("Failed requirement.")
        }

        @JvmStatic
        fun describeType(type: TypeConstructor): String {
            // Writes lines for the type, its hashCode and its class, then an fqName line and a
            // class line for each descriptor from a(), following f_3() until null. With one
            // descriptor the text has five lines, each ending in a newline.
            val sb = StringBuilder()
            sb.append("type: $type")
            sb.append('\n')
            sb.append("hashCode: ${type.hashCode()}")
            sb.append('\n')
            sb.append("javaClass: ${type.javaClass.canonicalName}")
            sb.append('\n')
            var descriptor: DeclarationDescriptor? = type.a()
            while (descriptor != null) {
                sb.append("fqName: " + ix1.a.x(descriptor))
                sb.append('\n')
                sb.append("javaClass: ${descriptor.javaClass.canonicalName}")
                sb.append('\n')
                descriptor = descriptor.f_3()
            }
            return sb.toString()
        }

        @JvmStatic
        fun getProviderForInstance(
            serializer: AbstractPolymorphicSerializer<Any>, encoder: Encoder, value: Any
        ): Any {
            // serializer.b gets the encoder and the runtime value. When it yields null, rs7.V
            // receives c() and the value's simple name, or the KClass's toString() for classes
            // without one such as anonymous classes, and NullPointerException is thrown if rs7.V
            // returns.
            val provider = serializer.b(encoder, value)
            if (provider == null) {
                val valueClass = Reflection.getOrCreateKotlinClass(value.javaClass)
                val baseClass = serializer.c()
                val simpleName = valueClass.simpleName
                rs7.V(baseClass, simpleName ?: valueClass.toString())
                throw NullPointerException()
            }
            return provider
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            // Reports the whole text as one extract: partialStartOffset -1 marks it as complete
            // rather than a partial change, and partialEndOffset is the full length.
            val extract: ExtractedText = ExtractedText()
            val textString = value.a.b
            extract.text = textString
            extract.startOffset = 0
            extract.partialEndOffset = textString.length
            extract.partialStartOffset = -1
            val selection = value.b
            // The selection bounds come from y29.g and y29.f, the same pair that selectedText uses
            // as start and end.
            extract.selectionStart = y29.g(selection)
            extract.selectionEnd = y29.f(selection)
            // Single-line flag when the text has no line break.
            extract.flags = if (!value.a.b.contains('\n')) 1 else 0
            return extract
        }

        @JvmStatic
        fun getProviderOrThrow(serializer: AbstractPolymorphicSerializer<Any>, decoder: CompositeDecoder, className: String): Any {
            // serializer.a gets the decoder and className. A null result sends c() and that name
            // to rs7.V, and NullPointerException is thrown if that call returns.
            val provider = serializer.a(decoder, className)
            if (provider == null) {
                rs7.V(serializer.c(), className)
                throw NullPointerException()
            }
            return provider
        }

        /**
         * The range runs from y29.g to y29.f of the selection; a collapsed selection, where both
         * are equal, gives an empty sequence.
         */
        @JvmStatic
        fun selectedText(value: TextFieldValue): ds {
            val text = value.a
            val selection = value.b
            return text.subSequence(y29.g(selection), y29.f(selection))
        }

        // Builds the semantics node for the first matching node in the layout node's modifier chain.
        @JvmStatic
        fun resolveModifierNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            // head!! requires the chain to have a first node, and that node's d field decides
            // whether the search runs at all.
            var head: Modifier.Node? = layoutNode.G.f
            val aggregateKinds = head!!.d and 8
            var found: Modifier.Node? = null
            // When head.d has bit 8 clear the loop is skipped, found stays null and found!! below
            // throws NullPointerException.
            if (aggregateKinds != 0) {
                search@ while (head != null) {
                    // Only heads with bit 8 in c are searched, and their delegate trees are walked
                    // depth first until a SemanticsModifierNode turns up.
                    if ((head.c and 8) != 0) {
                        var current: Modifier.Node? = head
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@search
                            }
                            // For a DelegatingNode with bit 8, its child list (p, then f links) is scanned.
                            // One matching child replaces current directly; with two or more,
                            // current and every further match go to stack, which is created on
                            // first need with room for 16.
                            if ((current.c and 8) != 0 && current is DelegatingNode) {
                                var child: Modifier.Node? = current.p
                                var count = 0
                                while (child != null) {
                                    if ((child.c and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached when current is neither a SemanticsModifierNode nor a branching DelegatingNode, or when
                            // none of its children or more than one of them matched; lv1.b(stack)
                            // gives the next node, and null ends the walk of this head.
                            current = lv1.b(stack)
                        }
                    }
                    // The outer walk stops once head.d lacks bit 8, and otherwise moves on along
                    // f.
                    if ((head.d and 8) == 0) {
                        break
                    }
                    head = head.f
                }
            }
            // Precondition: some searched node is a SemanticsModifierNode, or found!! throws NullPointerException.
            // A null configuration from w() is replaced by a fresh SemanticsConfiguration().
            val node = found!!.a
            val configuration = layoutNode.w()
            val resolvedConfiguration = configuration ?: SemanticsConfiguration()
            return SemanticsNode(node, mergingEnabled, layoutNode, resolvedConfiguration)
        }
    }
}
