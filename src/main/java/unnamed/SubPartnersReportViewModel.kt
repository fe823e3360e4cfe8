package unnamed

import kotlinx.coroutines.flow.filterNotNull

import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.reports.api.navigation3.SubPartnersRoute
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapNotNull

/**
 * Drives the sub-partners report screen. Every change to currency, period or registration date,
 * and every cleared chip, reloads the report, and only one load is tracked at a time.
 */
internal class SubPartnersReportViewModel(
    private val navigator: Navigator,
    private val savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider3,
    internal val reportRouter: SubPartnersReportInteractor,
    private val analyticsTracker: ReportStatusPoller,
    private val reportGateway: RouteBinding,
    permissionsObserver: PermissionsObserver,
    private val reportCache: FilterStateHolder,
    val stringStore: FileSaver,
    val userInfoUseCase: UserInfoUseCase,
    internal val reportsSettings: DefaultSettingsLoader,
) : BaseViewModel<SubPartnersReportUiState, ReportUiModel, SubPartnersEffect>(
    savedStateHandle,
    // The first commit's initial state (SwitchFunction case 6).
    { SwitchFunction(6).invoke(savedStateHandle) as SubPartnersReportUiState },
    AppDispatchers(Dispatchers.Default, Dispatchers.IO),
    SubPartnersReportFilterMapper(savedStateHandle, resourceProvider),
) {

    // Holds only the most recent report load. Refresh and restartLoading cancel it while it is
    // active before starting a new one, so an earlier filter's load does not keep running next to
    // the new one.
    internal var reportJob: Job? = null
    // Set once this report has opened the filter sheet, whose applied filter it then takes.
    @Volatile
    private var filterSheetOpen = false

    init {
        // A filter kept in the saved state (each load keeps the one it reports on) is restored
        // before the first load, which then skips the defaults.
        savedStateHandle.get<SubPartnersReportFilterState>("SUB_REPORT_FILTER_STATE_KEY")?.let { saved -> updateState { it.copy(filter = saved) } }
        /* Permission request result */
        permissionsObserver.observe()
            .onEach { granted ->
                handleEvent(SubPartnersEvent.PermissionResult(granted))
            }
            .runOn(Dispatchers.IO)

        /* The filter applied in the sheet this report opened: currency, registration date, period */
        reportCache.filter.filterNotNull()
            .onEach { applied ->
                val current = state.filter
                val filter = current.copy(
                    currency = current.currency.takeIf { it.id == applied.currencyId } ?: EmptyString(applied.currencyId, reportsSettings.currencyName(applied.currencyId)),
                    registrationDate = applied.registrationDate,
                    period = applied.period,
                )
                // The first commit's body (FilterUpdateLambda2's last case, any kind past 8): the
                // currency named from the listings, the filter shown, the report reloaded.
                if (filterSheetOpen && filter != current) FilterUpdateLambda2(this, applied, 9).invoke()
            }
            .runOn(Dispatchers.IO)

        /* Observe currency changes */
        navigator.results<EmptyString>(ResultKey(CURRENCY_KEY, 2))
            .onEach { currency ->
                updateState { state -> state.copy(filter = state.filter.copy(currency = currency)) }
                // The filter is written before reloading because buildReportRequest reads
                // state.filter.
                restartLoading()
            }
            .runOn(Dispatchers.IO)

        /* Period update from bottom sheet */
        navigator.results<FilterOption>(ResultKey(PERIOD_KEY, 10))
            .onEach { updatedPeriod ->
                updateState { state -> state.copy(filter = state.filter.copy(period = updatedPeriod)) }
                restartLoading()
            }
            .runOn(Dispatchers.IO)

        /* Registration date update from calendar dialog */
        navigator.results<CalendarDateResult>(DateResultKey(CALENDAR_KEY)).mapNotNull { it.registrationDate() }
            .onEach { updatedDate ->
                updateState { state -> state.copy(filter = state.filter.copy(registrationDate = updatedDate)) }
                restartLoading()
            }
            .runOn(Dispatchers.IO)

        // Loads the report once on creation with the filter from the initial state.
        launch(
            dispatcher = Dispatchers.IO,
            onError = {
                postSideEffect(SubPartnersEffect.ShowError(resourceProvider.getString(R.string.common_error_text)))
            },
            block = {
                // Without a filter of its own the report opens on the report defaults from settings,
                // as the full report does; a filter chosen while they load stays.
                if (state.filter == SubPartnersReportUiState().filter) {
                    val defaults = reportsSettings.loadDefaults()
                    updateState { state -> if (state.filter != SubPartnersReportUiState().filter) state else state.copy(filter = state.filter.copy(currency = EmptyString(defaults.currencyListingModel.id, defaults.currencyListingModel.name), period = PeriodDate(defaults.subPeriod))) }
                }
                restartLoading()
            },
        )
    }

    // Refresh (main) and the sheets' results and first load (IO, restartLoading) replace reportJob
    // one at a time, so no load escapes the cancelling and lands after a newer one.
    @Synchronized
    fun handleEvent(event: SubPartnersEvent) {
        when (event) {
            SubPartnersEvent.Back -> navigator.back(null)

            SubPartnersEvent.ToggleMenu -> updateState { state ->
                state.copy(menuState = state.menuState.copy(isExpanded = !state.menuState.isExpanded))
            }

            SubPartnersEvent.OpenFilters -> {
                // Only currencyId, registrationDate and period take the screen's current values
                // below. Every other field keeps these placeholders.
                val defaultFilter = ReportFilter(
                    -1L, -1L, -1L, "", -1L, -1, -1L, false, false, "",
                    PeriodDate(ReportPeriod.YESTERDAY),
                )
                val currencyId = state.filter.currency.id
                val period = state.filter.period
                val filter = defaultFilter.copy(
                    currencyId = currencyId,
                    registrationDate = state.filter.registrationDate,
                    period = period,
                )
                reportCache.update(filter)
                filterSheetOpen = true
                navigator.navigate(
                    FilterBottomSheetRoute(FilterBottomSheetTypeEnum.SUB_PARTNERS_REPORT),
                    SubPartnersRoute::class,
                )
            }

            SubPartnersEvent.Refresh -> {
                // cancel already loading report
                if (reportJob?.isActive == true) {
                    reportJob?.cancel()
                }
                reportJob = launch(
                    dispatcher = Dispatchers.IO,
                    onError = {
                        postSideEffect(SubPartnersEffect.ShowError(resourceProvider.getString(R.string.common_error_text)))
                    },
                    block = {
                        updateState { state -> state.copy(isLoading = true) }
                        loadReportEntries(reportRouter.generate(buildReportRequest()))
                    },
                )
                reportJob?.invokeOnCompletion { if (it !is CancellationException) updateState { state -> state.copy(isLoading = false) } }
            }

            is SubPartnersEvent.TabSelected -> {
                val index = event.index
                updateState { state -> state.copy(selectedTabIndex = index) }
            }

            is SubPartnersEvent.ChipClicked -> when (event.chip) {
                is FilterChip.Period -> {
                    // A predefined period reopens the default sheet with that period preselected.
                    // A custom period reopens the input sheet with its from and to.
                    val route = when (val period = state.filter.period) {
                        is PeriodDate -> PeriodBottomSheetRoute.Default(PERIOD_KEY, period.period)
                        is PeriodRange -> PeriodBottomSheetRoute.UserInput(PERIOD_KEY, period.from, period.to)
                        else -> return
                    }
                    navigator.navigate(route, SubPartnersRoute::class)
                }

                is FilterChip.Currency -> {
                    val currencyId = state.filter.currency.id
                    navigator.navigate(
                        CurrencyBottomSheetRoute(CURRENCY_KEY, currencyId, false),
                        SubPartnersRoute::class,
                    )
                }

                is FilterChip.RegistrationDate -> {
                    // This always evaluates to 0, so the dialog gets epoch day 0 (1970-01-01)
                    // whatever registration date is selected.
                    val toEpochDay = LocalDate.ofEpochDay(0L).toEpochDay()
                    val accept = resourceProvider.getString(R.string.accept)
                    val cancel = resourceProvider.getString(R.string.cancel)
                    val title = resourceProvider.getString(R.string.registration_date_title)
                    navigator.navigate(
                        CalendarDialogRoute(CALENDAR_KEY, toEpochDay, title, accept, cancel),
                        SubPartnersRoute::class,
                    )
                }
            }

            is SubPartnersEvent.ChipCleared -> {
                // Only the registration date chip resets a filter field here. Clearing any other
                // chip leaves the filter as it is but still reloads.
                if (event.chip is FilterChip.RegistrationDate) {
                    updateState { state ->
                        state.copy(filter = state.filter.copy(registrationDate = ""))
                    }
                }
                restartLoading()
            }

            SubPartnersEvent.Close -> navigator.back(null)

            is SubPartnersEvent.SaveReport -> {
                // Without permission the save stops here. A grant or denial comes back through the
                // permissions flow in init as PermissionResult.
                if (!event.hasPermission) {
                    postSideEffect(SubPartnersEffect.RequestPermission)
                    return
                }
                launch(
                    dispatcher = Dispatchers.IO,
                    onError = {
                        postSideEffect(SubPartnersEffect.ShowError(resourceProvider.getString(R.string.common_error_text)))
                    },
                    block = {
                        ReportExportTask(this@SubPartnersReportViewModel, 4).invoke()
                    },
                )
            }

            is SubPartnersEvent.PermissionResult -> {
                // On a grant, the save uses the filter in state at that moment, not the one from
                // when SaveReport was sent. A denial opens the explanation dialog instead.
                if (event.granted) {
                    launch(
                        dispatcher = Dispatchers.IO,
                        onError = {
                            postSideEffect(SubPartnersEffect.ShowError(resourceProvider.getString(R.string.common_error_text)))
                        },
                        block = {
                            ReportExportTask(this@SubPartnersReportViewModel, 4).invoke()
                        },
                    )
                    return
                }
                navigator.navigate(
                    ScreenNavKey.ActionDialog(
                        DIALOG_KEY,
                        resourceProvider.getString(R.string.marketing_promo_materials_permission_title),
                        resourceProvider.getString(R.string.save_report_permission_description),
                        resourceProvider.getString(R.string.ok),
                        resourceProvider.getString(R.string.cancel),
                    ),
                    SubPartnersRoute::class,
                )
            }
        }
    }

    fun showReportInProgressMessage() {
        val message = resourceProvider.getString(R.string.error_report_in_progress_snack_text)
        postSideEffect(SubPartnersEffect.ShowError(message))
    }

    // region private functions
    private fun Flow<*>.runOn(dispatcher: CoroutineDispatcher) = collectFlow(this, dispatcher)

    @Synchronized
    internal fun restartLoading() {
        // cancel already loading report
        if (reportJob?.isActive == true) {
            reportJob?.cancel()
        }
        reportJob = launch(
            dispatcher = Dispatchers.IO,
            onError = {
                postSideEffect(SubPartnersEffect.ShowError(resourceProvider.getString(R.string.common_error_text)))
            },
            block = {
                updateState { state -> state.copy(isLoading = true) }
                loadReportEntries(reportRouter.generate(buildReportRequest()))
            },
        )
        // A load that ends (not one a newer load cancelled) ends the loading state.
        reportJob?.invokeOnCompletion { if (it !is CancellationException) updateState { state -> state.copy(isLoading = false) } }
    }

    internal fun buildReportRequest(): ReportRequest {
        val filter = state.filter
        savedStateHandle["SUB_REPORT_FILTER_STATE_KEY"] = filter
        val currencyId = filter.currency.id.toInt()
        val period = filter.period
        return ReportRequest(
            period.startText(),
            currencyId,
            period.endText(),
            filter.registrationDate,
        )
    }

    /**
     * Loads the entries of a generated report and stores them with their distinct ids in the state.
     */
    internal suspend fun loadReportEntries(report: GenerateSubPartnerReportModel) {
        val reportHash = report.hash
        // A file is fetched only for SUCCESS with a non-empty hash. Any other status, or an empty
        // hash, ends loading and shows the generic error. On success the load's end clears
        // isLoading.
        if (report.status == ReportGenerationStatus.SUCCESS && !reportHash.isNullOrEmpty()) {
            val reportFile = reportGateway.source
                .getReport(reportGateway.target.getAuthorizationHeader(), reportHash)

            // distinctBy keeps the first entry for each id. For entry ids [1, 2, 1], this gives
            // two entries and entryIds {1, 2}.
            val distinctEntries = reportFile.entries.distinctBy { it.id }
            val entryIds = distinctEntries
                .map { it.id }
                .toSet()

            updateState { state ->
                state.copy(
                    report = reportFile,
                    entries = distinctEntries,
                    entryIds = entryIds,
                )
            }
        } else {
            updateState { state -> state.copy(isLoading = false) }
            postSideEffect(
                SubPartnersEffect.ShowError(
                    errorText = resourceProvider.getString(R.string.common_error_text),
                ),
            )
        }
    }
    // endregion

    companion object {
        /**
         * Each key pairs a navigate call with its results flow in init, so the value passed to the
         * sheet must match the one observed.
         */
        private const val CURRENCY_KEY = "SUB_PARTNERS_REPORT_CURRENCY_BOTTOM_SHEET"
        private const val PERIOD_KEY = "SUB_PARTNERS_REPORT_PERIOD_BOTTOM_SHEET"
        private const val CALENDAR_KEY = "SUB_PARTNERS_REPORT_CALENDAR_DIALOG"
        private const val DIALOG_KEY = "REQUEST_PERMISSION_DIALOG_ACTION"
    }
}
