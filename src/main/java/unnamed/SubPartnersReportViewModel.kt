/*
 * Runs the sub-partners report screen. UI events, results that sheets send back through the
 * navigator, permission results and filters applied in the shared filter sheet all change
 * state.filter and then restart the report load. Each load turns the filter into a ReportRequest,
 * saving the filter in the SavedStateHandle as it does so. reportRouter then generates the report,
 * and on success the report file is fetched through reportGateway and its entries are stored with
 * duplicate ids removed. reportJob holds the one current load: every restart cancels it before
 * launching the next, and only a completion that is not a cancellation clears isLoading.
 */
package unnamed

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import unnamed.DefaultSettingsLoader as ReportRepository
import unnamed.Navigator as EventChannel
import unnamed.R.string as StringRes
import unnamed.ReportFilter as FilterState
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.SubPartnersBaseViewModel as BaseViewModel
import unnamed.SubPartnersPeriodFilter as PeriodFilter
import unnamed.SubPartnersReportInteractor as FilterFlow
import unnamed.SubReportDefaultsRepository as PeriodSource
import unnamed.UserInfoUseCase as RouterHolder
import unnamed.hashIsNotEmpty as isNotEmpty
import unnamed.setStateOf as setState
import unnamed.sheetResults as results
import unnamed.withSheetValue as copy

/**
 * The base view model gets the saved state handle, a factory for an empty
 * SubPartnersReportUiState, the Default and IO dispatchers, and a filter mapper built over the
 * same handle and resourceProvider.
 */
internal class SubPartnersReportViewModel(
    private val navigator: EventChannel,
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val dataProvider: RouterHolder,
    private val reportRouter: FilterFlow,
    private val eventSource: PeriodSource,
    private val analyticsTracker: ReportStatusPoller,
    private val reportGateway: RouteBinding,
    permissionsObserver: PermissionsObserver,
    private val reportCache: FilterStateHolder,
    private val mapper: ReportRepository,
    private val stringStore: FileSaver,
) : BaseViewModel<SubPartnersReportUiState, SubPartnersEvent, SubPartnersEffect>(
    savedStateHandle,
    { SubPartnersReportUiState() },
    createDispatchers(Dispatchers.Default, Dispatchers.IO),
    SubPartnersReportFilterMapper(savedStateHandle, resourceProvider),
) {

    // Within this class it is written only in restartLoading and the Refresh branch, both under
    // this object's lock. It stays non-null after the job finishes, so isActive, not null, decides
    // whether a cancel is needed.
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
                // This filter is built only to test whether anything changed. The currency object
                // is kept while its id equals applied.currencyId; otherwise it is rebuilt from
                // that id and mapper.currencyName, so an applied id of 7 over a current id of 3
                // gives a new currency for 7. Because filterSheetOpen starts false, the commit
                // runs only after this view model has opened the sheet.
                val filter = current.copy(
                    currency = current.currency.takeIf { it.id == applied.currencyId } ?: EmptyString(applied.currencyId, mapper.currencyName(applied.currencyId)),
                    registrationDate = applied.registrationDate,
                    period = applied.period,
                )
                // The first commit's body (FilterUpdateLambda2's last case, any kind past 8): the
                // currency named from the listings, the filter shown, the report reloaded.
                if (filterSheetOpen && filter != current) FilterUpdateLambda2(this, applied, 9).invoke()
            }
            .runOn(Dispatchers.IO)

        /* Observe currency changes */
        navigator.results(ResultKey(CURRENCY_KEY, 2))
            .onEach { currency ->
                updateState { state -> state.copy(filter = state.filter.copy(currency = currency)) }
                // The filter is written before reloading because buildReportRequest reads
                // state.filter.
                restartLoading()
            }
            .runOn(Dispatchers.IO)

        /* Period update from bottom sheet */
        navigator.results(ResultKey(PERIOD_KEY, 10))
            .onEach { updatedPeriod ->
                updateState { state -> state.copy(filter = state.filter.copy(period = updatedPeriod)) }
                // As with the currency result, the period is written into state.filter before
                // restartLoading, which cancels any load still running on the old period.
                restartLoading()
            }
            .runOn(Dispatchers.IO)

        /* Registration date update from calendar dialog */
        navigator.results(DateResultKey(CALENDAR_KEY))
            .onEach { updatedDate ->
                updateState { state -> state.copy(filter = state.filter.copy(registrationDate = updatedDate)) }
                restartLoading()
            }
            .runOn(Dispatchers.IO)

        // Any failure here, including one in getDefaults, only sends the generic error effect. The
        // default-filter test is made twice. The first test comes before the suspending
        // getDefaults call and skips it when a filter was restored. The second runs inside
        // updateState, so a sheet result that changed the filter during the call wins over the
        // defaults.
        launchWithErrorHandler(
            dispatcher = Dispatchers.IO,
            exceptionHandler = {
                deliver(SubPartnersEffect.ShowError(resourceProvider.getString(StringRes.common_error_text)))
            },
            block = {
                // Without a filter of its own the report opens on the report defaults from settings,
                // as the full report does; a filter chosen while they load stays.
                if (state.filter == SubPartnersReportUiState().filter) {
                    val defaults = eventSource.getDefaults()
                    // The defaults set the currency from primaryItem's id and name and the period
                    // as a PeriodDate. The registration date keeps its default.
                    updateState { state -> if (state.filter != SubPartnersReportUiState().filter) state else state.copy(filter = state.filter.copy(currency = EmptyString(defaults.primaryItem.id, defaults.primaryItem.name), period = PeriodDate(defaults.period))) }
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
            SubPartnersEvent.Back -> navigateBack()

            SubPartnersEvent.ToggleMenu -> updateState { state ->
                state.copy(menuState = state.menuState.copy(isExpanded = !state.menuState.isExpanded))
            }

            SubPartnersEvent.OpenFilters -> {
                // The sheet's filter takes currencyId, registrationDate and period from the
                // current filter. Every other field keeps the literal values given here, and the
                // copy always replaces the YESTERDAY period.
                val defaultFilter = FilterState(
                    -1L, -1L, -1L, "", -1L, -1, -1L, false, false, "",
                    PeriodFilter.Predefined(ReportPeriod.YESTERDAY),
                )
                val currencyId = state.filter.currency.id
                val period = state.filter.period
                val filter = defaultFilter.copy(
                    currencyId = currencyId,
                    registrationDate = state.filter.registrationDate,
                    period = period,
                )
                // The cache is seeded with this filter before the flag is set and before
                // navigation, so the sheet opens on it. filterSheetOpen is never set back to false
                // in this class, so from here on each differing filter applied in the sheet is
                // committed.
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
                // This has the same body as restartLoading: isLoading is raised inside the job on
                // IO, and the generated report is passed to loadReportEntries.
                reportJob = launchWithErrorHandler(
                    dispatcher = Dispatchers.IO,
                    exceptionHandler = {
                        deliver(SubPartnersEffect.ShowError(resourceProvider.getString(StringRes.common_error_text)))
                    },
                    block = {
                        updateState { state -> state.copy(isLoading = true) }
                        loadReportEntries(reportRouter.generate(buildReportRequest()))
                    },
                )
                // invokeOnCompletion runs the handler at once if the job has already finished, so
                // a load that completes before this line still clears isLoading.
                reportJob?.invokeOnCompletion { if (it !is CancellationException) updateState { state -> state.copy(isLoading = false) } }
            }

            is SubPartnersEvent.TabSelected -> {
                val index = event.index
                setState { state -> state.copy(selectedTabIndex = index) }
            }

            is SubPartnersEvent.ChipClicked -> when (event.chip) {
                is FilterChip.Period -> {
                    // A PeriodDate opens the Default route with its period, and a PeriodRange
                    // opens the UserInput route with its from and to. Any other period returns
                    // from handleEvent without navigating. PERIOD_KEY routes the chosen value back
                    // to the period collector in init.
                    val route = when (val period = state.filter.period) {
                        is PeriodDate -> PeriodBottomSheetRoute.Default(PERIOD_KEY, period.period)
                        is PeriodRange -> PeriodBottomSheetRoute.UserInput(PERIOD_KEY, period.from, period.to)
                        else -> return
                    }
                    navigator.navigate(route, SubPartnersRoute::class)
                }

                is FilterChip.Currency -> {
                    val currencyId = state.filter.currency.id
                    // CURRENCY_KEY sends the picked currency back to the currency collector in
                    // init, which writes it into the filter and reloads.
                    navigator.navigate(
                        CurrencyBottomSheetRoute(CURRENCY_KEY, currencyId, false),
                        SubPartnersRoute::class,
                    )
                }

                is FilterChip.RegistrationDate -> {
                    // This always evaluates to 0: the route's startDate is the earliest day the
                    // calendar offers (in ms), so it offers every month back to 1970.
                    val toEpochDay = LocalDate.ofEpochDay(0L).toEpochDay()
                    val accept = resourceProvider.getString(StringRes.accept)
                    val cancel = resourceProvider.getString(StringRes.cancel)
                    val title = resourceProvider.getString(StringRes.registration_date_title)
                    // CALENDAR_KEY returns the picked date to the DateResultKey collector in init.
                    // The three strings are read fresh from resourceProvider on each click.
                    navigator.navigate(
                        CalendarDialogRoute(CALENDAR_KEY, toEpochDay, title, accept, cancel),
                        SubPartnersRoute::class,
                    )
                }
            }

            is SubPartnersEvent.ChipCleared -> {
                // Only the registration date chip is cleared in the filter, to an empty string;
                // any other chip just reloads with the filter unchanged. restartLoading is called
                // while handleEvent holds the lock, which works because JVM monitors are
                // reentrant.
                if (event.chip is FilterChip.RegistrationDate) {
                    updateState { state ->
                        state.copy(filter = state.filter.copy(registrationDate = ""))
                    }
                }
                restartLoading()
            }

            SubPartnersEvent.Close -> navigator.back(null)

            is SubPartnersEvent.SaveReport -> {
                // Without permission, only the RequestPermission effect goes out. The answer comes
                // back through permissionsObserver as a PermissionResult, which saves the report
                // if permission was granted.
                if (!event.hasPermission) {
                    deliver(SubPartnersEffect.RequestPermission)
                    return
                }
                // The save job is not kept in reportJob, so a reload does not cancel a save in
                // progress.
                launchWithErrorHandler(
                    dispatcher = Dispatchers.IO,
                    exceptionHandler = {
                        deliver(SubPartnersEffect.ShowError(resourceProvider.getString(StringRes.common_error_text)))
                    },
                    block = {
                        stringStore.save(buildReportRequest())
                    },
                )
            }

            is SubPartnersEvent.PermissionResult -> {
                if (event.granted) {
                    launchWithErrorHandler(
                        dispatcher = Dispatchers.IO,
                        exceptionHandler = {
                            deliver(SubPartnersEffect.ShowError(resourceProvider.getString(StringRes.common_error_text)))
                        },
                        block = {
                            stringStore.save(buildReportRequest())
                        },
                    )
                    return
                }
                // A denial opens an action dialog with the permission title and description,
                // tagged with DIALOG_KEY.
                navigator.navigate(
                    ScreenNavKey.ActionDialog(
                        DIALOG_KEY,
                        resourceProvider.getString(StringRes.marketing_promo_materials_permission_title),
                        resourceProvider.getString(StringRes.save_report_permission_description),
                        resourceProvider.getString(StringRes.ok),
                        resourceProvider.getString(StringRes.cancel),
                    ),
                    SubPartnersRoute::class,
                )
            }
        }
    }

    // The in-progress notice travels through the same ShowError effect as the load and save
    // errors.
    fun showReportInProgressMessage() {
        val message = resourceProvider.getString(StringRes.error_report_in_progress_snack_text)
        deliver(SubPartnersEffect.ShowError(message))
    }

    // region private functions
    private fun Flow<*>.runOn(dispatcher: CoroutineDispatcher) = collectFlow(this, dispatcher)

    private fun navigateBack() = navigator.back(null)

    /** The report saved as CSV: the first commit's ReportExportTask kind 4 (the state's filter and rows). */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun FileSaver.save(request: ReportRequest) = ReportExportTask(this@SubPartnersReportViewModel, 4).invoke()

    // The lock is held from the cancel through invokeOnCompletion, so no other restart can store a
    // newer job in between. The handler below therefore attaches to the job this call launched.
    @Synchronized
    private fun restartLoading() {
        // cancel already loading report
        if (reportJob?.isActive == true) {
            reportJob?.cancel()
        }
        reportJob = launchWithErrorHandler(
            dispatcher = Dispatchers.IO,
            exceptionHandler = {
                deliver(SubPartnersEffect.ShowError(resourceProvider.getString(StringRes.common_error_text)))
            },
            block = {
                updateState { state -> state.copy(isLoading = true) }
                loadReportEntries(reportRouter.generate(buildReportRequest()))
            },
        )
        // A load that ends (not one a newer load cancelled) ends the loading state.
        reportJob?.invokeOnCompletion { if (it !is CancellationException) updateState { state -> state.copy(isLoading = false) } }
    }

    // Every call also writes the filter to the saved state under the key that init reads. A
    // recreated view model therefore reopens on the filter of the last request, whether that
    // request came from a load or a save.
    private fun buildReportRequest(): ReportRequest {
        val filter = state.filter
        savedStateHandle["SUB_REPORT_FILTER_STATE_KEY"] = filter
        // Long.toInt keeps only the low 32 bits, so only ids within Int range pass through
        // unchanged.
        val currencyId = filter.currency.id.toInt()
        val period = filter.period
        // The argument order is start date, currency id, end date, registration date. The period's
        // end goes through toRequestEndDate and the other dates through toRequestDate, and an
        // empty registration date is passed to it as is.
        return ReportRequest(
            toRequestDate(period.startDate()),
            currencyId,
            toRequestEndDate(period.endDate()),
            toRequestDate(filter.registrationDate),
        )
    }

    /**
     * Loads the entries of a generated report and stores them with their distinct ids in the state.
     */
    private suspend fun loadReportEntries(report: GenerateSubPartnerReportModel) {
        val reportHash = report.hash
        // A file is fetched only for SUCCESS with a non-empty hash. Any other status, or an empty
        // hash, ends loading and shows the generic error. The success branch leaves isLoading
        // untouched.
        // The load's end clears it.
        if (report.status == ReportGenerationStatus.SUCCESS && reportHash.isNotEmpty()) {
            val reportFile = reportGateway.repository
                .getReport(reportGateway.settings.get(), reportHash)

            // distinctBy keeps the first entry for each id in file order: ids 4, 9, 4 leave the
            // entries for 4 and 9, and entryIds becomes the set {4, 9}.
            val distinctEntries = reportFile.entries.distinctBy { it.id }
            val entryIds = distinctEntries
                .map { it.id }
                .toSet()

            setState { state ->
                state.copy(
                    report = reportFile,
                    entries = distinctEntries,
                    entryIds = entryIds,
                )
            }
        } else {
            setState { state -> state.copy(isLoading = false) }
            deliver(
                SubPartnersEffect.ShowError(
                    errorText = resourceProvider.getString(StringRes.common_error_text),
                ),
            )
        }
    }
    // endregion

    // region the members the first commit's compiled lambdas read by these names (ReportExportTask
    // kind 4, FilterUpdateLambda, FilterUpdateLambda2's last kind, StateFlowUpdateLambda)
    internal val resourceManager: ResourceProvider get() = resourceProvider
    // Each member here only forwards to a constructor property or a private function, giving code
    // outside the class access under these names.
    internal val userInfoUseCase: RouterHolder get() = dataProvider
    internal val saveReportUseCase: FileSaver get() = stringStore
    internal val dictionaryRepository: ReportRepository get() = mapper
    internal val defaultsRepository: PeriodSource get() = eventSource
    // loadReport goes through restartLoading's lock and cancelling. This function, applyReport and
    // reportRequest instead run in the caller's coroutine outside reportJob, and reportRequest
    // still writes the filter to the saved state.
    internal suspend fun loadReportUseCase(request: ReportRequest) = reportRouter.generate(request)
    internal suspend fun applyReport(report: GenerateSubPartnerReportModel) = loadReportEntries(report)
    internal fun loadReport() = restartLoading()
    internal fun reportRequest() = buildReportRequest()
    // endregion

    companion object {
        // Each key tags a route opened here so that its result reaches the matching collector in
        // init. DIALOG_KEY only tags the permission dialog.
        private const val CURRENCY_KEY = "SUB_PARTNERS_REPORT_CURRENCY_BOTTOM_SHEET"
        private const val PERIOD_KEY = "SUB_PARTNERS_REPORT_PERIOD_BOTTOM_SHEET"
        private const val CALENDAR_KEY = "SUB_PARTNERS_REPORT_CALENDAR_DIALOG"
        private const val DIALOG_KEY = "REQUEST_PERMISSION_DIALOG_ACTION"
    }
}
