package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.reports.api.navigation3.PlayersReportRoute
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * The players report screen: the report is generated for the filter (polled until the server has
 * it), then its rows and totals are fetched. The currency and the period from their sheets reload
 * it; the filter chip opens the filter sheet with the filter; the report can be saved as CSV.
 */
internal class PlayersReportViewModel(
    @JvmField val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    @JvmField val resources: ResourceProvider3,
    private val poller: ReportPoller2,
    private val filterStateHolder: FilterStateHolder,
    val fileSaver: FileSaver,
    val userInfoUseCase: UserInfoUseCase,
    private val reportsSettings: DefaultSettingsLoader,
    private val listings: AccountModel,
) : BaseViewModel<PlayersReportState, PlayersReportUiModel, ToastState>(
    savedStateHandle,
    { -> initialState(savedStateHandle.get<PlayersReportFilterState>(FILTER_STATE_KEY)) },
    PlayersReportFilterMapper(savedStateHandle, resources),
    AppDispatchers(Dispatchers.Default, Dispatchers.IO),
) {
    // As PlayerReportExportCoroutine reads them: the report defaults and the saved state.
    val reportsPeriodSource: DefaultSettingsLoader get() = reportsSettings
    val settingsSource: SavedStateHandle = savedStateHandle
    // As SetLoadingStateLambda polls with it.
    val reportPoller: ReportPoller2 get() = poller
    private var reportJob: Job? = null
    // Set once this report has opened the filter sheet, whose applied filter it then takes.
    @Volatile
    private var filterSheetOpen = false
    // The error handler the first commit's ErrorHandler hands errors on to.
    @JvmField val errorProcessor = AppComponent()

    init {
        // The currency and the period from their sheets: the first commit's handlers (kinds 2 and 3).
        collectFlow(navigator.results<EmptyString>(ResultKey(CURRENCY_KEY, 2)).onEach { currency ->
            onSheetResult(2, currency)
        }, Dispatchers.IO)
        collectFlow(navigator.results<FilterOption>(ResultKey(PERIOD_KEY, 10)).onEach { period ->
            onSheetResult(3, period)
        }, Dispatchers.IO)
        // The filter applied in the sheet this report opened comes back through the holder.
        collectFlow(filterStateHolder.filter.filterNotNull().onEach { applied ->
            val current = state.filterState
            val filter = appliedFilter(applied, current)
            // The first commit's body (FilterUpdateLambda2 case 7): the ids named from the
            // listings, the filter shown and kept, the report reloaded.
            if (filterSheetOpen && filter != current) FilterUpdateLambda2(this, applied, 7).invoke()
        }, Dispatchers.IO)
        updateReport()
    }

    /** The filter with the fields the filter sheet applied; a field it kept keeps its name. */
    internal suspend fun appliedFilter(applied: ReportFilter, current: PlayersReportFilterState = state.filterState): PlayersReportFilterState =
        current.copy(
            currency = current.currency.takeIf { it.id == applied.currencyId } ?: EmptyString(applied.currencyId, reportsSettings.currencyName(applied.currencyId)),
            company = current.company.takeIf { it.id == applied.campaignId } ?: EmptyString(applied.campaignId,
                listings.loadFilterValues(false).campaigns.find { it.id == applied.campaignId }?.name ?: ""),
            marketingSource = current.marketingSource.takeIf { it.id == applied.siteId } ?: EmptyString(applied.siteId, reportsSettings.siteName(applied.siteId)),
            // The sheet hands back only the country's id; the report is asked by its name.
            country = current.country.takeIf { it.id == applied.countryId } ?: EmptyString(applied.countryId,
                listings.loadFilterValues(false).categories.find { it.id == applied.countryId }?.value ?: ""),
            subId = applied.subId, playerId = applied.playerId, period = applied.period,
            onlyNewPlayers = applied.onlyNewPlayers, onlyWithoutDeposit = applied.onlyWithoutDeposit,
        )

    fun onAction(action: PlayersReportAction) {
        when (action) {
            PlayersReportAction.Back -> navigator.back()
            PlayersReportAction.CurrencyChip -> navigator.navigate(
                CurrencyBottomSheetRoute(CURRENCY_KEY, state.filterState.currency.id, false), PlayersReportRoute::class)
            PlayersReportAction.PeriodChip -> {
                // A preset period reopens the preset sheet, typed dates the input sheet.
                val route = when (val period = state.filterState.period) {
                    is PeriodRange -> PeriodBottomSheetRoute.UserInput(PERIOD_KEY, period.from, period.to)
                    else -> PeriodBottomSheetRoute.Default(PERIOD_KEY, period.period)
                }
                navigator.navigate(route, PlayersReportRoute::class)
            }
            PlayersReportAction.OpenFilters -> {
                val filter = state.filterState
                filterStateHolder.update(
                    ReportFilter(filter.currency.id, filter.marketingSource.id, -1L, filter.subId, filter.company.id, filter.playerId, filter.country.id,
                        filter.onlyNewPlayers, filter.onlyWithoutDeposit, "", filter.period)
                )
                filterSheetOpen = true
                navigator.navigate(FilterBottomSheetRoute(FilterBottomSheetTypeEnum.PLAYERS_REPORT), PlayersReportRoute::class)
            }
            is PlayersReportAction.ToggleRow -> updateState { state ->
                val set = if (action.playerId in state.expandedSet) state.expandedSet - action.playerId else state.expandedSet + action.playerId
                state.copy(expandedSet = set)
            }
            PlayersReportAction.ToggleTotal -> updateState { state ->
                state.copy(playerReportTotalState = state.playerReportTotalState.copy(totalExpanded = !state.playerReportTotalState.totalExpanded))
            }
            PlayersReportAction.SaveReport -> launch(
                dispatcher = Dispatchers.IO,
                onError = { showError() },
                block = { PlayerReportExportCoroutine(this, 1).invoke() },
            )
        }
    }

    /**
     * Cancels a load still running and loads the report for the filter in state now.
     * The sheets' results call it from IO threads at once: one call at a time, so no load escapes
     * the cancelling.
     */
    @Synchronized
    fun updateReport() {
        if (reportJob?.isActive == true) reportJob?.cancel()
        reportJob = launch(
            dispatcher = Dispatchers.IO,
            onError = {
                updateState { it.copy(isLoading = false, refreshing = false) }
                showError()
            },
            block = { load() },
        )
    }

    internal suspend fun load() {
        // Without a filter of its own the report opens on the report defaults from settings,
        // as the full report does; a filter chosen while they load stays.
        if (state.filterState == initialState(null).filterState) {
            val defaults = reportsSettings.loadDefaults()
            updateState { if (it.filterState != initialState(null).filterState) it else it.copy(filterState = it.filterState.copy(currency = EmptyString(defaults.currencyListingModel.id, defaults.currencyListingModel.name), company = EmptyString(defaults.playerCompanyListingModel.id, defaults.playerCompanyListingModel.name), country = EmptyString(defaults.playerCountryListingModel.id, defaults.playerCountryListingModel.value), period = PeriodDate(defaults.playerPeriod))) }
        }
        // Loading is raised, the report polled for the filter and its outcome handled.
        SetLoadingStateLambda(0, this).invoke()
    }

    /** A sheet's result, handled by ErrorReportLambda of its kind. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun onSheetResult(kind: Int, value: Any?) {
        (ErrorReportLambda(this, null, kind) as suspend (Any?) -> Any?).invoke(value)
    }

    /** The load running now, as ErrorReportLambda's applied filter replaces it. */
    var loadJob: Job?
        get() = reportJob
        set(value) { reportJob = value }

    /** A sheet result changed the filter in state: it is saved and the report loads for it. */
    fun onInputChanged() {
        savedStateHandle?.set(FILTER_STATE_KEY, state.filterState)
        updateReport()
    }

    private fun updateFilter(change: (PlayersReportFilterState) -> PlayersReportFilterState) {
        updateState { state ->
            val filter = change(state.filterState)
            savedStateHandle?.set(FILTER_STATE_KEY, filter)
            state.copy(filterState = filter)
        }
        updateReport()
    }

    /** postSideEffect under the name ErrorHandler calls. */
    fun sendUiEvent(event: ToastState) = postSideEffect(event)

    /**
     * A load that failed shows nothing stale: no rows, no totals (ErrorHandler's other errors; a
     * guess, as handleOutcome does for a report that failed: nothing else shows what it did).
     */
    fun onLoadFailed() = updateState { it.copy(playersList = emptyList(), playerReportTotalState = PlayerReportTotalState(null, false)) }

    /**
     * The storage permission dialog's answer (ErrorHandler case 0): granted saves the report again
     * (a guess from the payment history's, whose granted answer retries its save).
     */
    fun onAction(event: DialogPermissionClicked) {
        if (event.granted) onAction(PlayersReportAction.SaveReport)
    }

    private fun showError() = postSideEffect(ErrorSnackbarEvent(resources.getString(R.string.common_error_text)))

    private val savedStateHandle: SavedStateHandle? get() = effectHandler.savedStateHandle

    companion object {
        const val CURRENCY_KEY = "PLAYERS_REPORT_CURRENCY_BOTTOM_SHEET"
        const val PERIOD_KEY = "PLAYERS_REPORT_PERIOD_BOTTOM_SHEET"
        private const val FILTER_STATE_KEY = "PLAYER_REPORT_FILTER_STATE_KEY"

        /**
         * A polled report's outcome: its rows and totals once the server has it, else nothing
         * shown and the error.
         */
        suspend fun handleOutcome(viewModel: PlayersReportViewModel, outcome: Outcome): Unit = with(viewModel) {
            val details = if (outcome.status == ReportGenerationStatus.SUCCESS && outcome.reportId.isNotEmpty()) {
                poller.reportApi.fetchReportDetails(poller.idProvider.getAuthorizationHeader(), outcome.reportId)
            } else {
                null
            }
            if (details == null) {
                // No currency chosen, an error status or a report with a bad row: nothing is shown.
                updateState { it.copy(refreshing = false, playersList = emptyList(),
                    playerReportTotalState = PlayerReportTotalState(null, false)) }
                showError()
                return
            }
            updateState {
                it.copy(refreshing = false, playersList = details.rows, expandedSet = emptySet(),
                    playerReportTotalState = PlayerReportTotalState(details.footer, false))
            }
        }

        /** Yesterday in no currency with no other filter, unless a filter was saved. */
        fun initialState(saved: PlayersReportFilterState?): PlayersReportState {
            val none = EmptyString(-1L, "")
            val filter = saved ?: PlayersReportFilterState(none, none, "", -1, none, none, PeriodDate(ReportPeriod.YESTERDAY), false, false)
            return PlayersReportState(filter, filter, false, false, PlayerReportTotalState(null, false), true, emptyList(), emptySet())
        }
    }
}

/**
 * The request for the players report: -1 and "" mean no such filter.
 */
internal fun PlayersReportFilterState.toParams() = GeneratePlayersReportParamsModel(
    startPeriod = period.startText(),
    endPeriod = period.endText(),
    currencyId = currency.id.toInt(),
    playerId = playerId,
    campaignId = company.id.toInt(),
    country = if (country.id == -1L) "" else country.name,
    withoutDeps = onlyWithoutDeposit,
    onlyNew = if (onlyNewPlayers) 1 else -1,
    siteId = marketingSource.id.toInt(),
    subId = subId,
)

/** What the players report screen asks of its view model. */
sealed interface PlayersReportAction {
    data object Back : PlayersReportAction
    data object CurrencyChip : PlayersReportAction
    data object PeriodChip : PlayersReportAction
    data object OpenFilters : PlayersReportAction
    data class ToggleRow(val playerId: Int) : PlayersReportAction
    data object ToggleTotal : PlayersReportAction
    data object SaveReport : PlayersReportAction
}

/** The export's stand-in totals row is a players report row of zeros. */
typealias ExportTotal = PlayersReportModel
