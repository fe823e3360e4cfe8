package unnamed

import android.util.Log
import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.FullReportRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.DefaultSettingsLoader as AccountModel
import unnamed.FileSaver as ReportDownloader
import unnamed.FilterStateHolder
import unnamed.FilterStateHolder as ConfigStore
import unnamed.FullReportBaseViewModel as BaseViewModel
import unnamed.FullReportGenerator as DefaultSettingsLoader
import unnamed.FullReportGenerator as ReportFilterMapper
import unnamed.FullReportScreenState as FullReportState
import unnamed.R.string as Strings
import unnamed.UserInfoUseCase as AnalyticsTracker3
import unnamed.fullReportExecute as execute
import unnamed.fullReportInitial as initial
import unnamed.fullReportParamsProvider as paramsProvider
import unnamed.paymentHistoryResults as results
import unnamed.fullReportSheetResults as results
import unnamed.fullReportOnEachResult as onEach
import unnamed.collectFullReportSheetResults as collectFlow
import unnamed.fullReportPostState as postState
import unnamed.fullReportTrackLoading as trackLoading
import unnamed.fullReportDays as rows
import unnamed.paymentHistoryStoreFilter as save

/**
 * Screen state for the full report. Filters live in the state, and every load reads them at launch
 * time, so a reload always uses the latest selection.
 */
internal class FullReportViewModel(
    private val navigator: Navigator,
    private val dataStore: ParameterStore,
    private val resourceProvider: ResourceProvider3,
    private val routerHolder: DispatcherProvider,
    private val reportGenerator: DefaultSettingsLoader,
    private val accountModel: AccountModel,
    private val reportMapper: ReportFilterMapper,
    private val permissionChecker: PermissionsObserver,
    private val filterStateHolder: FilterStateHolder,
    private val currencyProvider: ConfigStore,
    private val analyticsTracker: AnalyticsTracker2,
    private val logger: AnalyticsTracker3,
    private val reportDownloader: ReportDownloader,
) : BaseViewModel<FullReportState>(
    dataStore = dataStore,
    reducer = FullReportReducer::reduce,
    contextPools = dispatchersOf(Dispatchers.Default, Dispatchers.IO),
    initialState = { FullReportState.initial(dataStore, resourceProvider) },
    resources = resourceProvider,
) {
    private val stateStore get() = stateHolder
    // What the first commit's compiled lambdas (ReportExportCoroutine, StateUpdateCoroutine,
    // StateUpdateLambda3, FilterUpdateLambda2) read of the view model, whose fields are private:
    // FullReportViewModelParts.kt hands them on under the names they read.
    internal val resources: ResourceProvider3 get() = resourceProvider
    internal val userInfo: AnalyticsTracker3 get() = logger
    internal val fileSaver: ReportDownloader get() = reportDownloader
    internal val generator: DefaultSettingsLoader get() = reportGenerator
    internal val appliedFilters: ConfigStore get() = currencyProvider
    val settingsSource: AccountModel get() = accountModel
    val savedState: ParameterStore get() = dataStore
    internal var reportLoadJob: Job?
        get() = loadJob
        set(value) { loadJob = value }
    private var loadJob: Job? = null
    private var initialLoadJob: Job? = null
    // Set once this report has opened the filter sheet, whose applied filter it then takes.
    @Volatile
    private var filterSheetOpen = false

    init {
        if (initialLoadJob?.isActive == true) {
            initialLoadJob?.cancel()
        }
        // The first load starts as soon as the view model is created, with no user action needed.
        initialLoadJob = launchWithDispatcher(Dispatchers.Default) {
            // Without a filter of its own the report opens on the report defaults from settings,
            // as payment history does; a filter chosen while they load stays.
            if (currentState().filters == FullReportState.initial(null).filters) {
                val defaults = accountModel.loadDefaults()
                postState { if (it.filters != FullReportState.initial(null).filters) it else it.copy(filters = ReportDetails(EmptyString(defaults.currencyListingModel.id, defaults.currencyListingModel.name), PeriodDate(defaults.fullReportPeriod), EmptyString(defaults.siteListingModel.siteId, defaults.siteListingModel.site))) }
            }
            loadReport()
        }
        // A filter other than the default is kept under the key the first state reads.
        collectFlow(stateFlow.onEach { if (it.filters != FullReportState.initial(null).filters) dataStore["REPORT_FILTER_STATE_KEY"] = it.filters }, Dispatchers.IO)
        // Each chip's bottom sheet returns its result under its own key. Any result reloads the
        // report with the filters now in the state.
        // (Each line runs in its compiled form, StateUpdateCoroutine, which puts the result into
        // the filters first: FullReportAndAppUpdateViewModelParts's collectFlow.)
        collectFlow(
            navigator.results { it == "FULL_REPORT_PERIOD_BOTTOM_SHEET" }.onEach { loadReport() },
            Dispatchers.IO
        )
        collectFlow(
            navigator.results { it == "FULL_REPORT_SITE_BOTTOM_SHEET" }.onEach { loadReport() },
            Dispatchers.IO
        )
        collectFlow(
            navigator.results { it == "FULL_REPORT_CURRENCY_BOTTOM_SHEET" }.onEach { loadReport() },
            Dispatchers.IO
        )
        // The filter sheet opened from here puts the filter applied there into the holder: the
        // report takes its currency, site and period and reloads (a filter the report put there
        // itself, or another report's, changes nothing).
        launchWithDispatcher(Dispatchers.IO) { ReportExportCoroutine(this@FullReportViewModel, 2).invoke() }
        // This key matches the ActionDialog opened by ShowPermissionDialog. A result from that
        // dialog asks the UI to request the permission.
        collectFlow(
            navigator.results(StringNavKey("REQUEST_PERMISSION_DIALOG_ACTION"))
                .onEach { postSideEffect(FullReportSideEffect.RequestPermission) },
            Dispatchers.IO
        )
    }

    /**
     * The filter the filter sheet opened from here applied: the report takes its currency, site
     * and period and reloads (a filter the report put there itself, or another report's, changes
     * nothing).
     */
    suspend fun applyFilter(filter: ReportFilter) {
        val filters = currentState().filters
        if (filterSheetOpen && (filter.currencyId != filters.currency.id || filter.siteId != filters.site.id || filter.period != filters.period)) {
            // The first commit's body (FilterUpdateLambda2 case 4): the ids named from the
            // listings, the filters shown, the report reloaded.
            FilterUpdateLambda2(this, filter, 4).invoke()
        }
    }

    // A status other than SUCCESS, or an empty hash, clears the table, rows and selection and
    // shows the generic error. The full report is not fetched in that case.
    suspend fun validateFullReportByStatus(generateReportModel: GenerateReportModel) {
        val hash = generateReportModel.hash
        if (generateReportModel.state != ReportGenerationStatus.SUCCESS || hash.isEmpty()) {
            Log.e(
                "FullReportViewModel",
                "validateFullReportByStatus: generateReportModel.state = " + generateReportModel.state +
                    "; generateReportModel.hash = " + hash
            )
            stateStore.state.update {
                it.copy(
                    table = ReportTableState(null, false),
                    rows = emptyList(),
                    selectedRowIds = emptySet(),
                )
            }
            showErrorMessage(Strings.common_error_text)
            return
        }

        val report = reportMapper.repository.getFullReport(reportMapper.paramsProvider.get(), hash)
        // Rows with the same id are shown only once.
        val uniqueRows = report.rows.distinctBy { it.id }
        // Every unique row starts out selected.
        val rowIds = uniqueRows.map { it.id }.toSet()
        postState { it.copy(report = report, rows = uniqueRows, selectedRowIds = rowIds) }
    }

    // The sheets' results (IO), the first load (Default) and the screen (main) call it at once:
    // one call at a time, so no load escapes the cancelling and lands after a newer one.
    @Synchronized
    fun loadReport() {
        // Only the newest load may update the state, so a running load is cancelled first. Any
        // failure shows the generic error.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        loadJob = launchSafely(Dispatchers.IO, onError = { showErrorMessage(Strings.common_error_text) }) {
            validateFullReportByStatus(reportGenerator.execute(currentState().filters))
        }
        // The loading state shows until the load ends (one a newer load cancelled leaves it on).
        trackLoading(loadJob)
    }

    // One action at a time, under loadReport's lock: the Refresh's cancel-then-load too.
    @Synchronized
    fun handleUiAction(action: FullReportUiAction) {
        when (action) {
            is FullReportUiAction.OpenFilters -> {
                // Only currency, site and period come from the current filters. Every other field
                // keeps the value passed to the constructor here.
                val filter = ReportFilter(
                    -1L, -1L, -1L, "", -1L, -1, -1L, false, false, "",
                    PresetPeriod(ReportPeriod.YESTERDAY)
                ).copy(
                    currencyId = currentState().filters.currency.id,
                    siteId = currentState().filters.site.id,
                    period = currentState().filters.period,
                )
                // The filter is stored before the sheet opens.
                currencyProvider.save(filter)
                filterSheetOpen = true
                navigator.navigate(
                    FilterBottomSheetRoute(FilterBottomSheetTypeEnum.FULL_REPORT),
                    FullReportRoute::class
                )
            }

            FullReportUiAction.ToggleTable -> {
                stateStore.state.update { state ->
                    val table = state.table
                    // Only the expanded flag flips. The table data stays as it was.
                    state.copy(table = ReportTableState(table.data, !table.isExpanded))
                }
            }

            is FullReportUiAction.OnChipClicked -> {
                when (action.type) {
                    is PeriodChipType -> {
                        // Preset and custom periods open different sheet variants. Both return
                        // under the same key, so either one triggers a reload.
                        val route = when (val period = currentState().filters.period) {
                            is PresetPeriod -> PeriodBottomSheetRoute.Default(
                                "FULL_REPORT_PERIOD_BOTTOM_SHEET",
                                period.reportPeriod
                            )

                            is CustomPeriod -> PeriodBottomSheetRoute.UserInput(
                                "FULL_REPORT_PERIOD_BOTTOM_SHEET",
                                period.dateFrom,
                                period.dateTo
                            )

                            else -> return
                        }
                        navigator.navigate(route, FullReportRoute::class)
                    }

                    is SiteChipType -> {
                        val siteId = currentState().filters.site.id
                        navigator.navigate(
                            SiteBottomSheetRoute("FULL_REPORT_SITE_BOTTOM_SHEET", siteId, false),
                            FullReportRoute::class
                        )
                    }

                    is CurrencyChipType -> {
                        val currencyId = currentState().filters.currency.id
                        navigator.navigate(
                            CurrencyBottomSheetRoute("FULL_REPORT_CURRENCY_BOTTOM_SHEET", currencyId, false),
                            FullReportRoute::class
                        )
                    }
                }
            }

            is FullReportUiAction.OnChipClearClicked -> {
                // Only the site filter can be cleared. Clearing currency or period is just logged.
                when (action.type) {
                    is SiteChipType -> postState { it.clearSiteFilter() }
                    is CurrencyChipType, is PeriodChipType -> Log.e(
                        "FullReportViewModel",
                        "\u0447\u0438\u043f\u0441 $action" +
                            " \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043e\u0447\u0438\u0449\u0435\u043d"
                    )
                }
                // The reload runs for every chip type, including the ones that were not cleared.
                loadReport()
            }

            is FullReportUiAction.OnRowSelected -> {
                val id = action.id
                postState { state ->
                    val ids = state.selectedRowIds
                    // Tapping a row toggles its selection: a selected id is removed and any other
                    // id is added.
                    state.copy(selectedRowIds = if (id in ids) ids - id else ids + id)
                }
            }

            FullReportUiAction.Refresh -> {
                // Same cancel-then-load sequence as loadReport.
                if (loadJob?.isActive == true) {
                    loadJob?.cancel()
                }
                loadJob = launchSafely(Dispatchers.IO, onError = { showErrorMessage(Strings.common_error_text) }) {
                    validateFullReportByStatus(reportGenerator.execute(currentState().filters))
                }
                trackLoading(loadJob)
            }

            is FullReportUiAction.SideEffectHandled -> resetSideEffect()

            FullReportUiAction.Back -> navigator.back(null)

            is FullReportUiAction.OnDownloadClicked -> {
                // Without the permission, the UI asks for it first. The download then runs from
                // OnPermissionGranted.
                if (!action.hasPermission) {
                    postSideEffect(FullReportSideEffect.RequestPermission)
                } else {
                    // Downloads are not stored in loadJob, so a reload never cancels them.
                    launchSafely(Dispatchers.IO, onError = { showErrorMessage(Strings.common_error_text) }) {
                        reportDownloader.download(currentState().filters)
                    }
                }
            }

            FullReportUiAction.ShowPermissionDialog -> {
                val title = resourceProvider.getString(Strings.marketing_promo_materials_permission_title)
                val description = resourceProvider.getString(Strings.save_report_permission_description)
                val positive = resourceProvider.getString(Strings.ok)
                val negative = resourceProvider.getString(Strings.cancel)
                navigator.navigate(
                    ActionDialog("REQUEST_PERMISSION_DIALOG_ACTION", title, description, positive, negative),
                    FullReportRoute::class
                )
            }

            FullReportUiAction.OnPermissionGranted -> {
                launchSafely(Dispatchers.IO, onError = { showErrorMessage(Strings.common_error_text) }) {
                    reportDownloader.download(currentState().filters)
                }
            }
        }
    }

    // The report shown, with these filters, saved as CSV through this saver: the first commit's
    // export, ReportExportCoroutine kind 0 (it reads the filters, rows and totals from the state).
    @Suppress("UNUSED_PARAMETER")
    private suspend fun ReportDownloader.download(filters: ReportDetails) = ReportExportCoroutine(this@FullReportViewModel, 0).invoke()

    // messageRes is a string resource id. It is resolved to text here before being sent to the UI.
    fun showErrorMessage(messageRes: Int) {
        postSideEffect(FullReportSideEffect.ShowMessage(resourceProvider.getString(messageRes)))
    }
}
