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
 * That its request's start and end are the currency's id and name is a guess from the shape (the
 * first commit's payment history takes the currency sheet's answer in its kind 0).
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


// FilterUpdateLambda: the sub-partners report's sheet results, on the view model's members.

/** The sub-partners report's filter as FilterUpdateLambda names it. */
val SubPartnersReportUiState.filterState: SubPartnersReportFilterState
    get() = filter

/** The state with [filterState] as its filter. */
fun SubPartnersReportUiState.copy(filterState: SubPartnersReportFilterState): SubPartnersReportUiState =
    copy(filter = filterState)

/**
 * A state change a report's lambda hands to updateState, by kind. Kind 14 (the sub-partners
 * report's calendar answer, a CalendarDateResult): the registration-date filter takes the chosen
 * day, as the view model's own calendar observer sets it.
 */
class StateUpdate<S>(
    private val value: Any?,
    private val kind: Int,
) : (StateUpdateScope, S) -> S {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: StateUpdateScope, state: S): S {
        val report = state as SubPartnersReportUiState
        val date = (value as CalendarDateResult).registrationDate() ?: return state
        return report.copy(filter = report.filter.copy(registrationDate = date)) as S
    }
}

/** The sub-partners report's load error handler (kind 2): the common error message, as restartLoading shows it. */
internal class PreLoadBlock(
    private val viewModel: SubPartnersReportViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.postSideEffect(SubPartnersEffect.ShowError(viewModel.resourceManager.getString(R.string.common_error_text)))
    }
}

/** launch as FilterUpdateLambda names its arguments: preLoad is the error handler, block the work. */
internal fun BaseViewModel<*, *, *>.launchWithDispatcher(
    dispatcher: CoroutineDispatcher,
    preLoad: PreLoadBlock,
    block: suspend () -> Unit,
): Job = launch(dispatcher, preLoad, block)

/**
 * The reports' load for a filter applied in the filter sheet, by kind; the filter takes the applied
 * fields, as the view model's own applied-filter observer sets them, and the report loads for it.
 * Kind 6: the payment history (currency and period; the payments load as reload() loads them).
 * Kind 9: the sub-partners report (currency, registration date and period; the report loads as
 * restartLoading loads it), which FilterUpdateLambda calls LaunchBlock. That the two are one class
 * (same arguments, distinct kinds) is a guess.
 */
class SharedSuspendLambda(
    private val owner: Any,
    private val applied: ReportFilter,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 9) {
            val viewModel = owner as SubPartnersReportViewModel
            val current = viewModel.state.filter
            val filter = current.copy(
                currency = current.currency.takeIf { it.id == applied.currencyId }
                    ?: EmptyString(applied.currencyId, viewModel.dictionaryRepository.currencyName(applied.currencyId)),
                registrationDate = applied.registrationDate,
                period = applied.period,
            )
            viewModel.updateState { state -> state.copy(filter = filter, isLoading = true) }
            viewModel.applyReport(viewModel.loadReportUseCase(viewModel.buildReportRequest()))
        } else {
            val viewModel = owner as PaymentHistoryViewModel
            val current = viewModel.state.filtersLocalWrapper
            val currency = current.currency.takeIf { it.id == applied.currencyId }
                ?: EmptyString(applied.currencyId, viewModel.reportsPeriodSource.currencyName(applied.currencyId))
            val filter = current.copy(currency = currency, period = applied.period)
            viewModel.savedStateHandle["REPORT_FILTER_STATE_KEY"] = filter
            viewModel.stateHolder.state.update { it.copy(filter = filter) }
            viewModel.loadPeriods()
            ReportViewLambda(viewModel, 2)()
        }
    }
}

/** The sub-partners report's applied-filter load as FilterUpdateLambda names it (kind 9). */
typealias LaunchBlock = SharedSuspendLambda
