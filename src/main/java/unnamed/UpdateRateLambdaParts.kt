package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// ---- UpdateRateLambda: the payment history's rate as the built state and view model hold it ----

/** The state's rate is its sums (the first commit's rateDetails). */
val PaymentHistoryState.rate: RateDetails
    get() = sums

fun PaymentHistoryState.copy(rate: RateDetails): PaymentHistoryState = copy(sums = rate)

/**
 * The rate's parts by UpdateRateLambda's names: value the hold sum (the view model's fetchValue, as
 * loadPeriods loads it), period the period's profit (total), updateRateLoading the hold's loading
 * flag; a new load clears an earlier failure, as loadPeriods' does.
 */
fun RateDetails.copy(value: Double = holdSum, period: Double? = total, updateRateLoading: Boolean = holdLoading): RateDetails =
    copy(total = period, holdSum = value, holdError = holdError && !updateRateLoading, holdLoading = updateRateLoading)

val UiStateHolder<PaymentHistoryState>.stateFlow
    get() = state

fun PaymentHistoryViewModel.currentState(): PaymentHistoryState = state

/** The filter's currency account and its id. */
internal val PaymentHistoryFilterState.account: EmptyString
    get() = currency

val EmptyString.currencyId: Long
    get() = id

/**
 * periodFormatter as UpdateRateLambda reads it (the view model's own, a private PeriodFormatter,
 * is not what it reads): the rate over the payments source, and the filter's period.
 */
internal val PaymentHistoryViewModel.periodFormatter: PaymentRateSources
    get() = PaymentRateSources(PaymentRateRepository(paymentHistorySource)) { state.filter.period }

internal class PaymentRateSources(val rateRepository: PaymentRateRepository, val periodProvider: PaymentPeriodProvider)

internal fun interface PaymentPeriodProvider {
    fun getPeriod(): FilterOption
}

/**
 * (a guess: no Api interface of the tree nor the stub server has a rate endpoint; the rate of a
 * currency over a period is taken as that period's profit, the payments history's totals, which
 * the state keeps as sums.total.)
 */
internal class PaymentRateRepository(private val payments: PaymentHistoryRepository) {
    suspend fun getRate(currencyId: Int, period: FilterOption): Double =
        payments.fetch(PaymentsHistoryRequest(currencyId, period.startText(), period.endText())).totals.profit
}

// ---- ChangeCollectingLambda: a sheet host told of its sheet's changes ----

/** The sheet host's model, as the first commit's UiComponentsKt gets it (rememberSettingsUpdateViewModel). */
typealias SettingsUpdateViewModel = SheetHostModel

/** Compose's snapshotFlow. */
fun <T> PointerUtils.observeAsFlow(block: () -> T): Flow<T> = snapshotFlow(block)

/** What ChangeCollectingLambda reads of a sheet: kind 0 its current value, kind 4 whether it is visible. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetStateReader(private val sheet: SheetState, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> sheet.currentValue
        4 -> sheet.isVisible
        else -> throw IllegalArgumentException("SheetStateReader kind $kind")
    }
}

/**
 * What the host's model is told of a sheet's change: kind 0 a settled value (Hidden closes it),
 * kind 1 its visibility; each only when the model's action shows otherwise, so a close is told once.
 * (a guess: the readers' bodies are in no first-commit file; the model's members take an action.)
 */
@OptIn(ExperimentalMaterial3Api::class)
class SettingsCollector(private val model: SettingsUpdateViewModel, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val visible = if (kind == 0) value != SheetValue.Hidden else value as Boolean
        val action = model.observeState().value
        if (action.visible != visible) model.onAction(action.copy(visible = visible))
    }
}

// ---- ViewStateNodeFactory: a modifier node that collects a source of ui states ----

/** Compose's ModifierNodeElement. */
typealias NodeElement<N> = ModifierNodeElement<N>

/** ViewStateNodeFactory's source (its EventChannel<S>): a flow of ui states. */
typealias ViewStateSource<S> = Flow<S>

/**
 * ViewStateNodeFactory's launcher (its CoroutineLauncher(source, baseSource)): collects the source
 * into the shared target while the node is attached; with no source it starts nothing.
 */
class ViewStateLauncher(private val source: Flow<*>?, private val target: MutableSharedFlow<Any?>?) {
    fun launch(scope: CoroutineScope): Job? =
        if (source == null || target == null) null else scope.launch { source.collect { target.emit(it) } }
}

/** The node's defaults, which ViewStateNodeFactory imports. */
object ViewStateNodes {
    /** (a guess: the scope the element compares by identity; one shared context.) */
    val defaultNodeScope: CoroutineContext = EmptyCoroutineContext

    val defaultLauncher = ViewStateLauncher(null, null)

    /** (a guess: the launcher's target, where a node's collected ui states are shared, the last one kept.) */
    val baseSource = MutableSharedFlow<Any?>(replay = 1)
}

/** A node that runs its launcher while attached, again when invalidated. */
class ViewStateNode : Modifier.Node() {
    var currentSource: Flow<*>? = null
    var currentScope: CoroutineContext? = null
    var launcher: ViewStateLauncher = ViewStateNodes.defaultLauncher
    private var job: Job? = null

    override fun onAttach() {
        job = launcher.launch(coroutineScope)
    }

    override fun onDetach() {
        job = null
    }

    fun invalidateNode() {
        job?.cancel()
        job = if (isAttached) launcher.launch(coroutineScope) else null
    }
}
