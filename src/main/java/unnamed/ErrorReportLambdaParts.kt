package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

// ErrorReportLambda: the players report's sheet results, on the built PlayersReportViewModel.

internal typealias ErrorReportViewModel = PlayersReportViewModel
typealias ReportPeriodSource = FilterOption

/** The players report's filter is the form its sheet results fill. */
internal val PlayersReportState.form: PlayersReportFilterState
    get() = filterState

internal fun PlayersReportState.copy(form: PlayersReportFilterState): PlayersReportState = copy(filterState = form)

/** The period from its sheet; none keeps the period chosen. */
fun PlayersReportFilterState.copy(period: FilterOption?): PlayersReportFilterState = copy(period = period ?: this.period)

/** Kind 6's text (a guess: the player id typed in; no number means no such filter). */
fun PlayersReportFilterState.copy(text: String?): PlayersReportFilterState = copy(playerId = text?.toIntOrNull() ?: -1)

/** The load a sheet result starts, as the view model's own load starts it. */
internal fun PlayersReportViewModel.launchLoading(
    dispatcher: CoroutineDispatcher,
    onError: (Throwable) -> Unit,
    block: suspend () -> Unit,
): Job = launch(dispatcher, onError, block)

/** A players report load's error handler (kind 1): nothing loading, the common error message. */
internal class PlayersLoadError(
    private val viewModel: PlayersReportViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.updateState { it.copy(isLoading = false, refreshing = false) }
        viewModel.sendUiEvent(ErrorSnackbarEvent(viewModel.resources.getString(R.string.common_error_text)))
    }
}

/** The filter applied in the filter sheet (kind 7): the report takes its fields and loads for them. */
internal class PlayersFilterLoad(
    private val viewModel: PlayersReportViewModel,
    private val applied: ReportFilter,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val filter = viewModel.appliedFilter(applied)
        viewModel.updateState { it.copy(filterState = filter) }
        viewModel.load()
    }
}

/**
 * The players filter's field changes, by kind: the first commit's ActionInvoker 14 (the company) and
 * 15 (the country), which this hands the chosen value on to; no choice leaves the state as it is.
 */
internal class PlayersFieldChange(private val value: Any?, private val kind: Int) : (StateUpdateScope, PlayersReportState) -> PlayersReportState {
    override fun invoke(scope: StateUpdateScope, state: PlayersReportState): PlayersReportState =
        value?.let { ActionInvoker(it, kind).invoke(scope, state) as PlayersReportState } ?: state
}

/** The currency from its sheet (kind 1), an EmptyString(id, name) as the currency sheet hands it. */
internal class PlayersCurrencyChange(private val value: EmptyString?, private val kind: Int) : (StateUpdateScope, PlayersReportState) -> PlayersReportState {
    override fun invoke(scope: StateUpdateScope, state: PlayersReportState): PlayersReportState =
        value?.let { state.copy(filterState = state.filterState.copy(currency = it)) } ?: state
}

/** Kind 6's string (a guess: the sub id typed in, the filter's other text field). */
internal class PlayersSubIdChange(private val value: String?, private val kind: Int) : (StateUpdateScope, PlayersReportState) -> PlayersReportState {
    override fun invoke(scope: StateUpdateScope, state: PlayersReportState): PlayersReportState =
        state.copy(filterState = state.filterState.copy(subId = value ?: ""))
}

/** The site from its sheet (kind 1; the report defaults' site save takes its site under the same name). */
internal class PlayersSiteChange(private val value: SiteListingModel?, private val kind: Int) : (StateUpdateScope, PlayersReportState) -> PlayersReportState {
    override fun invoke(scope: StateUpdateScope, state: PlayersReportState): PlayersReportState =
        value?.let { state.copy(filterState = state.filterState.copy(marketingSource = EmptyString(it.siteId, it.site))) } ?: state
}
