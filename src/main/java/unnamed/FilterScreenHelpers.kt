@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.os.Build
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.unit.Density
import unnamed.FilterSheetUiState as FilterState
import com.dordenex.auth.pin_code.impl.presentation.biometry.`BiometryScreenKt$BiometryScreen$$inlined$CollectSideEffect$1`
import com.dordenex.marketing.impl.presentation.sites.`MarketingSitesScreenKt$MarketingSitesScreen$$inlined$CollectSideEffect$1`
import com.dordenex.navigation.ui.bottom_sheet.material.SheetDragModifiers
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.impl.presentation.common.filter_compose_dialog.`FilterBottomSheetDialogScreenKt$FilterBottomSheetDialogScreen$$inlined$CollectSideEffect$1`
import java.lang.reflect.AccessibleObject
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation
import unnamed.R.drawable as IconResources
import unnamed.R.string as StringRes
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import kotlin.time.ComparableTimeMark
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CachedNames

@Suppress("UNCHECKED_CAST")
abstract class FilterScreenHelpers {

    /**
     * The default body ignores value, so a subclass that does not override it drops whatever is
     * passed in.
     */
    open fun consume(value: Any?) {
    }

    abstract fun matches(value: Any?): Boolean

    abstract fun create(): Any?

    companion object {
        // Starts as null, so any code that reads it must handle null until something assigns it.
        @JvmField
        var appContext: Context? = null

        // Built once when the companion initializes. p91 receives a fixed integer key, a
        // FloatSink(16) instance and false, and the returned ComposableLambda is the same object
        // on every later read.
        @JvmField
        val lambdaCache1: ComposableLambda = p91(951745907, FloatSink(16), false)

        // lambdaCache2 to lambdaCache5 follow the same p91 pattern, each with its own integer key
        // and a RouteScreenRenderer or RouteScreenRenderer2 instance.
        @JvmField
        val lambdaCache2: ComposableLambda = p91(1474707031, RouteScreenRenderer(6), false)

        @JvmField
        val lambdaCache3: ComposableLambda = p91(-222908995, RouteScreenRenderer(7), false)

        @JvmField
        val lambdaCache4: ComposableLambda = p91(671073447, RouteScreenRenderer2(0), false)

        @JvmField
        val lambdaCache5: ComposableLambda = p91(-1426352341, RouteScreenRenderer2(19), false)

        init {
            // Runs p91 during companion initialization and discards the result. Kotlin runs
            // property initializers and init blocks in declaration order, so this call happens
            // after lambdaCache1 to lambdaCache5 are set and before noOpAction is.
            p91(-820735862, DispatchingFunction(23), false)
        }

        @JvmField
        val noOpAction: OwnershipToken = OwnershipToken(23)

        // Shared zero-length array that toDescriptorArray returns for null or empty input, so
        // every such caller receives this same instance.
        @JvmField
        val emptyItems: Array<SerialDescriptor> = emptyArray()

        // The five dividerSpec values differ only in the ResetEvent index (2 to 6) and the
        // LambdaFactory12 index (24 to 28); the first TaskCompleteListener argument is 29 for all
        // five.
        @JvmField
        val dividerSpec1: TaskCompleteListener = TaskCompleteListener(29, ResetEvent(0.toByte(), 2), LambdaFactory12(24))

        @JvmField
        val dividerSpec2: TaskCompleteListener = TaskCompleteListener(29, ResetEvent(0.toByte(), 3), LambdaFactory12(25))

        @JvmField
        val dividerSpec3: TaskCompleteListener = TaskCompleteListener(29, ResetEvent(0.toByte(), 4), LambdaFactory12(26))

        @JvmField
        val dividerSpec4: TaskCompleteListener = TaskCompleteListener(29, ResetEvent(0.toByte(), 5), LambdaFactory12(27))

        @JvmField
        val dividerSpec5: TaskCompleteListener = TaskCompleteListener(29, ResetEvent(0.toByte(), 6), LambdaFactory12(28))

        // Each typographyPair holds two factory instances. Only the first two use DispatchLambdaA;
        // the rest use consecutive LambdaFactory19 indices 0 to 13, and typographyPair1 takes
        // index 14.
        @JvmField
        val typographyPair1: FunctionPair = FunctionPair(DispatchLambdaA(27), LambdaFactory19(14))

        @JvmField
        val typographyPair2: FunctionPair = FunctionPair(DispatchLambdaA(28), DispatchLambdaA(29))

        @JvmField
        val typographyPair3: FunctionPair = FunctionPair(LambdaFactory19(0), LambdaFactory19(1))

        @JvmField
        val typographyPair4: FunctionPair = FunctionPair(LambdaFactory19(2), LambdaFactory19(3))

        @JvmField
        val typographyPair5: FunctionPair = FunctionPair(LambdaFactory19(4), LambdaFactory19(5))

        @JvmField
        val typographyPair6: FunctionPair = FunctionPair(LambdaFactory19(6), LambdaFactory19(7))

        @JvmField
        val typographyPair7: FunctionPair = FunctionPair(LambdaFactory19(8), LambdaFactory19(9))

        @JvmField
        val typographyPair8: FunctionPair = FunctionPair(LambdaFactory19(10), LambdaFactory19(11))

        @JvmField
        val typographyPair9: FunctionPair = FunctionPair(LambdaFactory19(12), LambdaFactory19(13))

        // Wraps BiometryContent. The modifier slot (mask 6) and the content slot (mask 0x30) are
        // filled from comp.f and comp.h only when the caller left them zero. comp.R gets false as
        // its second argument when (dirty and 0x13) is 18, that is, when both slots hold their
        // lower choices 2 and 16 and bit 0 is clear.
        @JvmStatic
        fun BiometryPreview(modifier: Modifier, content: ComposableLambda, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(2064964257)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(content)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                // The modifier bits stay in place (dirty and 0xe). Content moves up three bits
                // from slot 0x30 into BiometryContent's slot 0x180, so content bits 32 become 256.
                // The value 0x30 fills the middle slot so BiometryContent skips comp.h for its
                // fixed null.
                BiometryContent(modifier, content, comp, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                // Like every re-run entry in this file, it captures the original changed value,
                // not dirty, together with the arguments.
                updateScope.d = FieldContentLambda(modifier, content, changed, 0)
            }
        }

        @JvmStatic
        fun BiometryContent(modifier: Modifier, content: ComposableLambda, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(771959668)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // No value is passed in the second slot, so it always reports comp.h(null). A
                // caller can put 0x30 there to skip even that check.
                dirty = dirty or (if (comp.h(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(content)) 256 else 128)
            }
            // 0x93 masks bit 0 and the low bit of each of the three slots. 146 is 2 plus 16 plus
            // 128, so the body is skipped only when all three slots hold their lower choice and
            // bit 0 is clear.
            if (comp.R(dirty and 1, (dirty and 0x93) != 146)) {
                // Every cached value in this file follows this pattern: comp.M() is read, and a
                // new value is built and handed to comp.j0 only when the read returns wb1.a itself
                // or the value's change condition is true. holderState has no change condition, so
                // it is built once with m36(null, dz1.t).
                var cachedState = comp.M()
                val empty = wb1.a
                if (cachedState === empty) {
                    val policy = dz1.t
                    val state = m36(null, policy)
                    comp.j0(state)
                    cachedState = state
                }
                val holderState = cachedState as MutableState<Any?>
                var factory = comp.M()
                if (factory === empty) {
                    // The factory closes over holderState alone, so it is built once and does not
                    // follow modifier or content. Changes to those two reach the screen only
                    // through the SwitchLambda passed to nc.d.
                    factory = NoOpLambda(holderState, 0)
                    comp.j0(factory)
                }
                // rememberViewHolder returns the delegate for the current View. It keeps the
                // factory from the first build until that View changes.
                val delegate = rememberViewHolder(factory as Function0<Any?>, comp, 0)
                // The SwitchLambda captures modifier, holderState and content. Flag 56 is passed
                // the same way on every call, whatever dirty holds.
                nc.d(zw8.b.a(delegate), j49.I(-291176396, SwitchLambda(modifier, 2, holderState, content), comp), comp, 56)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = FieldContentLambda(modifier, content, changed, 1)
            }
        }

        // Draws a field labelled registration_date_title that shows value. A click calls
        // CallbackLambda(19, onAction). The value slot is compared with comp.f and the onAction
        // slot with comp.h, each only when the caller left that slot zero.
        @JvmStatic
        fun registrationDateField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(900684613)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.registration_date_title)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    // ChevronLambda(26) is built only when comp.M() returns wb1.a. It captures
                    // nothing that changes, so it is never rebuilt.
                    inputFilter = ChevronLambda(26)
                    comp.j0(inputFilter)
                }
                // True when comp.h(onAction) returned true or the caller passed 32 in that slot.
                // If the caller passes 16, the earlier onClick stays in use.
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(19, onAction)
                    comp.j0(onClick)
                }
                // (dirty shl 3) and 0x70 moves the value bits up from 2 or 4 to 16 or 32, the slot
                // of value as ay8.e's second argument. For example, value bits 4 become 32.
                // 0x180180 is ORed in as constant flags for other arguments.
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 7)
            }
        }

        // Same template as registrationDateField; only the group key, the label resource and the
        // two lambda indices differ. A change to the shared field layout must be repeated in each
        // of these field functions.
        @JvmStatic
        fun sourceField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(225425285)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            // The skip test is the same as in registrationDateField: 18 is 2 plus 16, so both
            // slots must hold their lower choice and bit 0 must be clear.
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.source_title)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(20)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(13, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 1)
            }
        }

        // Hosts a bottom sheet. It wires back and dismiss callbacks to onAction, draws
        // BottomSheetScrim, then opens a full-size box holding BottomSheetSurface and an optional
        // bottom strip, and ends with a loading indicator. dirty starts as changed or 6, so the
        // modifier slot always reads 6 and is never compared. 9362 is 2+16+128+1024+8192, so the
        // body is skipped only when sheet, onAction, overlayState and content all hold their lower
        // choice and bit 0 is clear.
        @JvmStatic
        fun AmountSlider(modifier: Modifier?, sheet: SheetState, onAction: Function1<Any?, Any?>, overlayState: SheetOverlayState, content: ComposableLambda, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-636546023)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(sheet)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.f(overlayState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.h(content)) 16384 else 8192)
            }
            val resultModifier: Modifier?
            if (comp.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                // u1a.a is enabled by overlayState.isBlocking and calls BooleanLambda(28,
                // onAction). That lambda, the dismiss lambda and the scrim lambda are all rebuilt
                // only when actionBits equals 256.
                val backEnabled = overlayState.isBlocking
                val actionBits = dirty and 0x380
                var onBack = comp.M()
                val empty = wb1.a
                if (actionBits == 256 || onBack === empty) {
                    onBack = BooleanLambda(28, onAction)
                    comp.j0(onBack)
                }
                u1a.a(backEnabled, onBack as Function0<Any?>, comp, 0)
                var cachedProgress = comp.M()
                if (cachedProgress === empty) {
                    // progress starts at 0.0f from bk0.a and is built once. jm9.f and
                    // BottomSheetSurface get the same object.
                    cachedProgress = bk0.a(0.0f)
                    comp.j0(cachedProgress)
                }
                val progress = cachedProgress as up
                var onDismiss = comp.M()
                if (actionBits == 256 || onDismiss === empty) {
                    onDismiss = BooleanLambda(29, onAction)
                    comp.j0(onDismiss)
                }
                jm9.f(progress, false, onDismiss as Function0<Any?>, comp, 8)
                var onScrimAction = comp.M()
                if (actionBits == 256 || onScrimAction === empty) {
                    onScrimAction = SwitchLambda2(1, onAction)
                    comp.j0(onScrimAction)
                }
                // (dirty shr 6) and 0x70 moves the overlayState bits from slot 0xc00 into the
                // scrim's 0x30 slot, so 2048 becomes 32. The onAction bits shift to 2 or 4 and are
                // masked away, so the scrim compares onAction itself.
                BottomSheetScrim(null, overlayState, onScrimAction as Function1<Any?, Any?>, comp, (dirty shr 6) and 0x70)
                // Opens a full-size node. comp.d0 comes first, then comp.k(nodeFactory) when
                // comp.S is true or comp.m0 otherwise, then sg4 calls that pair the measure
                // policy, locals, composite key, sg4.s step and modifier with pb1 members.
                // comp.q(true) closes the node further down. Every node in this file is opened
                // with this sequence, sometimes with ii0.x covering the key steps.
                val fillSize = lb8.c
                val measurePolicy = ok0.d(cy7.b, false)
                val compositeKey = java.lang.Long.hashCode(comp.T)
                val locals = comp.l()
                val materialized = v1a.G0(comp, fillSize)
                val nodeFactory = pb1.b
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                sg4.w(comp, measurePolicy, pb1.f)
                sg4.w(comp, locals, pb1.e)
                sg4.w(comp, compositeKey, pb1.g)
                sg4.s(comp, pb1.h)
                sg4.w(comp, materialized, pb1.d)
                // Content keeps slot 0xe000, sheet keeps 0x30 and actionBits keeps 0x380, and 6
                // fills the box-scope slot. The progress slot 0xc00 is left zero and 0x1000 is
                // set, so BottomSheetSurface compares progress with comp.h instead of comp.f.
                BottomSheetSurface(sheet, onAction, progress, content, comp, (dirty and 0xe000) or ((dirty and 0x70) or 6 or actionBits or 0x1000))
                // The bottom element is drawn only once sheet.b() is a number. Each branch opens a
                // group with its own key and closes it with comp.q(false); keep that pairing if
                // either branch changes.
                val offsetUnknown = sheet.b().isNaN()
                resultModifier = oi5.a
                if (!offsetUnknown) {
                    comp.a0(74296604)
                    val bottomCenter = cy7.i
                    // The element is aligned to cy7.i inside the box and given 1.0f through lb8.b.
                    // Its size is the inset value insets.e().d converted with the Density from
                    // wc1.h, and its background is colour n of q39.
                    val aligned = lb8.b(tk0.a.a(resultModifier, bottomCenter), 1.0f)
                    val insets = f17.e(comp).e
                    td4.c(comp, xh7.p(lb8.c(aligned, (comp.j(wc1.h) as Density).W(insets.e().d)), (comp.j(r39.a) as q39).n, bk0.t))
                    comp.q(false)
                } else {
                    comp.a0(74641603)
                    comp.q(false)
                }
                // Closes the full-size node opened before BottomSheetSurface, so the loading
                // indicator that follows sits outside that box.
                comp.q(true)
                // The indicator follows overlayState.isLoading here, while the scrim's indicator
                // follows isBlocking.
                val loading = overlayState.isLoading
                val spacingLocal = xi8.a
                comp.j(spacingLocal) as wi8
                val overlayColor = wi8.m
                comp.j(spacingLocal) as wi8
                rd4.a(null, loading, wi8.c, overlayColor, comp, 0, 1)
            } else {
                comp.U()
                // When the body is skipped, the incoming modifier is kept and passed to the re-run
                // entry. Otherwise oi5.a is stored in its place.
                resultModifier = modifier
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = VariantContentLambda(resultModifier, sheet, onAction, overlayState, content, changed, 3)
            }
        }

        // Same field template as registrationDateField, with the sub_id label, ChevronLambda(24)
        // and CallbackLambda(17).
        @JvmStatic
        fun subIdField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(407169053)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.sub_id)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(24)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(17, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 5)
            }
        }

        // Emits the currency, period and registration-date fields, in that order. fieldChanged
        // moves onAction's bits (2 or 4 in slot 6) up three bits to 16 or 32, the onAction slot of
        // each field. The value slot is left zero, so each field compares its string itself.
        @JvmStatic
        fun SubPartnersReport(onAction: Function1<Any?, Any?>, filterState: FilterState, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(1811405899)
            var dirty = if ((changed and 6) == 0) (if (comp.h(onAction)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(filterState)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val currency = filterState.currency
                val fieldChanged = (dirty shl 3) and 0x70
                currencyField(currency, onAction, comp, fieldChanged)
                // The period text is start_end_period_title formatted by rb4.A with periodStart as
                // the first argument and periodEnd as the second. Swapping them swaps the
                // displayed order.
                periodField(rb4.A(StringRes.start_end_period_title, arrayOf<Any?>(filterState.periodStart, filterState.periodEnd), comp), onAction, comp, fieldChanged)
                registrationDateField(filterState.registrationDate, onAction, comp, fieldChanged)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ReportFiltersLambda(onAction, filterState, changed, 4)
            }
        }

        // Same flag handling as SubPartnersReport, with the currency, source and period fields.
        // FilterBottomSheetContent uses it for both SUMMARY_REPORT and FULL_REPORT.
        @JvmStatic
        fun SummaryReport(onAction: Function1<Any?, Any?>, filterState: FilterState, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-265011750)
            var dirty = if ((changed and 6) == 0) (if (comp.h(onAction)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(filterState)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val currency = filterState.currency
                val fieldChanged = (dirty shl 3) and 0x70
                currencyField(currency, onAction, comp, fieldChanged)
                sourceField(filterState.source, onAction, comp, fieldChanged)
                periodField(rb4.A(StringRes.start_end_period_title, arrayOf<Any?>(filterState.periodStart, filterState.periodEnd), comp), onAction, comp, fieldChanged)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ReportFiltersLambda(onAction, filterState, changed, 3)
            }
        }

        // Draws a full-size layer that takes pointer input, applies a layer block built from
        // overlayState, and shows a loading indicator while overlayState.isBlocking is true. dirty
        // is changed or 6, so the modifier slot is never compared. 146 is 2+16+128, so the body is
        // skipped only when overlayState and onAction both hold their lower choice and bit 0 is
        // clear.
        @JvmStatic
        fun BottomSheetScrim(modifier: Modifier?, overlayState: SheetOverlayState, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(28723196)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(overlayState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 256 else 128)
            }
            var resultModifier = modifier
            if (comp.R(dirty and 1, (dirty and 0x93) != 146)) {
                val view = comp.j(lk.f) as View
                val fillSize: Modifier = lb8.c
                // The pointer handler captures the current View and onAction. It is rebuilt when
                // the onAction slot reads 256 or comp.h(view) is true.
                val handlerChanged = ((dirty and 0x380) == 256) or comp.h(view)
                var cachedHandler = comp.M()
                val empty = wb1.a
                if (handlerChanged || cachedHandler === empty) {
                    cachedHandler = ScrimPointerHandler(1, view, onAction)
                    comp.j0(cachedHandler)
                }
                val handler = cachedHandler as PointerInputEventHandler
                // The body builds from oi5.a and ignores the modifier argument. The argument is
                // kept only when the body is skipped.
                resultModifier = oi5.a
                // The pointer input from cs8.a, keyed with Unit, is chained after the full-size
                // lb8.c through z.
                val withPointer = fillSize.z(cs8.a(resultModifier, Unit, handler))
                val stateChanged = (dirty and 0x70) == 32
                var layerBlock = comp.M()
                if (stateChanged || layerBlock === empty) {
                    // ScrimLayerLambda reads overlayState, so it is rebuilt when that slot reads
                    // 32.
                    layerBlock = ScrimLayerLambda(overlayState, 4)
                    comp.j0(layerBlock)
                }
                val layered = v1a.d0(withPointer, layerBlock as Function1<Any?, Any?>)
                td4.c(comp, xh7.p(layered, wi8.m, bk0.t))
                val blocking = overlayState.isBlocking
                comp.j(xi8.a) as wi8
                // This indicator passes 0L as its fourth argument, where AmountSlider's passes
                // wi8.m.
                rd4.a(null, blocking, wi8.c, 0L, comp, 0, 9)
            } else {
                comp.U()
            }
            val finalModifier = resultModifier
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ContentArgsLambda(changed, 26, finalModifier, overlayState, onAction)
            }
        }

        /** Returns the position of [line] in [placeable], measured through its child when not cached. */
        @JvmStatic
        fun alignmentLinePosition(placeable: bp4, line: jh): Int {
            val child = placeable.p0()
            if (child == null) {
                an3.c("Child of $placeable cannot be null when calculating alignment line")
            }
            // A line already present in the y0().b() map is answered from the map. If the key is
            // present with a null value, the method falls through to Int.MIN_VALUE without
            // measuring the child.
            if (placeable.y0().b().containsKey(line)) {
                val cached = placeable.y0().b()[line] as Int?
                if (cached != null) {
                    return cached
                }
            } else {
                // When the child reports Int.MIN_VALUE it has no value for this line, and that
                // result is returned unchanged.
                val position = child!!.P(line)
                if (position != Int.MIN_VALUE) {
                    // The j and k flags are set true only for the duration of placeable.N0() and
                    // cleared right after it. Keep each reset paired with its set.
                    child.j = true
                    placeable.k = true
                    placeable.N0()
                    child.j = false
                    placeable.k = false
                    // D0 packs two 32-bit coordinates. A HorizontalAlignmentLine line adds the low half; any other
                    // line adds the high half. Example: D0 = (5 shl 32) or 7 gives position + 7
                    // for HorizontalAlignmentLine and position + 5 otherwise.
                    return position + (if (line is HorizontalAlignmentLine) child.D0() and 0xffffffffL else child.D0() shr 32).toInt()
                }
            }
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun serialNames(descriptor: SerialDescriptor): Set<*> {
            // A CachedNames already holds its names as a set, which is returned directly. Other
            // descriptors are walked index by index.
            if (descriptor is CachedNames) {
                return descriptor.b()
            }
            // The capacity equals e(), the element count, so the set is not resized while filling.
            // Duplicate names returned by f collapse into one entry.
            val set = HashSet<Any?>(descriptor.e())
            val count = descriptor.e()
            for (index in 0 until count) {
                set.add(descriptor.f(index))
            }
            return set
        }

        // A non-empty list is copied into a new array. Null or empty input returns the shared
        // emptyItems, so no caller may write into that result, because all of them receive the
        // same instance.
        @JvmStatic
        fun toDescriptorArray(list: List<*>?): Array<SerialDescriptor> {
            var source = list
            val collection = source as Collection<*>?
            if (collection == null || collection.isEmpty()) {
                source = null
            }
            if (source != null) {
                val descriptors = (source as Collection<SerialDescriptor>).toTypedArray()
                return descriptors
            }
            return emptyItems
        }

        // Subtracts second from first with s and hands the difference and 0L to c62.c. The result
        // therefore depends only on that difference, not on either mark alone.
        @JvmStatic
        fun compareByDifference(first: ComparableTimeMark, second: ComparableTimeMark): Int {
            val difference = first.s(second)
            return c62.c(difference, 0L)
        }

        // Reads the count that createFunctionType stores: the argument of the gh8.q annotation
        // under key hh8.e. A type without that annotation gives 0. For example, a function type
        // built with two context types carries IntValue(2), so this returns 2.
        @JvmStatic
        fun annotatedCount(type: KotlinType): Int {
            val annotation = type.annotations.z(gh8.q) ?: return 0
            val value = wr4.c(annotation.d(), hh8.e) as kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>
            // The annotation value must be an IntValue holding a Number; any other shape fails the cast.
            return ((value as IntValue).a as Number).toInt()
        }

        // Builds a function type whose argument list holds, in order, the context types, the
        // receiver if any, the parameter types and the return type. annotatedCount,
        // receiverTypeOrNull, valueParameterTypes and leadingArgumentTypes rely on this order. For
        // example, one context type, a receiver and two parameters give five arguments and arity
        // 4, so a non-suspend type is looked up as Function4.
        @JvmStatic
        fun createFunctionType(builtIns: KotlinBuiltIns, annotations: wv, receiverType: KotlinType?, contextTypes: List<*>, parameterTypes: ArrayList<*>, returnType: KotlinType, suspendFunction: Boolean): SimpleType {
            var typeAnnotations = annotations
            val emptyAnnotations = am0.d
            val parameterCount = parameterTypes.size
            val total = contextTypes.size + parameterCount
            val receiverCount = if (receiverType != null) 1 else 0
            // The capacity is exact: context types plus parameters, plus one for a receiver, plus
            // one for the return type.
            val arguments = ArrayList<Any?>(total + receiverCount + 1)
            val contextIterable = contextTypes as Iterable<KotlinType>
            val contextProjections = ArrayList<Any?>(j41.l(contextIterable, 10))
            for (contextType in contextIterable) {
                // Context and parameter types are converted through td4.j, while the receiver and
                // return type are wrapped directly in TypeProjectionImpl.
                contextProjections.add(td4.j(contextType))
            }
            arguments.addAll(contextProjections)
            val receiverProjection: TypeProjectionImpl? = if (receiverType != null) TypeProjectionImpl(receiverType) else null
            if (receiverProjection != null) {
                arguments.add(receiverProjection)
            }
            for (parameterType in parameterTypes) {
                arguments.add(td4.j(parameterType as KotlinType))
            }
            arguments.add(TypeProjectionImpl(returnType))
            val arity = parameterTypes.size + contextTypes.size + (if (receiverType == null) 0 else 1)
            // Arity counts context types and the receiver along with the parameters. Suspend types
            // get their class from builtIns.v(arity) instead of the name lookup.
            val classDescriptor: ClassDescriptor = if (suspendFunction) {
                builtIns.v(arity)
            } else {
                builtIns.k("Function$arity")
            }
            // The gh8.p marker is added only when there is a receiver and the annotations do not
            // already have it. receiverTypeOrNull and valueParameterTypes test for this marker, so
            // without it the receiver would be read as a parameter.
            if (receiverType != null) {
                val extensionName = gh8.p
                if (!typeAnnotations.r(extensionName)) {
                    val emptyArguments = sa2.a
                    val merged = CollectionsKt.R(typeAnnotations, zl0(builtIns, extensionName, emptyArguments))
                    // CollectionsKt.R merges the existing annotations with the new one. An empty
                    // merge falls back to am0.d; otherwise yv wraps the merged list.
                    typeAnnotations = if (merged.isEmpty()) emptyAnnotations else yv(merged, 0)
                }
            }
            // The gh8.q annotation holds the context count as an IntValue under key hh8.e. It is
            // not added when the annotations already have gh8.q, so an existing count is kept even
            // if it differs from contextTypes.size.
            if (!contextTypes.isEmpty()) {
                val contextCount = contextTypes.size
                val contextName = gh8.q
                if (!typeAnnotations.r(contextName)) {
                    val countKey = hh8.e
                    val countValue = IntValue(contextCount)
                    val argumentMap = vr4.b(Pair(countKey, countValue))
                    val merged = CollectionsKt.R(typeAnnotations, zl0(builtIns, contextName, argumentMap))
                    typeAnnotations = if (!merged.isEmpty()) yv(merged, 0) else emptyAnnotations
                }
            }
            // sg4.y converts the final annotations before tr5.O combines them with the class
            // descriptor and the argument list.
            return tr5.O(sg4.y(typeAnnotations), classDescriptor, arguments)
        }

        @JvmStatic
        fun annotatedName(type: KotlinType): Name? {
            val annotation = type.annotations.z(gh8.r)
            if (annotation != null) {
                // Only the first argument value of the gh8.r annotation is read. It must be a StringValue
                // holding a string that passes Name.f; otherwise the result is null.
                val value = CollectionsKt.Y(annotation.d().values as Iterable<*>)
                val constant: kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>? = if (value is kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue) value else null
                if (constant != null) {
                    var name = constant.a as String?
                    if (name != null) {
                        if (!Name.isValidIdentifier(name)) {
                            name = null
                        }
                        if (name != null) {
                            return Name.identifier(name)
                        }
                    }
                }
            }
            return null
        }

        // Returns the first annotatedCount arguments, which createFunctionType fills with context
        // types, each unwrapped with b(). For example, count 2 on arguments [C1, C2, Recv, P, Ret]
        // gives [C1, C2]. A count of 0 returns an empty list.
        @JvmStatic
        fun leadingArgumentTypes(type: KotlinType): List<*> {
            isBuiltinFunctionType(type)
            val count = annotatedCount(type)
            if (count == 0) {
                return emptyList<Any?>()
            }
            val projections = type.F().subList(0, count) as Iterable<kotlin.reflect.jvm.internal.impl.types.TypeProjection>
            val list = ArrayList<Any?>(j41.l(projections, 10))
            for (projection in projections) {
                list.add(projection.b())
            }
            return list
        }

        // Returns the current thread's context class loader, or the system class loader when the
        // context loader is null or reading it throws. An OutOfMemoryError is passed to ce4.D and
        // rethrown; any other Throwable is swallowed and leads to the fallback.
        @JvmStatic
        fun currentClassLoader(): ClassLoader {
            try {
                val contextClassLoader = Thread.currentThread().contextClassLoader
                if (contextClassLoader != null) {
                    return contextClassLoader
                }
            } catch (e: Throwable) {
                if (e is OutOfMemoryError) {
                    ce4.D(e, "Throwable must not be null")
                    throw e
                }
            }
            return ClassLoader.getSystemClassLoader()
        }

        // Looks up a kind in q33.c_2 by the package name string and the short name string. The
        // lookup runs only when fqName.d() is true and fqName.c() is false; in other cases, or
        // when the table has no entry, the result is null.
        @JvmStatic
        fun functionKindOf(fqName: FqNameUnsafe): FunctionTypeKind? {
            if (fqName.d() && !fqName.c()) {
                val kinds = q33.c_2
                val packageName = fqName.i().b()
                val shortName = fqName.g().b()
                val kind = kinds.a(packageName, shortName)
                if (kind != null) {
                    return kind.a
                }
            }
            return null
        }

        // The receiver sits right after the context arguments, so its index equals annotatedCount.
        // With two context types the receiver is argument 2. A type without the gh8.p marker has
        // no receiver, and the method returns null.
        @JvmStatic
        fun receiverTypeOrNull(type: KotlinType): KotlinType? {
            isBuiltinFunctionType(type)
            if (type.annotations.z(gh8.p) != null) {
                val index = annotatedCount(type)
                return (type.F()[index] as kotlin.reflect.jvm.internal.impl.types.TypeProjection).b()
            }
            return null
        }

        @JvmStatic
        fun outerClassifier(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
            val container = descriptor.f_3()
            // Walks up the containers until it finds one whose own container is a PackageFragmentDescriptor, and returns
            // it only if it is a ClassifierDescriptor. A PackageFragmentDescriptor descriptor, or one without a container, yields null.
            if (container != null && descriptor !is PackageFragmentDescriptor) {
                if (container.f_3() !is PackageFragmentDescriptor) {
                    return outerClassifier(container)
                }
                if (container is ClassifierDescriptor) {
                    return container
                }
            }
            return null
        }

        // Drops the leading context arguments, the receiver when present, and the trailing return
        // type. For example, arguments [C, Recv, P1, P2, Ret] with count 1 and the gh8.p marker
        // give subList(2, 4), which is [P1, P2]. The receiver is skipped only when the type is
        // also a builtin function type; otherwise the receiver slot stays in the result.
        @JvmStatic
        fun valueParameterTypes(type: KotlinType): List<*> {
            isBuiltinFunctionType(type)
            val arguments = type.F()
            val count = annotatedCount(type)
            return arguments.subList((if (isBuiltinFunctionType(type) && type.annotations.z(gh8.p) != null) 1 else 0) + count, arguments.size - 1)
        }

        @JvmStatic
        fun isAccessible(property: KProperty<*>): Boolean {
            // KMutableProperty properties also have their setter checked; other properties only have their
            // field and getter checked.
            if (property is KMutableProperty<*>) {
                // A null from bg4.H or bg4.I leaves nothing to check and counts as accessible. The
                // first element that is not accessible makes the result false.
                val field: AccessibleObject? = bg4.H(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = bg4.I(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                val setter: AccessibleObject? = bg4.I(property.setter)
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else {
                val field: AccessibleObject? = bg4.H(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = bg4.I(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isBuiltinFunctionType(type: KotlinType): Boolean {
            // A type whose J().a() classifier is null is never a builtin function type.
            val classifier = type.J().a()
            if (classifier != null) {
                // Only a ClassDescriptor classifier that passes KotlinBuiltIns.I is looked up, and the result is true
                // only for kinds k33.c and n33.c.
                val kind: FunctionTypeKind? = if (classifier !is ClassDescriptor || !KotlinBuiltIns.isUnderKotlinPackage(classifier)) {
                    null
                } else {
                    val fqName = vx1.g(classifier)
                    functionKindOf(fqName)
                }
                if (kind == k33.c || kind == n33.c) {
                    return true
                }
            }
            return false
        }

        // Connects BiometryViewModel to ActivationScreen. It collects uiState, creates a
        // BiometricPromptHelper for the activity, sends side effects to a handler built from the
        // prompt, snackbar host, view model and context, and passes viewModel::onAction as the
        // callback. Only the view-model slot is compared, and the body is skipped only when (dirty
        // and 3) is 2, that is, when bit 1 is set and bit 0 is clear.
        @JvmStatic
        fun BiometryScreen(viewModel: BiometryViewModel, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-1873886778)
            val dirty = (if (comp.h(viewModel)) 4 else 2) or changed
            if (comp.R(dirty and 1, (dirty and 3) != 2)) {
                // nf4.l receives the Boolean from composition local ql4.a before uiState or any
                // other local is read.
                nf4.l(comp.j(ql4.a) as Boolean, comp, 0)
                val viewModelBits = dirty and 0xe
                val effectChanged = 8 or viewModelBits
                val uiState = viewModel.collectUiState(comp)
                val snackbarHost = comp.j(yl4.a) as uc8
                val activity = comp.j(jl4.a) as Activity
                val context = comp.j(lk.b) as Context
                var cachedPrompt = comp.M()
                val empty = wb1.a
                if (cachedPrompt === empty) {
                    // The prompt helper is created once and requires an AppCompatActivity. Any
                    // other activity leaves it null, and the side-effect handler receives that
                    // null.
                    val appCompatActivity = activity as? AppCompatActivity
                    cachedPrompt = if (appCompatActivity != null) BiometricPromptHelper(appCompatActivity) else null
                    comp.j0(cachedPrompt)
                }
                val prompt = cachedPrompt as BiometricPromptHelper?
                val keys = arrayOfNulls<Any>(0)
                // The handler is rebuilt when the prompt, the view model, the context or the
                // snackbar host changes. viewModelBits == 4 short-circuits the comp.h(viewModel)
                // call.
                val handlerChanged = comp.h(prompt) or (viewModelBits == 4 || comp.h(viewModel)) or comp.h(context) or comp.h(snackbarHost)
                var cachedHandler = comp.M()
                if (handlerChanged || cachedHandler === empty) {
                    cachedHandler = DispatchingLambda2(1, prompt, snackbarHost, viewModel, context)
                    comp.j0(cachedHandler)
                }
                val sideEffectHandler = cd4.T(cachedHandler as Function1<Any?, Any?>, comp)
                val keysCopy = Arrays.copyOf(keys, 0)
                // True when viewModelBits is 4, or when comp.h(viewModel) or
                // comp.f(sideEffectHandler) is true. Trace: viewModelBits 4 gives effectChanged
                // 12, and (12 and 6) is 4. viewModelBits 2 gives 10, and (10 and 0xe) xor 6 is 12,
                // which is above 4, so comp.h(viewModel) decides.
                val collectChanged = ((((effectChanged and 0xe) xor 6) > 4 && comp.h(viewModel)) || (effectChanged and 6) == 4) or comp.f(sideEffectHandler)
                var cachedEffect = comp.M()
                if (collectChanged || cachedEffect === empty) {
                    cachedEffect = `BiometryScreenKt$BiometryScreen$$inlined$CollectSideEffect$1`(viewModel, sideEffectHandler, null)
                    comp.j0(cachedEffect)
                }
                // w82.f receives a zero-length copy of keys together with the cached effect.
                w82.f(keysCopy, cachedEffect as Function2<Any?, Any?, Any?>, comp)
                val actionChanged = viewModelBits == 4 || comp.h(viewModel)
                var cachedAction = comp.M()
                if (actionChanged || cachedAction === empty) {
                    // ActionReference binds onAction of this view-model instance, with the
                    // descriptor string that names BiometryAction. It is rebuilt only when the
                    // view model changes, so ActivationScreen otherwise receives the same callback
                    // object.
                    cachedAction = ActionReference(1, viewModel, BiometryViewModel::class.java, "onAction",
                            "onAction(Lcom/dordenex/auth/pin_code/impl/presentation/biometry/model/BiometryAction;)V", 0,
                            4)
                    comp.j0(cachedAction)
                }
                // ActivationScreen gets 0 as its changed flags, so it compares state and onAction
                // itself.
                ActivationScreen(0, comp, uiState, (cachedAction as KFunction<*>) as Function1<Any?, Any?>)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = BiometryScreenLambda(viewModel, changed, 3)
            }
        }

        // Returns a new chain with a CallbackElement holding callback added after modifier through
        // z.
        @JvmStatic
        fun withCallbackElement(modifier: Modifier, callback: Function1<Any?, Any?>): Modifier {
            return modifier.z(CallbackElement(callback))
        }

        // Draws the sheet body: a box-aligned, width-limited surface that responds to nested
        // scroll and vertical drags, is scaled from progress and offset from sheet, and hosts
        // content. The progress slot is compared with comp.h when bit 0x1000 of changed is set and
        // with comp.f otherwise; AmountSlider sets that bit.
        @JvmStatic
        fun BottomSheetSurface(sheet: SheetState, onAction: Function1<Any?, Any?>, progress: up, content: ComposableLambda, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-1146932647)
            val boxScope = tk0.a
            var dirty = if ((changed and 6) == 0) (if (comp.f(boxScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(sheet)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) comp.f(progress) else comp.h(progress)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.h(content)) 16384 else 8192)
            }
            if (comp.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                val orientation = Orientation.Vertical
                // The velocity threshold is ij0.a converted through m0 of the Density read from
                // wc1.h.
                val velocityThreshold = (comp.j(wc1.h) as Density).m0(ij0.a)
                val aligned = boxScope.a(r2a.R(oi5.a), cy7.c)
                // The width is limited by lb8.l with 448.0f, and lb8.b then applies 1.0f.
                val sized = lb8.b(lb8.l(aligned, 448.0f), 1.0f)
                comp.a0(-461609050)
                var cachedScope = comp.M()
                val empty = wb1.a
                if (cachedScope === empty) {
                    // The coroutine scope is created once inside its own keyed group and captured
                    // by SheetAnimateLambda.
                    cachedScope = w82.h(EmptyCoroutineContext, comp)
                    comp.j0(cachedScope)
                }
                val coroutineScope = cachedScope as CoroutineScope
                val dragState = sheet.d
                val anchoredState = sheet.d
                // The nested scroll connection is rebuilt when sheet.d changes. It receives the
                // sheet, a SheetAnimateLambda over coroutineScope and sheet, and the vertical
                // orientation.
                val dragStateChanged = comp.f(dragState)
                var cachedConnection = comp.M()
                if (dragStateChanged || cachedConnection === empty) {
                    val animate = SheetAnimateLambda(5, coroutineScope, sheet)
                    val connection = l78(sheet, animate, orientation)
                    comp.j0(connection)
                    cachedConnection = connection
                }
                val withScroll = v1a.H0(sized, cachedConnection as NestedScrollConnection)
                comp.q(false)
                val draggable = SheetDragModifiers.draggableSheet(withScroll, anchoredState, orientation, SheetScrollConnection(sheet, velocityThreshold))
                val actionChanged = (dirty and 0x380) == 256
                var cachedDismiss = comp.M()
                if (actionChanged || cachedDismiss === empty) {
                    // SheetDismissEffect wraps onAction and serves as the drag-stopped callback.
                    // It is rebuilt when the onAction slot reads 256.
                    cachedDismiss = SheetDismissEffect(onAction, null)
                    comp.j0(cachedDismiss)
                }
                val onDragStopped = cachedDismiss as Function3<CoroutineScope, Float, Continuation<Unit>, Any?>
                val anchors = anchoredState.f
                // dragging is true while anchoredState.m.value is non-null. It is read on each run
                // of the body and passed to m42 with the anchors.
                val dragging = anchoredState.m.value != null
                val onDragStarted = vh(anchoredState, null)
                val withDrag = draggable.z(m42(anchors, orientation, dragging, onDragStopped, onDragStarted))
                // SheetScaleLambda receives offsetKnown, so a NaN offset from sheet.b() reaches it
                // as false. The origin passed with it is fe4.g(0.5f, 1.0f).
                val offsetKnown = !sheet.b().isNaN()
                val origin = fe4.g(0.5f, 1.0f)
                // The modifiers apply in order: drag, then scale, then SheetOffsetLambda. tr8.a
                // receives shape ri7.c(16.0f, 16.0f, 12), colour o of q39, and content wrapped by
                // SheetContentLambda together with sheet.
                tr8.a(v1a.d0(v1a.d0(withDrag, SheetScaleLambda(offsetKnown, progress, origin)), SheetOffsetLambda(sheet, 1)), ri7.c(16.0f, 16.0f, 12), (comp.j(r39.a) as q39).o,
                        0L, 0.0f, j49.I(-326317900, SheetContentLambda(15, sheet, content), comp), comp, 12582912, 88)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = BottomSheetSurfaceLambda(sheet, onAction, progress, content, changed, 9)
            }
        }

        // Returns one ObservableDelegate per View. It is rebuilt when the View from lk.f changes,
        // and w82.b registers a ViewHolderDisposeLambda for it that is rebuilt whenever the
        // delegate instance changes. The factory is captured only when a delegate is built, so a
        // different factory passed later has no effect until the View changes.
        @JvmStatic
        fun rememberViewHolder(factory: Function0<Any?>, composer: Composer?, changed: Int): ObservableDelegate {
            val viewLocal = lk.f
            val comp = composer as Composer
            val view = comp.j(viewLocal) as View
            val viewChanged = comp.f(view)
            var cachedDelegate = comp.M()
            val empty = wb1.a
            if (viewChanged || cachedDelegate === empty) {
                cachedDelegate = ObservableDelegate(view, null, factory)
                comp.j0(cachedDelegate)
            }
            val delegate = cachedDelegate as ObservableDelegate
            val delegateChanged = comp.h(delegate)
            var cachedDispose = comp.M()
            if (delegateChanged || cachedDispose === empty) {
                cachedDispose = ViewHolderDisposeLambda(delegate, 3)
                comp.j0(cachedDispose)
            }
            w82.b(delegate, cachedDispose as Function1<Any?, Any?>, comp)
            return delegate
        }

        // Lays out content with a measure policy from ok0.d(alignment, false). dirty always ORs in
        // 0x180, so content is never compared. The mask 0x493 compared with 1170 also includes bit
        // 0x400, which only changed can supply, so the body is skipped only when the caller sets
        // 0x400, modifier and alignment hold their lower choices, and bit 0 is clear.
        @JvmStatic
        fun AlignedBox(modifier: Modifier, alignment: Alignment, content: ComposableLambda, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(380139498)
            val dirty = (if (comp.f(modifier)) 4 else 2) or changed or (if (comp.f(alignment)) 32 else 16) or 0x180
            if (comp.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val measurePolicy = ok0.d(alignment, false)
                val policyChanged = comp.f(measurePolicy)
                var cachedPolicy = comp.M()
                if (policyChanged || cachedPolicy === wb1.a) {
                    // AlignedBoxMeasurePolicy captures the policy and content. It is rebuilt when
                    // the policy changes but not when only content changes.
                    cachedPolicy = AlignedBoxMeasurePolicy(2, measurePolicy, content)
                    comp.j0(cachedPolicy)
                }
                // r2a.g receives only the modifier bits, dirty and 0xe.
                r2a.g(modifier, cachedPolicy as Function2<Any?, Any?, Any?>, comp, dirty and 0xe, 0)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = SwitchLambda(changed, 3, modifier, alignment, content)
            }
        }

        @JvmStatic
        fun resolveClass(module: ModuleDescriptor, classId: FqName, location: NoLookupLocation): ClassDescriptor? {
            val relativeName = classId.a
            // Nothing is resolved when relativeName.c() is true. Otherwise a direct lookup by
            // relativeName.g() comes first. Only on a miss is classId.b() resolved by the same
            // call and its W() scope searched. Results that are not ClassDescriptor are discarded.
            if (!relativeName.c()) {
                val classifier = module.Z(classId.b()).g.e(relativeName.g(), location)
                val found = classifier as? ClassDescriptor
                if (found != null) {
                    return found
                }
                val outer = resolveClass(module, classId.b(), location)
                val scope: MemberScope? = outer?.W()
                val nested: ClassifierDescriptor? = if (outer != null && scope != null) {
                    scope.e(relativeName.g(), location)
                } else {
                    null
                }
                if (nested is ClassDescriptor) {
                    return nested
                }
            }
            return null
        }

        @JvmStatic
        fun companyField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-169501938)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.company_title)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(23)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(16, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 4)
            }
        }

        // Creates a new platform Canvas drawing onto tr5.j(image) and stores it in field a of a
        // new wi. Each call makes a new wrapper and a new Canvas.
        @JvmStatic
        fun createCanvas(image: ul): wi {
            val canvas = wi()
            canvas.a = Canvas(tr5.j(image))
            return canvas
        }

        /** Rounds both packed float halves of [packed] to integers, keeping the packed layout. */
        @JvmStatic
        fun roundOffset(packed: Long): Long {
            // Math.round on a Float rounds halves up, so 2.5f gives 3 and -2.5f gives -2. The low
            // result is masked to 32 bits so that a negative value does not spill into the high
            // half. For example, halves 1.4f and 2.6f become 1 and 3.
            val roundedX = Math.round(Float.fromBits((packed shr 32).toInt()))
            return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (roundedX.toLong() shl 32)
        }

        // Draws the biometry activation screen: a full-size background box holding a centred
        // column with the title, the fingerprint icon and a 96-size box for error text, then a
        // bottom-aligned use-PIN button, followed by a loading indicator. changed is the first
        // parameter and state the third, unlike most composables here.
        @JvmStatic
        fun ActivationScreen(changed: Int, composer: Composer?, state: State<(Any?) -> Unit>, onAction: Function1<Any?, Any?>) {
            val comp = composer as Composer
            comp.b0(-1627402831)
            // The state slot is compared with comp.f and the onAction slot with comp.h, each only
            // when the caller left that slot zero.
            val stateDirty = if ((changed and 6) == 0) changed or (if (comp.f(state)) 4 else 2) else changed
            val dirty = if ((changed and 0x30) == 0) stateDirty or (if (comp.h(onAction)) 32 else 16) else stateDirty
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val fillSize = lb8.c
                val scaffold = r2a.J(r2a.R(fillSize))
                val colorsLocal = r39.a
                val background = xh7.p(scaffold, (comp.j(colorsLocal) as q39).n, bk0.t)
                val topStart = cy7.b
                val rootPolicy = ok0.d(topStart, false)
                val rootKey = java.lang.Long.hashCode(comp.T)
                val rootLocals = comp.l()
                val rootModifier = v1a.G0(comp, background)
                val nodeFactory = pb1.b
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                val setMeasurePolicy = pb1.f
                sg4.w(comp, rootPolicy, setMeasurePolicy)
                val setLocals = pb1.e
                sg4.w(comp, rootLocals, setLocals)
                val setCompositeKey = pb1.g
                sg4.w(comp, rootKey, setCompositeKey)
                val applyKeyHash = pb1.h
                sg4.s(comp, applyKeyHash)
                val setModifier = pb1.d
                sg4.w(comp, rootModifier, setModifier)
                val centerHorizontally = cy7.o
                val columnPolicy = j51.a(t40.e, centerHorizontally, comp, 54)
                val columnKey = java.lang.Long.hashCode(comp.T)
                val columnLocals = comp.l()
                val columnModifier = v1a.G0(comp, fillSize)
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                sg4.w(comp, columnPolicy, setMeasurePolicy)
                sg4.w(comp, columnLocals, setLocals)
                ii0.x(columnKey, comp, setCompositeKey, comp, applyKeyHash)
                sg4.w(comp, columnModifier, setModifier)
                // td4.c with m51.b() is emitted twice, once before the title and once after the
                // error box, so the title, icon and error box sit between the two.
                td4.c(comp, m51.b())
                val title = rb4.B(comp, StringRes.use_biometry_for_auth)
                val titleColor = (comp.j(colorsLocal) as q39).h
                val typographyLocal = nm9.d
                comp.j(typographyLocal) as km9
                val titleStyle = km9.d()
                h29.a(title, null, titleColor, 0L, null, 0L, dw8(3), 0L, 0, false, 0, 0, titleStyle, comp, 0, 0, 130042)
                val companion = oi5.a
                // The fingerprint icon is the click target. ClickLambda(1, onAction) is attached
                // through v1a.I to the bk0.K and lb8.i(96.0f) modifiers.
                val iconModifier = v1a.I(lb8.i(bk0.K(companion, 0.0f, 32.0f, 0.0f, 0.0f, 13), 96.0f), ClickLambda(1, onAction))
                ji3.b(rb4.w(IconResources.ic_fingerprint, comp, 0), null, iconModifier, (comp.j(colorsLocal) as q39).a, comp, n16.`$stable` or 0x30, 0)
                // The 96-size box is emitted whether or not showError is set, so the column's
                // other children keep their places. Only the text inside depends on the flag.
                val errorBoxSize = lb8.c(companion, 96.0f)
                val errorBoxPolicy = ok0.d(topStart, false)
                val errorBoxKey = java.lang.Long.hashCode(comp.T)
                val errorBoxLocals = comp.l()
                val errorBoxModifier = v1a.G0(comp, errorBoxSize)
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                sg4.w(comp, errorBoxPolicy, setMeasurePolicy)
                sg4.w(comp, errorBoxLocals, setLocals)
                ii0.x(errorBoxKey, comp, setCompositeKey, comp, applyKeyHash)
                sg4.w(comp, errorBoxModifier, setModifier)
                // Each branch opens a group with its own key and closes it with comp.q(false). The
                // error text and its colour e are read only in the showError branch.
                if ((state.value as PinState).showError) {
                    comp.a0(-119233895)
                    val errorModifier = bk0.K(companion, 60.0f, 32.0f, 60.0f, 0.0f, 8)
                    val errorText = (state.value as PinState).errorText
                    val errorColor = (comp.j(colorsLocal) as q39).e
                    comp.j(typographyLocal) as km9
                    val errorStyle = km9.d()
                    h29.a(errorText, errorModifier, errorColor, 0L, null, 0L, dw8(3), 0L, 0, false, 0, 0, errorStyle, comp, 0, 0, 130040)
                    comp.q(false)
                } else {
                    comp.a0(-118733617)
                    comp.q(false)
                }
                // The first comp.q(true) closes the error box and the second closes the column.
                // The bottom box that follows is therefore a sibling of the column inside the
                // root.
                comp.q(true)
                td4.c(comp, m51.b())
                comp.q(true)
                val bottomPolicy = ok0.d(cy7.i, false)
                val bottomKey = java.lang.Long.hashCode(comp.T)
                val bottomLocals = comp.l()
                val bottomModifier = v1a.G0(comp, fillSize)
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                sg4.w(comp, bottomPolicy, setMeasurePolicy)
                sg4.w(comp, bottomLocals, setLocals)
                ii0.x(bottomKey, comp, setCompositeKey, comp, applyKeyHash)
                sg4.w(comp, bottomModifier, setModifier)
                val buttonModifier = bk0.K(companion, 0.0f, 0.0f, 0.0f, 16.0f, 7)
                val pinButton = ButtonParams(rb4.B(comp, StringRes.use_pin_code), true)
                val buttonColors = mx.G(comp)
                val actionChanged = (dirty and 0x70) == 32
                var onPinClick = comp.M()
                if (actionChanged || onPinClick === wb1.a) {
                    // LambdaNoArg(4, onAction) is rebuilt only when the onAction slot reads 32.
                    onPinClick = LambdaNoArg(4, onAction)
                    comp.j0(onPinClick)
                }
                bk0.d(buttonModifier, pinButton, null, buttonColors, onPinClick as Function0<Any?>, comp, 0, 4)
                // These two calls close the bottom box and then the root box, so the loading
                // indicator sits outside both.
                comp.q(true)
                comp.q(true)
                rd4.a(null, (state.value as PinState).isLoading, 0L, wi8.m, comp, 0, 5)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ActivationLambda(state, onAction, changed, 0)
            }
        }

        // Two rigid types match when f (used here as the argument count), x0 and M agree and g0
        // accepts their G values. If e0 then returns true, they are equal without the arguments
        // being checked. Otherwise each argument pair must agree on i, and where i is false, also
        // on k and, through typesEqual recursively, on their o types. The first mismatch returns
        // false.
        @JvmStatic
        fun typesStructurallyEqual(context: TypeSystemContext, first: RigidTypeMarker, second: RigidTypeMarker): Boolean {
            if (context.f(first) == context.f(second) && context.x0(first) == context.x0(second) && context.M(first) == context.M(second) && context.g0(context.G(first), context.G(second))) {
                if (!context.e0(first, second)) {
                    val argumentCount = context.f(first)
                    for (index in 0 until argumentCount) {
                        val firstArgument = context.v0(first, index)
                        val secondArgument = context.v0(second, index)
                        if (context.i(firstArgument) != context.i(secondArgument)) {
                            return false
                        }
                        if (!context.i(firstArgument)) {
                            if (context.k(firstArgument) != context.k(secondArgument)) {
                                return false
                            }
                            val firstType = context.o(firstArgument)
                            val secondType = context.o(secondArgument)
                            if (!typesEqual(context, firstType, secondType)) {
                                return false
                            }
                        }
                    }
                    return true
                }
                return true
            }
            return false
        }

        // Draws the filter sheet: a column with be1.j and the filters title, then a scrollable
        // column holding the report fields chosen by route.filterBottomSheetType and the apply and
        // clear buttons. Report composables get (dirty shr 6) and 0xe, which moves onAction's bits
        // from slot 0x180 down to 2 or 4 in their first slot; their filterState slot is left zero.
        // The apply button is always enabled, and the clear button follows
        // clearFilterButtonEnabled.
        @JvmStatic
        fun FilterBottomSheetContent(state: State<(Any?) -> Unit>, route: FilterBottomSheetRoute, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(2068744369)
            var dirty = if ((changed and 6) == 0) (if (comp.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(route)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 256 else 128)
            }
            if (comp.R(dirty and 1, (dirty and 0x93) != 146)) {
                // state.value is read once and cast to FilterSheetUiState. The chosen report and
                // the clear button both use this same snapshot.
                val value = state.value as FilterState
                val start = cy7.n
                val top = t40.c
                val rootPolicy = j51.a(top, start, comp, 0)
                val rootKey = java.lang.Long.hashCode(comp.T)
                val rootLocals = comp.l()
                val companion = oi5.a
                val rootModifier = v1a.G0(comp, companion)
                val nodeFactory = pb1.b
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                val setMeasurePolicy = pb1.f
                sg4.w(comp, rootPolicy, setMeasurePolicy)
                val setLocals = pb1.e
                sg4.w(comp, rootLocals, setLocals)
                val setCompositeKey = pb1.g
                sg4.w(comp, rootKey, setCompositeKey)
                val applyKeyHash = pb1.h
                sg4.s(comp, applyKeyHash)
                val setModifier = pb1.d
                sg4.w(comp, rootModifier, setModifier)
                be1.j(m51.a, null, comp, 6, 1)
                as7.b(bk0.K(companion, 0.0f, 0.0f, 0.0f, 16.0f, 7), rb4.B(comp, StringRes.filters_title), comp, 0)
                val scrollModifier = j49.M(bk0.K(r2a.J(companion), 20.0f, 0.0f, 16.0f, 0.0f, 10), j49.J(comp))
                val fieldsPolicy = j51.a(top, start, comp, 0)
                val fieldsKey = java.lang.Long.hashCode(comp.T)
                val fieldsLocals = comp.l()
                val fieldsModifier = v1a.G0(comp, scrollModifier)
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                sg4.w(comp, fieldsPolicy, setMeasurePolicy)
                sg4.w(comp, fieldsLocals, setLocals)
                ii0.x(fieldsKey, comp, setCompositeKey, comp, applyKeyHash)
                sg4.w(comp, fieldsModifier, setModifier)
                val filterBottomSheetType = route.filterBottomSheetType
                when (filterBottomSheetType) {
                    // SUMMARY_REPORT and FULL_REPORT share SummaryReport. Each branch opens a
                    // group with its own key and closes it with comp.q(false).
                    FilterBottomSheetTypeEnum.SUMMARY_REPORT, FilterBottomSheetTypeEnum.FULL_REPORT -> {
                        comp.a0(1158221892)
                        SummaryReport(onAction, value, comp, (dirty shr 6) and 0xe)
                        comp.q(false)
                    }
                    FilterBottomSheetTypeEnum.MARKETING_INSTRUMENT -> {
                        comp.a0(1158384766)
                        MarketingReport(onAction, value, comp, (dirty shr 6) and 0xe)
                        comp.q(false)
                    }
                    FilterBottomSheetTypeEnum.PAYMENT_HISTORY -> {
                        comp.a0(1158548260)
                        PaymentHistoryReport(onAction, value, comp, (dirty shr 6) and 0xe)
                        comp.q(false)
                    }
                    FilterBottomSheetTypeEnum.SUB_PARTNERS_REPORT -> {
                        comp.a0(1158709863)
                        SubPartnersReport(onAction, value, comp, (dirty shr 6) and 0xe)
                        comp.q(false)
                    }
                    FilterBottomSheetTypeEnum.PLAYERS_REPORT -> {
                        comp.a0(1158863499)
                        PlayersReport(onAction, value, comp, (dirty shr 6) and 0xe)
                        comp.q(false)
                    }
                    else -> {
                        comp.a0(1699926420)
                        comp.q(false)
                        sf2.a()
                        return
                    }
                }
                // The buttons sit inside the scrollable column, after the report fields, because
                // that column is closed only by the comp.q(true) calls at the end.
                val applyButton = ButtonParams(rb4.B(comp, StringRes.apply_pin_code), true)
                val actionBits = dirty and 0x380
                var onApply = comp.M()
                val empty = wb1.a
                // Both button callbacks are rebuilt only when actionBits is 256, meaning
                // comp.h(onAction) returned true or the caller passed 256.
                if (actionBits == 256 || onApply === empty) {
                    onApply = LambdaNoArg(21, onAction)
                    comp.j0(onApply)
                }
                bk0.d(null, applyButton, null, null, onApply as Function0<Any?>, comp, 0, 13)
                val clearModifier = bk0.K(companion, 0.0f, 0.0f, 0.0f, 16.0f, 7)
                val clearButton = ButtonParams(rb4.B(comp, StringRes.clear_filters), value.clearFilterButtonEnabled)
                val colorsLocal = r39.a
                // The clear button's colours are q39 colours f, e, l and k, passed in that order
                // to sm0.a.
                val clearColors = sm0.a((comp.j(colorsLocal) as q39).f, (comp.j(colorsLocal) as q39).e, (comp.j(colorsLocal) as q39).l, (comp.j(colorsLocal) as q39).k, comp)
                var onClear = comp.M()
                if (actionBits == 256 || onClear === empty) {
                    onClear = LambdaNoArg(22, onAction)
                    comp.j0(onClear)
                }
                bk0.d(clearModifier, clearButton, null, clearColors, onClear as Function0<Any?>, comp, 0, 4)
                comp.q(true)
                comp.q(true)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ContentArgsLambda(changed, 12, state, route, onAction)
            }
        }

        // Identical references are equal at once. When o0 gives a value for both sides,
        // typesStructurallyEqual decides. Otherwise both sides must give k0 values whose z results
        // and d0 results both match structurally. If one side gives an o0 value and the other does
        // not, the k0 path is used, and a null there makes the result false.
        @JvmStatic
        fun typesEqual(context: TypeSystemContext, first: KotlinTypeMarker, second: KotlinTypeMarker): Boolean {
            if (first !== second) {
                val firstSimple = context.o0(first)
                val secondSimple = context.o0(second)
                if (firstSimple != null && secondSimple != null) {
                    return typesStructurallyEqual(context, firstSimple, secondSimple)
                }
                val firstFlexible = context.k0(first)
                val secondFlexible = context.k0(second)
                if (firstFlexible == null || secondFlexible == null || !typesStructurallyEqual(context, context.z(firstFlexible), context.z(secondFlexible)) || !typesStructurallyEqual(context, context.d0(firstFlexible), context.d0(secondFlexible))) {
                    return false
                }
            }
            return true
        }

        // Draws the marketing sources screen: a full-size column with a toolbar, two tabs whose
        // content comes from ComposeContentLambda, and a loading indicator shown while isLoading
        // or isUpdating is true. The back callback ButtonWrapper(16, onAction) is rebuilt when the
        // onAction slot reads 32.
        @JvmStatic
        fun MarketingSourcesScreen(changed: Int, composer: Composer?, state: State<(Any?) -> Unit>, onAction: Function1<Any?, Any?>) {
            val comp = composer as Composer
            comp.b0(850241008)
            var dirty = if ((changed and 6) == 0) (if (comp.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val background = xh7.p(r2a.J(r2a.R(lb8.c)), (comp.j(r39.a) as q39).o, bk0.t)
                val columnPolicy = j51.a(t40.c, cy7.n, comp, 0)
                val columnKey = java.lang.Long.hashCode(comp.T)
                val columnLocals = comp.l()
                val columnModifier = v1a.G0(comp, background)
                val nodeFactory = pb1.b
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                sg4.w(comp, columnPolicy, pb1.f)
                sg4.w(comp, columnLocals, pb1.e)
                sg4.w(comp, columnKey, pb1.g)
                sg4.s(comp, pb1.h)
                sg4.w(comp, columnModifier, pb1.d)
                val title = rb4.B(comp, StringRes.marketing_my_sources)
                val actionChanged = (dirty and 0x70) == 32
                var cachedBack = comp.M()
                if (actionChanged || cachedBack === wb1.a) {
                    cachedBack = ButtonWrapper(16, onAction)
                    comp.j0(cachedBack)
                }
                val onBack = cachedBack as Function0<Any?>
                val actions = j49.I(1652083423, ToolbarActionsLambda(6, onAction), comp)
                // tabs is filled after the toolbar call, before xh7.O turns it into the list
                // passed to gc4.e. Index 0 holds the added label and index 1 the hidden label, and
                // selectedTab is passed alongside that list.
                val tabs = arrayOfNulls<String>(2)
                td4.f(null, title, null, onBack, actions, null, false, comp, 1597440, 37)
                val selectedTab = (state.value as MarketingSourcesState).selectedTab
                tabs[0] = rb4.B(comp, StringRes.marketing_sites_added)
                tabs[1] = rb4.B(comp, StringRes.marketing_sites_hidden)
                gc4.e(null, selectedTab, xh7.O(*tabs), j49.I(663813725, ComposeContentLambda(state, onAction, 9), comp), comp, 3072, 1)
                comp.q(true)
                rd4.a(null, (state.value as MarketingSourcesState).isLoading || (state.value as MarketingSourcesState).isUpdating, 0L, wi8.m, comp, 0, 5)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ActivationLambda(state, onAction, changed, 13)
            }
        }

        // Builds q90 only when c() returns an id. Missing labels become empty strings and missing
        // values become 0L; for example, an id with b() null and a() 5 gives an empty first label
        // with value 5. A null id calls vi.e() and returns null, so callers must handle null.
        @JvmStatic
        fun toModel(response: r90): q90? {
            val id = response.c()
            if (id != null) {
                val firstLabel = response.b()
                val firstLabelOrEmpty = firstLabel ?: ""
                val firstValue = response.a()
                val firstValueOrZero = firstValue ?: 0L
                val secondLabel = response.e()
                val secondLabelOrEmpty = secondLabel ?: ""
                val secondValue = response.d()
                val secondValueOrZero = secondValue ?: 0L
                val thirdLabel = response.g()
                val thirdLabelOrEmpty = thirdLabel ?: ""
                val thirdValue = response.f()
                val thirdValueOrZero = thirdValue ?: 0L
                return q90(id, firstLabelOrEmpty, firstValueOrZero, secondLabelOrEmpty, secondValueOrZero, thirdLabelOrEmpty, thirdValueOrZero)
            }
            vi.e()
            return null
        }

        // Same field template as registrationDateField, with the reg_country label,
        // ChevronLambda(21) and CallbackLambda(14).
        @JvmStatic
        fun regCountryField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(1955829240)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.reg_country)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(21)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(14, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 2)
            }
        }

        /** Converts both packed integer halves of [packed] to float bits, keeping the packed layout. */
        @JvmStatic
        fun packAsFloats(packed: Long): Long {
            // Each half is read as a signed Int and converted to the nearest Float, so values
            // above 2^24 in magnitude can lose precision. The low result is masked so its sign
            // bits stay out of the high half. For example, (3 shl 32) or 5 gives the bits of 3.0f
            // high and 5.0f low, and a low half of 0xFFFFFFFF becomes -1.0f.
            val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Same field template as registrationDateField, with the currency_title label,
        // ChevronLambda(27) and CallbackLambda(20). Every report composable emits this field
        // first.
        @JvmStatic
        fun currencyField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-642683697)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.currency_title)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(27)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(20, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 8)
            }
        }

        /** Fills [info] with the IME action, locales, input type and initial selection from [options]. */
        @JvmStatic
        fun updateEditorInfo(info: EditorInfo, text: CharSequence, selection: Long, options: androidx.compose.ui.text.input.ImeOptions) {
            val imeAction = options.e
            val keyboardType = options.d
            val singleLine = options.a
            val imeOptions: Int
            // Each ImeOptions action code maps to one fixed imeOptions value. Only code 1 depends
            // on singleLine: it gives 6 when single-line and 0 otherwise. An unknown code reaches
            // qd0.n and returns before anything is written to info.
            if (imeAction == 1) {
                imeOptions = if (!singleLine) 0 else 6
            } else if (imeAction == 0) {
                imeOptions = 1
            } else if (imeAction == 2) {
                imeOptions = 2
            } else if (imeAction == 6) {
                imeOptions = 5
            } else if (imeAction == 5) {
                imeOptions = 7
            } else if (imeAction == 3) {
                imeOptions = 3
            } else if (imeAction == 4) {
                imeOptions = 4
            } else {
                if (imeAction != 7) {
                    qd0.n("invalid ImeAction")
                    return
                }
                imeOptions = 6
            }
            info.imeOptions = imeOptions
            val hintLocales = options.f
            // Hint locales equal to bm4.c clear info.hintLocales. Otherwise each entry's platform
            // Locale a is copied, in order, into a new LocaleList.
            if (hintLocales == bm4.c) {
                info.hintLocales = null
            } else {
                val locales = ArrayList<Locale>(j41.l(hintLocales, 10))
                for (locale in hintLocales.a as List<androidx.compose.ui.text.intl.Locale>) {
                    locales.add(locale.a)
                }
                val localeArray = locales.toTypedArray()
                val localeCopy = Arrays.copyOf(localeArray, localeArray.size)
                info.hintLocales = LocaleList(*localeCopy)
            }
            val inputType: Int
            // Keyboard codes 1 and 2 both give inputType 1, and code 2 also sets the top bit of
            // imeOptions with Int.MIN_VALUE. An unknown code reaches qd0.n and returns after
            // imeOptions and hintLocales have already been written.
            if (keyboardType != 1) {
                if (keyboardType != 2) {
                    if (keyboardType == 3) {
                        inputType = 2
                    } else if (keyboardType == 4) {
                        inputType = 3
                    } else if (keyboardType == 5) {
                        inputType = 17
                    } else if (keyboardType == 6) {
                        inputType = 33
                    } else if (keyboardType == 7) {
                        inputType = 129
                    } else if (keyboardType == 8) {
                        inputType = 18
                    } else {
                        if (keyboardType != 9) {
                            qd0.n("Invalid Keyboard Type")
                            return
                        }
                        inputType = 8194
                    }
                } else {
                    info.imeOptions = info.imeOptions or Int.MIN_VALUE
                    inputType = 1
                }
            } else {
                inputType = 1
            }
            info.inputType = inputType
            // Only an inputType with its lowest bit set gets these flags. Multi-line input ORs in
            // 0x20000, and when the action code is also 1, imeOptions gains 0x40000000. For
            // example, keyboard code 1 with singleLine false gives inputType 0x20001.
            if (!singleLine && (inputType and 1) == 1) {
                info.inputType = 0x20000 or inputType
                if (options.e == 1) {
                    info.imeOptions = info.imeOptions or 0x40000000
                }
            }
            val currentInputType = info.inputType
            // This check reads the inputType after the multi-line step. Capitalization codes 1, 2
            // and 3 each add one flag, and any other code adds none; options.c adds 0x8000
            // independently of capitalization.
            if ((currentInputType and 1) == 1) {
                val capitalization = options.b
                if (capitalization == 1) {
                    info.inputType = currentInputType or 0x1000
                } else if (capitalization == 2) {
                    info.inputType = currentInputType or 0x2000
                } else if (capitalization == 3) {
                    info.inputType = currentInputType or 0x4000
                }
                if (options.c) {
                    info.inputType = info.inputType or 0x8000
                }
            }
            // selection holds the start in the high 32 bits and the end in the low 32 bits, so (3
            // shl 32) or 7 gives start 3 and end 7.
            info.initialSelStart = (selection shr 32).toInt()
            info.initialSelEnd = (selection and 0xffffffffL).toInt()
            rs7.P(info, text)
            // 0x2000000 is added to imeOptions on every call that gets this far, after all the
            // branches above.
            info.imeOptions = info.imeOptions or 0x2000000
            // When el8.a is true and the keyboard code is neither 7 nor 8, rs7.Q gets true and
            // h3.s runs. In every other case rs7.Q gets false.
            if (el8.a && keyboardType != 7 && keyboardType != 8) {
                rs7.Q(info, true)
                h3.s(info)
                return
            }
            rs7.Q(info, false)
        }

        // Shows the marketing_sources_added_empty text inside a scrollable full-size box. It takes
        // no parameters, so comp.R gets false as its second argument only when changed is 0, and
        // the re-run entry is DefaultEntry built from that changed.
        @JvmStatic
        fun EmptyMarketingSources(composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-1408588125)
            if (comp.R(changed and 1, changed != 0)) {
                val scrollModifier = j49.M(lb8.c, j49.J(comp))
                val boxPolicy = ok0.d(cy7.f, false)
                val boxKey = java.lang.Long.hashCode(comp.T)
                val boxLocals = comp.l()
                val boxModifier = v1a.G0(comp, scrollModifier)
                val nodeFactory = pb1.b
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                sg4.w(comp, boxPolicy, pb1.f)
                sg4.w(comp, boxLocals, pb1.e)
                sg4.w(comp, boxKey, pb1.g)
                sg4.s(comp, pb1.h)
                sg4.w(comp, boxModifier, pb1.d)
                val textModifier = bk0.I(oi5.a, 12.0f, 0.0f, 2)
                comp.j(nm9.d) as km9
                val textStyle = wa4.x(km9.d(), comp)
                h29.a(rb4.B(comp, StringRes.marketing_sources_added_empty), textModifier, 0L, 0L, null, 0L, dw8(3), 0L, 0, false, 0, 0,
                        textStyle, comp, 0, 0, 130044)
                comp.q(true)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = DefaultEntry(changed, 24)
            }
        }

        // Same layout as EmptyMarketingSources, with marketing_error_loading as the text. Keep the
        // two functions in step when changing either one.
        @JvmStatic
        fun MarketingError(composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(1831048867)
            if (comp.R(changed and 1, changed != 0)) {
                val scrollModifier = j49.M(lb8.c, j49.J(comp))
                val boxPolicy = ok0.d(cy7.f, false)
                val boxKey = java.lang.Long.hashCode(comp.T)
                val boxLocals = comp.l()
                val boxModifier = v1a.G0(comp, scrollModifier)
                val nodeFactory = pb1.b
                comp.d0()
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.m0()
                }
                sg4.w(comp, boxPolicy, pb1.f)
                sg4.w(comp, boxLocals, pb1.e)
                sg4.w(comp, boxKey, pb1.g)
                sg4.s(comp, pb1.h)
                sg4.w(comp, boxModifier, pb1.d)
                val textModifier = bk0.I(oi5.a, 12.0f, 0.0f, 2)
                comp.j(nm9.d) as km9
                val textStyle = wa4.x(km9.d(), comp)
                h29.a(rb4.B(comp, StringRes.marketing_error_loading), textModifier, 0L, 0L, null, 0L, dw8(3), 0L, 0, false, 0, 0, textStyle, comp,
                        0, 0, 130044)
                comp.q(true)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = DefaultEntry(changed, 23)
            }
        }

        // Entry point of the filter sheet. It sends view-model side effects to ErrorLambda2, built
        // from the snackbar host, the common_error_text string, the view model and onAction, and
        // then draws FilterBottomSheetContent. dirty ORs each slot's result into changed without
        // checking whether the caller filled it. 1170 is 2+16+128+1024, so the body is skipped
        // only when all four slots hold their lower choice and bit 0 is clear.
        @JvmStatic
        fun FilterScreen(viewModel: FilterBottomSheetViewModel, state: State<(Any?) -> Unit>, route: FilterBottomSheetRoute, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(1638569192)
            val dirty = changed or (if (comp.h(viewModel)) 4 else 2) or (if (comp.f(state)) 32 else 16) or (if (comp.f(route)) 256 else 128) or (if (comp.h(onAction)) 2048 else 1024)
            if (comp.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val snackbarHost = comp.j(yl4.a) as uc8
                val errorText = rb4.B(comp, StringRes.common_error_text)
                val keys = arrayOfNulls<Any>(0)
                val hostChanged = comp.h(snackbarHost) or comp.f(errorText)
                val viewModelBits = dirty and 0xe
                // (dirty and 0x1c00) == 2048 flags an onAction change. The handler is also rebuilt
                // when the host, errorText or the view model changes.
                val handlerChanged = ((dirty and 0x1c00) == 2048) or (hostChanged or (viewModelBits == 4 || comp.h(viewModel)))
                var cachedHandler = comp.M()
                val empty = wb1.a
                if (handlerChanged || cachedHandler === empty) {
                    cachedHandler = ErrorLambda2(snackbarHost, errorText, viewModel, onAction)
                    comp.j0(cachedHandler)
                }
                val handler = cachedHandler as Function1<Any?, Any?>
                val effectChanged = 8 or viewModelBits
                val sideEffectHandler = cd4.T(handler, comp)
                val keysCopy = Arrays.copyOf(keys, 0)
                // This negated form is the same test as in BiometryScreen: it is true when
                // (effectChanged and 6) is 4, or when the masked and xored value exceeds 4 and
                // comp.h(viewModel) is true.
                val viewModelChanged = !((((effectChanged and 0xe) xor 6) <= 4 || !comp.h(viewModel)) && (effectChanged and 6) != 4)
                val collectChanged = comp.f(sideEffectHandler) or viewModelChanged
                var cachedEffect = comp.M()
                if (collectChanged || cachedEffect === empty) {
                    cachedEffect = `FilterBottomSheetDialogScreenKt$FilterBottomSheetDialogScreen$$inlined$CollectSideEffect$1`(viewModel,
                            sideEffectHandler, null)
                    comp.j0(cachedEffect)
                }
                w82.f(keysCopy, cachedEffect as Function2<Any?, Any?, Any?>, comp)
                // (dirty shr 3) and 0x3fe drops the view-model slot and lines up the rest with
                // FilterBottomSheetContent's slots. State 32 becomes 4, route 256 becomes 32 and
                // onAction 2048 becomes 256.
                FilterBottomSheetContent(state, route, onAction, comp, (dirty shr 3) and 0x3fe)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = FilterScreenLambda(viewModel, state, route, onAction, changed, 1)
            }
        }

        /** Creates a bitmap of the given size in the sRGB color space. */
        @JvmStatic
        fun createBitmap(width: Int, height: Int, configType: Int): ul {
            val colorSpace = d51.e
            tr5.V(configType)
            val config = tr5.V(configType)
            val space: ColorSpace
            if (colorSpace == colorSpace) {
                space = ColorSpace.get(ColorSpace.Named.SRGB)
            } else if (colorSpace == d51.q) {
                space = ColorSpace.get(ColorSpace.Named.ACES)
            } else if (colorSpace == d51.r) {
                space = ColorSpace.get(ColorSpace.Named.ACESCG)
            } else if (colorSpace == d51.o) {
                space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            } else if (colorSpace == d51.j) {
                space = ColorSpace.get(ColorSpace.Named.BT2020)
            } else if (colorSpace == d51.i) {
                space = ColorSpace.get(ColorSpace.Named.BT709)
            } else if (colorSpace == d51.t) {
                space = ColorSpace.get(ColorSpace.Named.CIE_LAB)
            } else if (colorSpace == d51.s) {
                space = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            } else if (colorSpace == d51.k) {
                space = ColorSpace.get(ColorSpace.Named.DCI_P3)
            } else if (colorSpace == d51.l) {
                space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            } else if (colorSpace == d51.g) {
                space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            } else if (colorSpace == d51.h) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            } else if (colorSpace == d51.f) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            } else if (colorSpace == d51.m) {
                space = ColorSpace.get(ColorSpace.Named.NTSC_1953)
            } else if (colorSpace == d51.p) {
                space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            } else if (colorSpace == d51.n) {
                space = ColorSpace.get(ColorSpace.Named.SMPTE_C)
            } else {
                val platformSpace: ColorSpace? = if (Build.VERSION.SDK_INT >= 34) h3.o(colorSpace) else null
                if (platformSpace != null) {
                    space = platformSpace
                } else if (colorSpace != null) {
                    val name = colorSpace.a
                    val whitePoint = colorSpace.d.a()
                    val transfer = colorSpace.g
                    val parameters: ColorSpace.Rgb.TransferParameters?
                    if (transfer != null) {
                        val b = transfer.b
                        val c = transfer.c
                        val d = transfer.d
                        val e = transfer.e
                        val f = transfer.f
                        val g = transfer.g
                        val a = transfer.a
                        parameters = ColorSpace.Rgb.TransferParameters(b, c, d, e, f, g, a)
                    } else {
                        parameters = null
                    }
                    val transform = colorSpace.i
                    if (parameters != null) {
                        val primaries = colorSpace.h
                        val rgb = ColorSpace.Rgb(name, primaries, whitePoint, parameters)
                        space = if (transform[0].isNaN() || Arrays.equals(rgb.transform, transform)) rgb
                                else ColorSpace.Rgb(name, transform, parameters)
                    } else {
                        val primaries = colorSpace.h
                        val oetfSource = colorSpace.l
                        val oetf = c51(0, oetfSource)
                        val eotfSource = colorSpace.o
                        val eotf = c51(1, eotfSource)
                        val min = colorSpace.e
                        val max = colorSpace.f
                        space = ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max)
                    }
                } else {
                    space = ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
            // Bitmap.createBitmap is called with null display metrics, hasAlpha true and the
            // chosen space. config comes from tr5.V(configType), and the platform bitmap is
            // wrapped in ul.
            val bitmap = Bitmap.createBitmap(null, width, height, config, true, space)
            return ul(bitmap)
        }

        // Same field template as registrationDateField, with the instrument_type_title label,
        // ChevronLambda(19) and CallbackLambda(12).
        @JvmStatic
        fun instrumentTypeField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-1952964097)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.instrument_type_title)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(19)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(12, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 0)
            }
        }

        // Passes options to r2a.d with a list state from xf4.a, padding from i06 built with
        // r62.a(comp).a and 16.0f, and cy7.o alignment. OptionsListContent builds the entries.
        // dirty ORs each slot's result without checking changed. The content is rebuilt when the
        // options slot reads 4, the selected slot reads 32, or the wrapper returned by cd4.T
        // changes; onAction reaches it only through that wrapper.
        @JvmStatic
        fun OptionsList(options: ImmutableList<Any?>, selected: Boolean, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-1050048610)
            val dirty = changed or (if (comp.f(options)) 4 else 2) or (if (comp.g(selected)) 32 else 16) or (if (comp.h(onAction)) 256 else 128)
            if (comp.R(dirty and 1, (dirty and 0x93) != 146)) {
                val listState = xf4.a(comp)
                val currentAction = cd4.T(onAction, comp)
                val fillSize = lb8.c
                val horizontalPadding = r62.a(comp).a
                val contentPadding = i06(horizontalPadding, 16.0f, horizontalPadding, 16.0f)
                val centerHorizontally = cy7.o
                val contentChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or comp.f(currentAction)
                var cachedContent = comp.M()
                if (contentChanged || cachedContent === wb1.a) {
                    cachedContent = OptionsListContent(options, selected, currentAction)
                    comp.j0(cachedContent)
                }
                r2a.d(fillSize, listState, contentPadding, null, centerHorizontally, null, false, null, cachedContent as Function1<Any?, Any?>, comp, 196614, 472)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = OptionsListLambda(options, selected, onAction, changed, 2)
            }
        }

        // Fields for MARKETING_INSTRUMENT: currency, source, sub id, period and instrument type,
        // in that order, with the same flag handling as SubPartnersReport.
        @JvmStatic
        fun MarketingReport(onAction: Function1<Any?, Any?>, filterState: FilterState, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-352300236)
            var dirty = if ((changed and 6) == 0) (if (comp.h(onAction)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(filterState)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val currency = filterState.currency
                val fieldChanged = (dirty shl 3) and 0x70
                currencyField(currency, onAction, comp, fieldChanged)
                sourceField(filterState.source, onAction, comp, fieldChanged)
                subIdField(filterState.subId, onAction, comp, fieldChanged)
                periodField(rb4.A(StringRes.start_end_period_title, arrayOf<Any?>(filterState.periodStart, filterState.periodEnd), comp), onAction, comp, fieldChanged)
                instrumentTypeField(filterState.instrumentType, onAction, comp, fieldChanged)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ReportFiltersLambda(onAction, filterState, changed, 2)
            }
        }

        // Connects MyPlatformsViewModel to MarketingSourcesScreen the same way BiometryScreen
        // connects its view model: it collects uiState, sends side effects to ErrorLambda over the
        // snackbar host and view model, and passes a SwitchFunctionRef bound to onAction. The
        // handler is rebuilt when the snackbar host or the view model changes, and the function
        // reference only when the view model changes.
        @JvmStatic
        fun MarketingSitesScreen(viewModel: MyPlatformsViewModel, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-1715176357)
            val dirty = (if (comp.h(viewModel)) 4 else 2) or changed
            if (comp.R(dirty and 1, (dirty and 3) != 2)) {
                val viewModelBits = dirty and 0xe
                val effectChanged = 8 or viewModelBits
                val uiState = viewModel.collectUiState(comp)
                val snackbarHost = comp.j(yl4.a) as uc8
                val keys = arrayOfNulls<Any>(0)
                val handlerChanged = comp.h(snackbarHost) or (viewModelBits == 4 || comp.h(viewModel))
                var cachedHandler = comp.M()
                val empty = wb1.a
                if (handlerChanged || cachedHandler === empty) {
                    cachedHandler = ErrorLambda(0, snackbarHost, viewModel)
                    comp.j0(cachedHandler)
                }
                val sideEffectHandler = cd4.T(cachedHandler as Function1<Any?, Any?>, comp)
                val keysCopy = Arrays.copyOf(keys, 0)
                val collectChanged = ((((effectChanged and 0xe) xor 6) > 4 && comp.h(viewModel)) || (effectChanged and 6) == 4) or comp.f(sideEffectHandler)
                var cachedEffect = comp.M()
                if (collectChanged || cachedEffect === empty) {
                    cachedEffect = `MarketingSitesScreenKt$MarketingSitesScreen$$inlined$CollectSideEffect$1`(viewModel, sideEffectHandler, null)
                    comp.j0(cachedEffect)
                }
                w82.f(keysCopy, cachedEffect as Function2<Any?, Any?, Any?>, comp)
                val actionChanged = viewModelBits == 4 || comp.h(viewModel)
                var cachedAction = comp.M()
                if (actionChanged || cachedAction === empty) {
                    cachedAction = SwitchFunctionRef(1, viewModel, MyPlatformsViewModel::class.java, "onAction",
                            "onAction(Lcom/dordenex/marketing/impl/presentation/sites/model/MarketingSitesAction;)V", 0,
                            0)
                    comp.j0(cachedAction)
                }
                MarketingSourcesScreen(0, comp, uiState, (cachedAction as KFunction<*>) as Function1<Any?, Any?>)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = SitesScreenLambda(viewModel, changed, 2)
            }
        }

        // Uses only_new_players_title as the label and, when checked, also as the value;
        // unchecked, the value is an empty string. Because the value is derived rather than passed
        // in, ay8.e gets the constant flags 1573248 (0x180180) with no value bits and compares the
        // string itself. The checked slot is compared with comp.g.
        @JvmStatic
        fun onlyNewPlayersToggle(checked: Boolean, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(428409116)
            var dirty = if ((changed and 6) == 0) (if (comp.g(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.only_new_players_title)
                val value: String
                if (checked) {
                    // Each branch opens a group with its own key and closes it immediately. The
                    // string resource is read only inside the checked branch.
                    comp.a0(-615691920)
                    value = rb4.B(comp, StringRes.only_new_players_title)
                    comp.q(false)
                } else {
                    comp.a0(-1906524350)
                    comp.q(false)
                    value = ""
                }
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(29)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(22, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, 1573248, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleFieldLambda(checked, onAction, changed, 1)
            }
        }

        // Same as onlyNewPlayersToggle, with the only_players_without_deposit string,
        // ChevronLambda(28) and CallbackLambda(21). Keep the two functions in step.
        @JvmStatic
        fun onlyPlayersWithoutDepositToggle(checked: Boolean, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-1282023083)
            var dirty = if ((changed and 6) == 0) (if (comp.g(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.only_players_without_deposit)
                val value: String
                if (checked) {
                    comp.a0(-1900180389)
                    value = rb4.B(comp, StringRes.only_players_without_deposit)
                    comp.q(false)
                } else {
                    comp.a0(-1900094829)
                    comp.q(false)
                    value = ""
                }
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(28)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(21, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, 1573248, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleFieldLambda(checked, onAction, changed, 0)
            }
        }

        // Shows a db4.b dropdown with an anchor from DropdownAnchorLambda and a menu from
        // DropdownMenuLambda, which gets enabled, options, showSearch, showClear, the sheet state
        // and the wrapped callback. expandedState is seeded from expanded only once. Afterwards
        // ExpandedSyncEffect, passed to w82.d with expanded, receives expanded and expandedState,
        // and ExpandToggleLambda receives expandedState and the wrapped callback.
        @JvmStatic
        fun OptionsDropdown(options: ImmutableList<Any?>, expanded: Boolean, showSearch: Boolean, showClear: Boolean, enabled: Boolean, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-49183456)
            // showClear is not compared here, so its slot comes only from changed. 74898 is
            // 2+16+128+1024+8192+65536, so the body is skipped only when the caller put 1024 in
            // that slot, every other slot holds its lower choice and bit 0 is clear.
            val dirty = changed or (if (comp.f(options)) 4 else 2) or (if (comp.g(expanded)) 32 else 16) or (if (comp.g(showSearch)) 256 else 128) or (if (comp.g(enabled)) 16384 else 8192) or (if (comp.h(onAction)) 131072 else 65536)
            if (comp.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val sheetState = db4.G(comp)
                var cachedExpanded = comp.M()
                val empty = wb1.a
                if (cachedExpanded === empty) {
                    cachedExpanded = cd4.L(expanded)
                    comp.j0(cachedExpanded)
                }
                val expandedState = cachedExpanded as MutableState<Any?>
                // The toggle is rebuilt only when the wrapper returned by cd4.T changes, not when
                // onAction's own slot does.
                val currentAction = cd4.T(onAction, comp)
                val background = xh7.p(lb8.c, (comp.j(r39.a) as q39).n, bk0.t)
                val isExpanded = expandedState.value as Boolean
                val topCenter = cy7.c
                val actionChanged = comp.f(currentAction)
                var cachedToggle = comp.M()
                if (actionChanged || cachedToggle === empty) {
                    cachedToggle = ExpandToggleLambda(25, expandedState, currentAction)
                    comp.j0(cachedToggle)
                }
                db4.b(isExpanded, cachedToggle as Function0<Any?>, background, sheetState, topCenter, j49.I(343938407, DropdownAnchorLambda(sheetState, expandedState, 3), comp),
                        j49.I(-330128378, DropdownMenuLambda(enabled, options, showSearch, showClear, sheetState, currentAction), comp), comp, 1794048, 0)
                val expandedKey: Boolean = expanded
                val expandedChanged = (dirty and 0x70) == 32
                var cachedSync = comp.M()
                if (expandedChanged || cachedSync === empty) {
                    cachedSync = ExpandedSyncEffect(expanded, expandedState, null, 1)
                    comp.j0(cachedSync)
                }
                w82.d(comp, expandedKey, cachedSync as Function2<Any?, Any?, Any?>)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = OptionsDropdownLambda(options, expanded, showSearch, showClear, enabled, onAction, changed)
            }
        }

        // Draws a pager whose content comes from PagerContentLambda, then registers three w82.d
        // effects. The first is passed page and gets the scope, pager state and page. The second
        // is passed pagerState.k.a() and gets userScrolled. The third is passed pagerState and
        // gets the wrapped callback and userScrolled. userScrolled starts false, the pager starts
        // at 0 with its count lambda PagerFactory(0), and page is used only by the first effect.
        @JvmStatic
        fun PagerScreen(page: Int, state: State<(Any?) -> Unit>, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(786463203)
            var dirty = if ((changed and 6) == 0) (if (comp.d(page)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 256 else 128)
            }
            if (comp.R(dirty and 1, (dirty and 0x93) != 146)) {
                var cachedScrolled = comp.M()
                val empty = wb1.a
                if (cachedScrolled === empty) {
                    cachedScrolled = cd4.L(false)
                    comp.j0(cachedScrolled)
                }
                val userScrolled = cachedScrolled as MutableState<Any?>
                var cachedPageCount = comp.M()
                if (cachedPageCount === empty) {
                    cachedPageCount = PagerFactory(0)
                    comp.j0(cachedPageCount)
                }
                val pagerState = j16.b(0, cachedPageCount as Function0<Any?>, comp, 384, 3)
                var cachedScope = comp.M()
                if (cachedScope === empty) {
                    cachedScope = w82.h(EmptyCoroutineContext, comp)
                    comp.j0(cachedScope)
                }
                val coroutineScope = cachedScope as CoroutineScope
                val currentAction = cd4.T(onAction, comp)
                sg4.b(pagerState, null, null, null, 0, null, null, false, false, null, null, null, null,
                        j49.I(1142855362, PagerContentLambda(state, currentAction, 1), comp), comp, 0, 16382)
                val pageKey: Int = page
                // The page effect is rebuilt when the scope or pager state changes or the page
                // slot reads 4.
                val scrollChanged = comp.h(coroutineScope) or comp.f(pagerState) or ((dirty and 0xe) == 4)
                var cachedScroll = comp.M()
                if (scrollChanged || cachedScroll === empty) {
                    cachedScroll = PagerEffectLambda(coroutineScope, pagerState, page, null, 1)
                    comp.j0(cachedScroll)
                }
                w82.d(comp, pageKey, cachedScroll as Function2<Any?, Any?, Any?>)
                val scrolling = pagerState.k.a()
                val pagerChanged = comp.f(pagerState)
                var cachedScrollingEffect = comp.M()
                if (pagerChanged || cachedScrollingEffect === empty) {
                    cachedScrollingEffect = PagerEffectLambda2(pagerState, userScrolled, null, 1)
                    comp.j0(cachedScrollingEffect)
                }
                w82.d(comp, scrolling, cachedScrollingEffect as Function2<Any?, Any?, Any?>)
                val settleChanged = comp.f(pagerState) or comp.f(currentAction)
                var cachedSettleEffect = comp.M()
                if (settleChanged || cachedSettleEffect === empty) {
                    val settleEffect = PagerEffectLambda3(pagerState, currentAction, userScrolled, null, 1)
                    comp.j0(settleEffect)
                    cachedSettleEffect = settleEffect
                }
                w82.d(comp, pagerState, cachedSettleEffect as Function2<Any?, Any?, Any?>)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = PagerScreenLambda(page, state, onAction, changed, 1)
            }
        }

        // Only the currency and period fields, with the same flag handling as SubPartnersReport.
        @JvmStatic
        fun PaymentHistoryReport(onAction: Function1<Any?, Any?>, filterState: FilterState, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(1103774060)
            var dirty = if ((changed and 6) == 0) (if (comp.h(onAction)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(filterState)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val currency = filterState.currency
                val fieldChanged = (dirty shl 3) and 0x70
                currencyField(currency, onAction, comp, fieldChanged)
                periodField(rb4.A(StringRes.start_end_period_title, arrayOf<Any?>(filterState.periodStart, filterState.periodEnd), comp), onAction, comp, fieldChanged)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ReportFiltersLambda(onAction, filterState, changed, 1)
            }
        }

        // Same field template as registrationDateField, with the period_title label,
        // ChevronLambda(22) and CallbackLambda(15). Its value arrives already formatted by the
        // report composables from periodStart and periodEnd.
        @JvmStatic
        fun periodField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-1294562817)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.period_title)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(22)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(15, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 3)
            }
        }

        // Same field template as registrationDateField, with the player_id_title label,
        // ChevronLambda(25) and CallbackLambda(18).
        @JvmStatic
        fun playerIdField(value: String, onAction: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(402930394)
            var dirty = if ((changed and 6) == 0) changed or (if (comp.f(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onAction)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val label = rb4.B(comp, StringRes.player_id_title)
                val icon = IconResources.ic_glyph_chevron_down_small
                var inputFilter = comp.M()
                val empty = wb1.a
                if (inputFilter === empty) {
                    inputFilter = ChevronLambda(25)
                    comp.j0(inputFilter)
                }
                val actionChanged = (dirty and 0x70) == 32
                var onClick = comp.M()
                if (actionChanged || onClick === empty) {
                    onClick = CallbackLambda(18, onAction)
                    comp.j0(onClick)
                }
                ay8.e(null, value, inputFilter as Function1<Any?, Any?>, 0, false, true, false, label, false, null, null, true, onClick as Function1<Any?, Any?>, null, null,
                        null, null, icon, null, null, comp, ((dirty shl 3) and 0x70) or 0x180180, 384, 3919545)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ToggleContentLambda(value, onAction, changed, 6)
            }
        }

        // Emits nine fields, in order: currency, registration country, source, period, player id,
        // company, sub id and the two toggles. All of them get the same fieldChanged flags, so the
        // toggles' Boolean slots are left zero and compared with comp.g.
        @JvmStatic
        fun PlayersReport(onAction: Function1<Any?, Any?>, filterState: FilterState, composer: Composer?, changed: Int) {
            val comp = composer as Composer
            comp.b0(-204923644)
            var dirty = if ((changed and 6) == 0) (if (comp.h(onAction)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(filterState)) 32 else 16)
            }
            if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
                val currency = filterState.currency
                val fieldChanged = (dirty shl 3) and 0x70
                currencyField(currency, onAction, comp, fieldChanged)
                regCountryField(filterState.regCountry, onAction, comp, fieldChanged)
                sourceField(filterState.source, onAction, comp, fieldChanged)
                periodField(rb4.A(StringRes.start_end_period_title, arrayOf<Any?>(filterState.periodStart, filterState.periodEnd), comp), onAction, comp, fieldChanged)
                playerIdField(filterState.playerId, onAction, comp, fieldChanged)
                companyField(filterState.company, onAction, comp, fieldChanged)
                subIdField(filterState.subId, onAction, comp, fieldChanged)
                onlyNewPlayersToggle(filterState.onlyNewPlayers, onAction, comp, fieldChanged)
                onlyPlayersWithoutDepositToggle(filterState.onlyWithoutDeposit, onAction, comp, fieldChanged)
            } else {
                comp.U()
            }
            val updateScope = comp.s()
            if (updateScope != null) {
                updateScope.d = ReportFiltersLambda(onAction, filterState, changed, 0)
            }
        }
    }
}
