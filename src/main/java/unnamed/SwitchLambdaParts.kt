package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// SwitchLambda's names. Its library cases (22 and the default) stand in the left-out
// SwitchLambdaLibrary.kt. Its app cases, by who constructs them in the first commit:
//   0 TextFieldMeasurePolicy (left out): the ui kit's text field's trailing icon;
//   2, 3 FilterScreenHelpers: BiometryContent's box and AlignedBox's restart;
//   4 UiHelpers' g4(changed, 4, ...): ObservedStateContainer's restart;
//   5 ProtoComposeUtils' TriStateToggleUpdate(changed, 5, ...): TriStateToggle's restart;
//   11 CoroutineLauncher's BannerCardRestart(..., changed, 11): promoBannerCard's restart;
//   12-19 RegistrationComponentsKt's restarts (FieldRestartLambda in the build);
//   20 ComposeUtils4's d66(changed, 20, ...): ExpandableCell's restart;
//   25 ComposeUtils3's ScaffoldRestart(changed, 25, ...): ProfileScaffold's restart;
//   28 FilterUpdateLambda2's SubReportFilter(period, 28, primaryItem, filter): the sub-partners
//      report's applied filter, a reducer of SubPartnersReportUiState.
// Nothing in the first commit constructs cases 1, 6-10, 21, 23, 24, 26, 27 (DashboardModule's
// SwitchLambda(21) is another class's one-int constructor): their names are written below from
// what SwitchLambda calls, nothing more.

/** The state the cases read only for its value (ni8 in SwitchLambda.kt). */
typealias ValueOnlyState = State<Any?>

// --- Case 0: the ui kit's text field's trailing icon -------------------------------------------

/** A packed Compose colour as the compiled code reads it (Color's value). */
val Color.a: Long get() = value.toLong()

/** Alignment's companion constants by R8's letters (b TopStart ... f Center, i BottomCenter): j BottomEnd. */
val cy7.j: Alignment get() = Alignment.BottomEnd

/** The trailing icon's size in dp (a guess: material's 24 dp icon size; the first commit's value is lost). */
object IconDimensions {
    @JvmField
    val iconSize: Float = 24f
}

/** The trailing icon's tap (kind 5) hands the tap to the field's function (a guess: its argument is lost, Unit stands for it). */
fun CallbackLambda(kind: Int, onClick: Function1<*, *>): Function0<Unit> = object : Function0<Unit> {
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(Unit)
    }
}

// --- Case 1: a dialog's box (nothing constructs it) --------------------------------------------

/** What case 1's dialog body captures with its event (no member is called). */
class DialogActions

/** Case 1's dialog body: DialogContentLambda of that kind (the class's bodies are lost; it draws nothing). */
@Suppress("UNUSED_PARAMETER")
fun DialogContentLambda(kind: Int, event: Int?, actions: DialogActions): DialogContentLambda = DialogContentLambda(kind)

/** Compose's size modifiers by R8's letters (c fillMaxSize): b fillMaxHeight (a guess by the order). */
val lb8.b: Modifier get() = Modifier.fillMaxHeight()

@Suppress("UNUSED_PARAMETER")
object wv0 {
    /** Case 11: the promo banner card, CoroutineLauncher.promoBannerCard. */
    @JvmStatic
    fun a(modifier: Modifier, banner: BannerModel, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        CoroutineLauncher.promoBannerCard(modifier, banner, onAction as (Any?) -> Unit, composer, changed)

    /** Case 1's dialog with its dismiss and body (a guess: the composable is lost; it draws nothing). */
    @JvmStatic
    fun k(changed: Int, composer: Composer, a: Any?, b: Any?, c: Any?, onDismiss: Function0<*>, body: Any, flag: Boolean) = Unit
}

// --- Case 2: BiometryContent's box -------------------------------------------------------------

/** BiometryContent's holder is filled with the box's layout coordinates (a guess: what the holder keeps is lost). */
class StateCallbackLambda(private val holder: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(coordinates: Any?) {
        holder.value = coordinates
    }
}

/** The box's modifier with the holder's callback (a guess: onGloballyPositioned). */
fun nc.K(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
    modifier.onGloballyPositioned { (onPositioned as (Any?) -> Any?).invoke(it) }

// --- Cases 3, 4, 5, 11-20, 25: restarts of built composables -----------------------------------

object ChangeDialogComposables {
    /** Case 3: FilterScreenHelpers.AlignedBox. */
    @JvmStatic
    fun ChangeDialog(modifier: Modifier, alignment: Alignment, content: ComposableLambda, composer: Composer, changed: Int) =
        FilterScreenHelpers.AlignedBox(modifier, alignment, content, composer, changed)
}

object ScrollbarExampleComposables {
    /** Case 4: UiHelpers.ObservedStateContainer. */
    @JvmStatic
    fun ScrollbarExample(modifier: Modifier, local: ProvidableCompositionLocal<Any?>, content: ComposableLambda, composer: Composer, changed: Int) =
        UiHelpers.ObservedStateContainer(modifier, local, content, composer, changed)
}

object ComponentComposables {
    /** Case 5: ProtoComposeUtils.TriStateToggle. */
    @JvmStatic
    fun ComponentRow(modifier: Modifier, model: ToggleModel, onClick: Function0<*>, composer: Composer, changed: Int) =
        ProtoComposeUtils.TriStateToggle(modifier, model, onClick as () -> Unit, composer, changed)
}

/** Cases 12-19: the registration form's fields (RegistrationComponentsKt). */
internal object CardComposables {
    @JvmStatic
    fun StoreCard(modifier: Modifier, state: SimpleTextFieldUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        RegistrationComponentsKt.fieldItem(modifier, state, onAction as kotlin.Function1<*, *>, composer, changed)

    @JvmStatic
    fun SubscriptionCard(modifier: Modifier, state: TextPickerTextFieldUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        RegistrationComponentsKt.navigationRow(modifier, state, onAction as kotlin.Function1<*, *>, composer, changed)

    @JvmStatic
    fun ListEntryCard(modifier: Modifier, state: PasswordFieldUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        RegistrationComponentsKt.inputField(modifier, state, onAction as kotlin.Function1<*, *>, composer, changed)

    @JvmStatic
    fun CustomGuideCard(modifier: Modifier, state: CheckboxFieldUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        RegistrationComponentsKt.checkboxRow(modifier, state, onAction as kotlin.Function1<*, *>, composer, changed)

    @JvmStatic
    fun PayloadCard(modifier: Modifier, state: OverlayDrawHolder, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        RegistrationComponentsKt.selectorField(modifier, state, onAction as kotlin.Function1<*, *>, composer, changed)

    @JvmStatic
    fun EntryCard(modifier: Modifier, state: PasswordRequirementsBlockUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        RegistrationComponentsKt.passwordRequirement(modifier, state, onAction as kotlin.Function1<*, *>, composer, changed)

    @JvmStatic
    fun ActionCard(modifier: Modifier, state: AgreementFieldUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        RegistrationComponentsKt.documentRow(modifier, state, onAction as kotlin.Function1<*, *>, composer, changed)

    @JvmStatic
    fun RowItemCard(modifier: Modifier, state: OptionFieldUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        RegistrationComponentsKt.optionField(modifier, state, onAction as kotlin.Function1<*, *>, composer, changed)
}

object PagingComposables {
    /** Case 20: ComposeUtils4.ExpandableCell. */
    @JvmStatic
    fun LoadMoreTrigger(modifier: Modifier, state: ExpandableCellState, onClick: Function0<*>, composer: Composer, changed: Int) =
        ComposeUtils4.ExpandableCell(modifier, state, onClick, composer, changed)
}

object ContainerComposables {
    /** Case 25: ComposeUtils3.ProfileScaffold. */
    @JvmStatic
    fun Container(shape: Shape, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        ComposeUtils3.ProfileScaffold(shape, modifier, content, composer, changed)
}

// --- Cases 7, 8, 9, 21, 23, 24, 26: composables nothing constructs ------------------------------
// Their bodies are lost in the first commit and no file constructs their cases: each draws
// nothing (a guess), with the parameters SwitchLambda passes.

/** Case 7's state (no member is called). */
class CopyFieldState

@Suppress("UNUSED_PARAMETER")
object CopyFieldComposables {
    @JvmStatic
    fun CopyField(value: Any?, state: CopyFieldState, onAction: Function1<*, *>, composer: Composer, changed: Int) = Unit
}

/** Case 9's state (no member is called). */
class RatingState

@Suppress("UNUSED_PARAMETER")
object RatingComposables {
    @JvmStatic
    fun RatingBar(modifier: Modifier, state: RatingState, onReset: Function0<*>, composer: Composer, changed: Int) = Unit
}

/** Case 21's overlay (no member is called). */
class OverlayConfig

@Suppress("UNUSED_PARAMETER")
object RegistrarComposables {
    /** Case 8, with the app's message registrar. */
    @JvmStatic
    fun RegistrarContent(registrar: Registrar, state: ValueOnlyState, onAction: Function1<*, *>, composer: Composer, changed: Int) = Unit

    /** Case 21. */
    @JvmStatic
    fun SwipeableOverlay(modifier: Modifier, onDismiss: Function0<*>, overlay: OverlayConfig, composer: Composer, changed: Int) = Unit
}

/** Case 23's description (no member is called). */
class ExplanationDescription

/** Case 23. */
@Suppress("UNUSED_PARAMETER")
fun nc.f(modifier: Modifier, description: ExplanationDescription, onAction: Function1<*, *>, composer: Composer, changed: Int) = Unit

/** Case 24. */
@Suppress("UNUSED_PARAMETER")
fun nc.b(modifier: Modifier, text: String, onAction: Function1<*, *>, composer: Composer, changed: Int) = Unit

/** Case 26. */
@Suppress("UNUSED_PARAMETER")
fun v1a.u(modifier: Modifier, state: ValueOnlyState, onAction: Function1<*, *>, composer: Composer, changed: Int) = Unit

// --- Cases 6, 10, 27: reducers of three states nothing constructs -------------------------------
// Each sets the state's selection from its key, its list to the captured one and its ids to the
// union of its own and the captured set. The states are written with the fields their copy takes
// (copy$default: a set mask bit keeps the field); what the unnamed fields hold is lost, only their
// kinds show in the placeholders the copies pass.

/** CollectionsKt.I(iterable, iterable) (a guess: union; R8's name doesn't tell union from plus or minus). */
fun CollectionsKt.I(first: Iterable<*>, second: Iterable<*>): Set<Any?> = (first as Iterable<Any?>).union(second as Iterable<Any?>)

class ProductsKey(@JvmField val productId: Any?)

data class ProductSelection(val id: Any?, val isSelected: Boolean)

data class ProductsState(
    val flag0: Boolean, val flag1: Boolean, val value2: Any?, val value3: Any?, val flag4: Boolean,
    val selection: ProductSelection, val items: List<Any?>, val features: Set<Any?>,
) {
    companion object {
        @JvmStatic
        fun copyWith(state: ProductsState, flag0: Boolean, flag1: Boolean, value2: Any?, value3: Any?, flag4: Boolean,
                     selection: ProductSelection?, items: List<Any?>?, features: Set<Any?>?, mask: Int) = ProductsState(
            if (mask and 1 != 0) state.flag0 else flag0, if (mask and 2 != 0) state.flag1 else flag1,
            if (mask and 4 != 0) state.value2 else value2, if (mask and 8 != 0) state.value3 else value3,
            if (mask and 16 != 0) state.flag4 else flag4, if (mask and 32 != 0) state.selection else selection!!,
            if (mask and 64 != 0) state.items else items!!, if (mask and 128 != 0) state.features else features!!,
        )
    }
}

class ProductDetailsKey(@JvmField val productId: Any?)

data class ProductDetailsSelection(val id: Any?, val isSelected: Boolean)

data class ProductDetailsState(
    val value0: Any?, val value1: Any?, val flag2: Boolean, val flag3: Boolean, val selection: ProductDetailsSelection,
    val flag5: Boolean, val items: List<Any?>, val features: Set<Any?>,
) {
    companion object {
        @JvmStatic
        fun copyWith(state: ProductDetailsState, value0: Any?, value1: Any?, flag2: Boolean, flag3: Boolean,
                     selection: ProductDetailsSelection?, flag5: Boolean, items: List<Any?>?, features: Set<Any?>?, mask: Int) = ProductDetailsState(
            if (mask and 1 != 0) state.value0 else value0, if (mask and 2 != 0) state.value1 else value1,
            if (mask and 4 != 0) state.flag2 else flag2, if (mask and 8 != 0) state.flag3 else flag3,
            if (mask and 16 != 0) state.selection else selection!!, if (mask and 32 != 0) state.flag5 else flag5,
            if (mask and 64 != 0) state.items else items!!, if (mask and 128 != 0) state.features else features!!,
        )
    }
}

class ReportKey(@JvmField val value: Any?)

/** Case 27's selection: a flag and the key's value. */
data class ReportSelection(val flag: Boolean, val value: Any?) {
    companion object {
        @JvmStatic
        fun copyWith(selection: ReportSelection, flag: Boolean, value: Any?, mask: Int) =
            ReportSelection(if (mask and 1 != 0) selection.flag else flag, if (mask and 2 != 0) selection.value else value)
    }
}

/**
 * Case 27's state. SwitchLambda.kt's case 27 names it ReportState, as case 28 names the
 * sub-partners report's state; its fields (a selection of a flag and a value, a list, a set) are
 * not that state's, so case 27's two lines name this one.
 */
data class ReportListState(
    val flag0: Boolean, val flag1: Boolean, val value2: Any?, val value3: Any?, val flag4: Boolean,
    val selection: ReportSelection, val items: List<Any?>, val features: Set<Any?>,
) {
    companion object {
        @JvmStatic
        fun copyWith(state: ReportListState, flag0: Boolean, flag1: Boolean, value2: Any?, value3: Any?, flag4: Boolean,
                     selection: ReportSelection?, items: List<Any?>?, features: Set<Any?>?, mask: Int) = ReportListState(
            if (mask and 1 != 0) state.flag0 else flag0, if (mask and 2 != 0) state.flag1 else flag1,
            if (mask and 4 != 0) state.value2 else value2, if (mask and 8 != 0) state.value3 else value3,
            if (mask and 16 != 0) state.flag4 else flag4, if (mask and 32 != 0) state.selection else selection!!,
            if (mask and 64 != 0) state.items else items!!, if (mask and 128 != 0) state.features else features!!,
        )
    }
}

// --- Case 28: the sub-partners report's applied filter ------------------------------------------
// ReportState is SubPartnersReportUiState, ReportHeader its filter (period, currency, registration
// date), FilterSettings the filter sheet's ReportFilter (by import aliases in SwitchLambda.kt).

/** The state's header: its filter. */
val SubPartnersReportUiState.header: SubPartnersReportFilterState get() = filter

/** The filter's item: its currency. */
val SubPartnersReportFilterState.item: EmptyString get() = currency

/** The sheet's text: the registration date. */
val ReportFilter.text: String get() = registrationDate

/**
 * The compiled copy of the first commit's state: a set mask bit keeps the field. Of its eight
 * fields, case 28 replaces the first (loading) and the third (the filter); the built state has no
 * field for the others case 28 keeps.
 */
@Suppress("UNUSED_PARAMETER")
fun SubPartnersReportUiState.Companion.copyWith(
    state: SubPartnersReportUiState, isLoading: Boolean, flag1: Boolean, filter: SubPartnersReportFilterState?, value3: Any?,
    flag4: Boolean, selection: Any?, items: Any?, features: Any?, mask: Int,
): SubPartnersReportUiState = state.copy(
    isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
    filter = if (mask and 4 != 0) state.filter else filter!!,
)
