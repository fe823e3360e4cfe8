package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// Names the compiled lambdas of the reports' view models (ActionLambda3, ...) read, joined to the
// members of the view models in the build that do the same work.

/**
 * A load the view model starts on [dispatcher] and hands back, so the caller can keep it and cancel
 * it later: BaseViewModel.launch under the name the lambdas call it.
 */
fun BaseViewModel<*, *, *>.launchJob(
    dispatcher: CoroutineDispatcher,
    onError: (Throwable) -> Unit,
    block: suspend () -> Unit,
): Job = launch(dispatcher, onError, block)

/**
 * The payment history's filter as the lambdas read it: the one being edited and loaded
 * (filtersLocalWrapper).
 */
val PaymentHistoryState.filter: PaymentHistoryFilterState
    get() = filtersLocalWrapper

/** The state with [filter] shown and loaded, as PaymentHistoryViewModel.setFilter writes both copies. */
fun PaymentHistoryState.copy(filter: PaymentHistoryFilterState): PaymentHistoryState =
    copy(filtersFlowWrapper = filter, filtersLocalWrapper = filter)

/**
 * The filter with the currency chosen in the currency sheet (which CurrencyViewModel posts as
 * DialogRequest(id, name), an EmptyString): ActionLambda3 names the filter's currency dateRange.
 */
fun PaymentHistoryFilterState.copy(dateRange: EmptyString): PaymentHistoryFilterState =
    copy(currency = dateRange)

/** The currency's id as ActionLambda3 reads it (request.start). */
val EmptyString.start: Long
    get() = id

/** The currency's name as ActionLambda3 reads it (request.end). */
val EmptyString.end: String
    get() = name

/** The payment history's load job: the one reload() keeps and cancels (pendingJob). */
var PaymentHistoryViewModel.loadJob: Job?
    get() = pendingJob
    set(value) {
        pendingJob = value
    }

/**
 * The payment history's error handlers, by kind; kind 2 is a failed load's (the view model's
 * onError, as reload() hands it on).
 */
class PaymentHistoryLambda(
    private val owner: PaymentHistoryViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onError(error)
    }
}

/**
 * The payment history's load for a filter applied in the filter sheet (kind 6): the filter takes
 * the applied currency and period, as the view model's own applied-filter observer sets them, and
 * the payments load for it, as reload() loads them.
 */
class SharedSuspendLambda(
    private val owner: PaymentHistoryViewModel,
    private val config: ReportFilter,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val current = owner.state.filtersLocalWrapper
        val currency = current.currency.takeIf { it.id == config.currencyId }
            ?: EmptyString(config.currencyId, owner.reportsPeriodSource.currencyName(config.currencyId))
        val filter = current.copy(currency = currency, period = config.period)
        owner.savedStateHandle["REPORT_FILTER_STATE_KEY"] = filter
        owner.stateHolder.state.update { it.copy(filter = filter) }
        owner.loadPeriods()
        ReportViewLambda(owner, 2)()
    }
}
