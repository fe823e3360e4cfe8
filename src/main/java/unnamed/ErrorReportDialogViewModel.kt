/*
 * Drives the summary report screen: it holds a filter of period, site and currency, loads the
 * report for it and turns the result into list rows. Filter changes arrive from three bottom-sheet
 * results, from the shared filter holder and from permission changes. Each of these writes
 * filterState and calls reloadReport, which cancels the running load and starts a new one. Every
 * load passes through buildReportParams, which writes the filter into the saved state, so a
 * recreated view model restores it in init before its first load. handleAction and reloadReport
 * are synchronized, so a reload and a refresh never interleave their cancel-and-replace of
 * reportJob.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.reports.api.navigation3.SummaryReportRoute
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.DefaultSettingsLoader as AccountModel
import unnamed.ReportFilter as FilterConfig
import unnamed.SummaryReportBaseViewModel as BaseViewModel
import unnamed.SummaryReportInteractor as DefaultSettingsLoader
import unnamed.navigateFromRoute as navigate
import org.melvorix.uikit.core.CellCornersType

/**
 * The base class gets the initial state, with expanded read from the saved state (false when
 * absent), and a mapper that turns a throwable into an error event, falling back to the common
 * error text when the message is null.
 */
internal class ErrorReportDialogViewModel(
    private val router: Navigator,
    private val savedStateHandle: ParameterStore,
    private val resourceManager: ResourceProvider3,
    private val dependencyProvider: DispatcherProvider,
    private val appSettings: AppSettings,
    private val reportRepository: DefaultSettingsLoader,
    private val reportStorage: AccountModel,
    permissionsObserver: PermissionsObserver,
    private val filterStateHolder: FilterStateHolder
) : BaseViewModel(
    savedStateHandle,
    { SummaryReportState(expanded = savedStateHandle.get<Boolean>("SUMMARY_EXPANDED_KEY") ?: false) },
    { throwable -> ShowErrorEvent(throwable.message ?: resourceManager.getString(StringResources.common_error_text)) },
    BaseItem.create(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    // The load that is running, or null before the first one. reloadReport and the refresh action
    // each cancel it if it is still active, then replace it with the new load.
    private var reportJob: Job? = null
    // Set once this report has opened the filter sheet, whose applied filter it then takes.
    @Volatile
    private var filterSheetOpen = false

    // The report defaults and the saved state by the names the first load (ActionSuspendLambda
    // kind 0) reads them: the seventh argument is the report defaults (a guess: the first commit's
    // AccountModel there is read by no line of this file; its first load reads the defaults).
    internal val settingsProvider: AccountModel get() = reportStorage
    internal val savedState: ParameterStore get() = savedStateHandle
    // The resources, which SuspendTaskLambda2's in-progress message reads (as resourceManager).
    internal val summaryResources: ResourceProvider3 get() = resourceManager

    // Every subscription below is started before the first load is launched.
    init {
        // A filter kept in the saved state (each load keeps the one it reports on) is restored
        // before the first load, which then skips the defaults.
        savedStateHandle.get<ReportDataBundle>("REPORT_FILTER_STATE_KEY")?.let { saved -> setState { copy(filterState = saved) } }
        // Each sheet result stream is filtered by the same key string its route is opened with in
        // handleAction. A result replaces only that one field of the filter and then reloads;
        // errors in the stream are only printed.
        ComposeUiHelpers.launchCollect(
            router.observeResults { key -> key == "SUMMARY_REPORT_PERIOD_BOTTOM_SHEET" }
                .onEach { period: ReportPeriodModel ->
                    setState { copy(filterState = filterState.copy(period = period)) }
                    reloadReport()
                },
            CookieMappers.getViewModelScope(this),
            { throwable -> throwable.printStackTrace() }
        )
        // Same pattern for the site sheet: the chosen Section replaces the site.
        ComposeUiHelpers.launchCollect(
            router.observeResults { key -> key == "SUMMARY_REPORT_SITE_BOTTOM_SHEET" }
                .onEach { site: Section ->
                    setState { copy(filterState = filterState.copy(site = site)) }
                    reloadReport()
                },
            CookieMappers.getViewModelScope(this),
            { throwable -> throwable.printStackTrace() }
        )
        ComposeUiHelpers.launchCollect(
            router.observeResults { key -> key == "SUMMARY_REPORT_CURRENCY_BOTTOM_SHEET" }
                .onEach { currency: CurrencyIdAndSymbolModel ->
                    setState { copy(filterState = filterState.copy(currency = currency)) }
                    reloadReport()
                },
            CookieMappers.getViewModelScope(this),
            { throwable -> throwable.printStackTrace() }
        )
        // The filter applied in the sheet this report opened comes back through the holder: its
        // currency, site and period are taken (names kept while the id is unchanged, else looked
        // up in the listings) and the report reloads.
        launchCollect(
            filterStateHolder.filter.filterNotNull()
                .onEach { applied ->
                    val current = getState().filterState
                    // Example: with current currency id 5 and applied currencyId 5, the current
                    // currency object and its name are kept. With applied 7, a new EmptyString(7,
                    // reportStorage.currencyName(7)) is built instead. The period is always taken
                    // from the applied filter.
                    val filter = current.copy(
                        currency = current.currency.takeIf { it.id == applied.currencyId } ?: EmptyString(applied.currencyId, reportStorage.currencyName(applied.currencyId)),
                        site = current.site.takeIf { it.id == applied.siteId } ?: EmptyString(applied.siteId, reportStorage.siteName(applied.siteId)),
                        period = applied.period,
                    )
                    // Right after the open-filter action pushes the current filter, the holder
                    // emits it back. Every field then matches, filter equals current, and nothing
                    // reloads. Until that action has run once, emissions are ignored.
                    if (filterSheetOpen && filter != current) {
                        setState { copy(filterState = filter) }
                        reloadReport()
                    }
                },
            viewModelScope,
            { throwable -> throwable.printStackTrace() }
        )
        // Every emission of the permissions stream triggers a full reload with the current filter.
        ComposeUiHelpers.launchCollect(
            permissionsObserver.permissions()
                .onEach { reloadReport() },
            CookieMappers.getViewModelScope(this),
            { throwable -> throwable.printStackTrace() }
        )

        // Initial report load.
        ComposeUiHelpers.launchCatching(
            CookieMappers.getViewModelScope(this),
            { throwable ->
                sendEvent(ShowErrorEvent(throwable.message ?: ""))
            }
        ) {
            // The first commit's first load (ActionSuspendLambda kind 0): the filter kept in the
            // saved state, else the report defaults from settings, both filters set to it, then
            // reloadReport.
            ActionSuspendLambda(this@ErrorReportDialogViewModel, 0).invoke(this)
        }
    }

    // Builds the request from the current filter and also writes that filter to the saved state;
    // this write is what the restore in init reads back.
    private fun buildReportParams(): SummaryReportParams {
        val filterState = getState().filterState
        savedStateHandle["REPORT_FILTER_STATE_KEY"] = filterState
        val period = filterState.period
        // The start and end of the period are formatted by separate functions for the two ends of
        // the range.
        val dateFrom = ReportDateFormatter.formatDateFrom(period.dateFrom())
        val dateTo = ReportDateFormatter.formatDateTo(period.dateTo())
        val currencyId = filterState.currency.id.toInt()
        val siteId = filterState.site.id.toInt()
        // The constructor takes its arguments by position in the order currency, dateFrom, site,
        // dateTo.
        return SummaryReportParams(currencyId, dateFrom, siteId, dateTo)
    }

//    cancels the previous report job, launches a new one, and stores its reference.
    // Called from the main thread (sheet results) and from IO (the first load), so one caller at a
    // time: each reload then cancels the one before it.
    @Synchronized
    fun reloadReport() {
        // Cancel only a job that is still running; a finished or null job needs nothing.
        if (reportJob?.isActive == true) {
            reportJob?.cancel()
        }
        // The error callback shows the throwable's message, or an empty one. The third callback
        // resets both the row list and the stored result to empty values.
        reportJob = ComposeUiHelpers.launchCatching(
            CookieMappers.getViewModelScope(this),
            { error ->
                sendEvent(ShowErrorEvent(error.message ?: ""))
            },
            { settings ->
                updateState {
                    copy(summaryReportList = emptyList(), summaryReport = ReportGenerationResult())
                }
            }
        ) {
            setState { copy(isLoading = true) }
            val reportData = reportRepository.getSummaryReport(buildReportParams())
            // onReportGenerated runs only after getSummaryReport has returned, inside this same
            // job.
            onReportGenerated(reportData)
        }
        // A load that ends (not one a newer load cancelled) ends the loading state.
        reportJob?.invokeOnCompletion { if (it !is CancellationException) setState { copy(isLoading = false) } }
    }

    // On SUCCESS it stores the result and builds the main rows. Any other status empties the list
    // and shows the common error text, leaving the previously stored summaryReport untouched.
    private fun onReportGenerated(reportData: ReportGenerationResult) {
        when (reportData.status) {
            ReportGenerationStatus.SUCCESS -> {
                updateState {
                    copy(summaryReport = reportData)
                }

                // The rows read the result back through getState(), so they rely on the
                // updateState above having stored it. The six value rows form one card: TOP on the
                // first, BOTTOM on the last and NONE between. The toggle row mirrors the current
                // expanded flag.
                val listItems = listOf(
                    MainInfoItem(resourceManager.getString(StringResources.main_information_title)),

                    SummaryItem(
                        title = resourceManager.getString(StringResources.direct_links_title),
                        value = getState().summaryReport.data.directLinks.toString(),
                        cornersType = CellCornersType.TOP,
                        colorValue = AppConfig.current().palette.textPrimary
                    ),

                    SummaryItem(
                        title = resourceManager.getString(StringResources.registrations_title),
                        value = getState().summaryReport.data.registrations.toString(),
                        cornersType = CellCornersType.NONE,
                        colorValue = AppConfig.current().palette.textPrimary
                    ),

                    SummaryItem(
                        title = resourceManager.getString(StringResources.new_accounts_with_deposit_title),
                        value = getState().summaryReport.data.newAccountsWithDeposit.toString(),
                        cornersType = CellCornersType.NONE,
                        colorValue = AppConfig.current().palette.textPrimary
                    ),

                    SummaryItem(
                        title = resourceManager.getString(StringResources.views_title),
                        value = getState().summaryReport.data.views.toString(),
                        cornersType = CellCornersType.NONE,
                        colorValue = AppConfig.current().palette.textPrimary
                    ),

                    SummaryItem(
                        title = resourceManager.getString(StringResources.accounts_with_deposit_title),
                        value = getState().summaryReport.data.accountsWithDeposit.toString(),
                        cornersType = CellCornersType.NONE,
                        colorValue = AppConfig.current().palette.textPrimary
                    ),

                    SummaryItem(
                        title = resourceManager.getString(StringResources.commission_sum_title),
                        value = MoneyFormatter.formatMoney(
                            currencySymbol = getState().filterState.currency.symbol,
                            amount = getState().summaryReport.data.commissionSum
                        ),
                        cornersType = CellCornersType.BOTTOM,
                        colorValue = if (getState().summaryReport.data.commissionSum < 0.0) AppConfig.current().palette.negative else AppConfig.current().palette.textPrimary
                    ),

                    ExpandToggleItem(isExpanded = getState().expanded)
                )

                // The list is replaced whole; ToggleExpandNavAction later patches only the toggle
                // row inside it.
                setState { copy(summaryReportList = listItems) }
            }
            else -> {
                updateState {
                    copy(summaryReportList = emptyList())
                }
                sendEvent(ShowErrorEvent(resourceManager.getString(StringResources.common_error_text)))
            }
        }
    }

//    builds the detailed rows of the summary report.
    fun buildRegistrationClicksItems(): List<SummaryListItem> {
        // Fifteen rows, TOP on the first and BOTTOM on the last, built from the stored result. The
        // function only reads state, so the rows reflect the last successful load, or the default
        // ReportGenerationResult after a reset. Ratios and most sums go through formatNumber.
        // Profit, average player profit and referral commission go through formatMoney with the
        // filter's currency symbol. Counts use plain toString. Only depositCount gets its colour
        // by a sign check here: below 0 it uses the negative colour.
        val listItems = listOf(
            SummaryItem(
                title = resourceManager.getString(StringResources.registration_clicks_ratio_title),
                value = MoneyFormatter.formatNumber(getState().summaryReport.data.registrationClicksRatio),
                cornersType = CellCornersType.TOP,
                colorValue = AppConfig.current().palette.textPrimary
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.clicks_title),
                value = getState().summaryReport.data.clicks.toString(),
                cornersType = CellCornersType.NONE,
                colorValue = AppConfig.current().palette.textPrimary
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.clicks_views_title),
                value = MoneyFormatter.formatNumber(getState().summaryReport.data.clicksViewsRatio),
                cornersType = CellCornersType.NONE,
                colorValue = AppConfig.current().palette.textPrimary
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.registrations_with_deposit_title),
                value = getState().summaryReport.data.registrationsWithDeposit.toString(),
                cornersType = CellCornersType.NONE,
                colorValue = AppConfig.current().palette.textPrimary
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.registration_ratio_title),
                value = MoneyFormatter.formatNumber(getState().summaryReport.data.registrationRatio),
                cornersType = CellCornersType.NONE,
                colorValue = AppConfig.current().palette.textPrimary
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.new_deposit_sum_title),
                value = MoneyFormatter.formatNumber(getState().summaryReport.data.newDepositSum),
                cornersType = CellCornersType.NONE,
                colorValue = ProtoComposeUtils.selectMinTimeout(getState().summaryReport.data.newDepositSum)
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.deposit_sum_title),
                value = MoneyFormatter.formatNumber(getState().summaryReport.data.depositSum),
                cornersType = CellCornersType.NONE,
                colorValue = ProtoComposeUtils.selectMinTimeout(getState().summaryReport.data.depositSum)
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.profit_title),
                value = MoneyFormatter.formatMoney(
                    currencySymbol = getState().filterState.currency.symbol,
                    amount = getState().summaryReport.data.profit
                ),
                cornersType = CellCornersType.NONE,
                colorValue = ProtoComposeUtils.selectMinTimeout(getState().summaryReport.data.profit)
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.deposit_counts_title),
                value = getState().summaryReport.data.depositCount.toString(),
                cornersType = CellCornersType.NONE,
                colorValue = if (getState().summaryReport.data.depositCount < 0) AppConfig.current().palette.negative else AppConfig.current().palette.textPrimary
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.active_players_title),
                value = getState().summaryReport.data.activePlayers.toString(),
                cornersType = CellCornersType.NONE,
                colorValue = AppConfig.current().palette.textPrimary
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.average_player_profit_title),
                value = MoneyFormatter.formatMoney(
                    currencySymbol = getState().filterState.currency.symbol,
                    amount = getState().summaryReport.data.averagePlayerProfit
                ),
                cornersType = CellCornersType.NONE,
                colorValue = ProtoComposeUtils.selectMinTimeout(getState().summaryReport.data.averagePlayerProfit)
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.bonus_sum_title),
                value = MoneyFormatter.formatNumber(getState().summaryReport.data.bonusSum),
                cornersType = CellCornersType.NONE,
                colorValue = ProtoComposeUtils.selectMinTimeout(getState().summaryReport.data.bonusSum)
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.comission_rs_title),
                value = MoneyFormatter.formatNumber(getState().summaryReport.data.commissionRs),
                cornersType = CellCornersType.NONE,
                colorValue = ProtoComposeUtils.selectMinTimeout(getState().summaryReport.data.commissionRs)
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.cpa_title),
                value = MoneyFormatter.formatNumber(getState().summaryReport.data.cpa),
                cornersType = CellCornersType.NONE,
                colorValue = ProtoComposeUtils.selectMinTimeout(getState().summaryReport.data.cpa)
            ),

            SummaryItem(
                title = resourceManager.getString(StringResources.referral_comission_title),
                value = MoneyFormatter.formatMoney(
                    currencySymbol = getState().filterState.currency.symbol,
                    amount = getState().summaryReport.data.referralCommission
                ),
                cornersType = CellCornersType.BOTTOM,
                colorValue = ProtoComposeUtils.selectMinTimeout(getState().summaryReport.data.referralCommission)
            )
        )

        return listItems
    }

    // One caller at a time with reloadReport: a refresh's own cancel-then-load can't let a load
    // started on IO escape the cancelling.
    @Synchronized
    fun handleAction(action: StatusEvent) {
        // None of the navigation branches changes the filter directly; the chosen values come back
        // through the result streams subscribed in init.
        when (action) {
            is SummaryNavAction -> {
                val targetNavId = action.target
                when (targetNavId) {
                    is PeriodHolder -> {
                        val period = getState().filterState.period
                        // A PeriodDate opens the sheet on its preset. A PeriodRange also passes
                        // its custom date. Any other period type returns without navigating.
                        val destination = when (period) {
                            is PeriodDate -> PeriodBottomSheetRoute.Default(
                                "SUMMARY_REPORT_PERIOD_BOTTOM_SHEET",
                                period.period
                            )

                            is PeriodRange -> PeriodBottomSheetRoute.UserInput(
                                "SUMMARY_REPORT_PERIOD_BOTTOM_SHEET",
                                period.period,
                                period.customDate
                            )

                            else -> return
                        }

                        // SummaryReportRoute is passed alongside the destination on every
                        // navigation from this method.
                        router.navigate(destination, SummaryReportRoute)
                    }

                    is SiteNavTarget -> {
                        val selectedSectionId = getState().filterState.site.id
                        // The sheet opens with the current id pre-selected, and its result comes
                        // back under the same key string.
                        router.navigate(
                            SiteBottomSheetRoute("SUMMARY_REPORT_SITE_BOTTOM_SHEET", selectedSectionId, false),
                            SummaryReportRoute
                        )
                    }

                    is CurrencyNavTarget -> {
                        val selectedCurrencyId = getState().filterState.currency.id
                        router.navigate(
                            CurrencyBottomSheetRoute("SUMMARY_REPORT_CURRENCY_BOTTOM_SHEET", selectedCurrencyId, false),
                            SummaryReportRoute
                        )
                    }
                }
            }

            is OnClickFilterClear -> {
                val clearedType = action.target
                // Only a site target resets its field, to an empty Section. Any target still
                // reloads, so clearing another type just refreshes the report with the same
                // filter.
                if (clearedType is SiteNavTarget) {
                    setState {
                        copy(filterState = filterState.copy(site = Section()))
                    }
                }
                reloadReport()
            }

            PeriodNavAction -> {
                pageProcess()
            }

            OpenFilterNavAction -> {
                val filterState = getState().filterState
                // The -1, empty and false values only fill FilterConfig's remaining fields.
                // Currency, site and period are then overwritten from the current filter, so the
                // sheet starts from what this report shows.
                val newFilterConfig = FilterConfig(
                    -1L, -1L, -1L, "", -1L, -1, -1L, false, false, "",
                    PeriodDate(ReportPeriod.YESTERDAY)
                ).copy(
                    currencyId = filterState.currency.id,
                    siteId = filterState.site.id,
                    period = filterState.period
                )

                // The filter is pushed before the flag is set. The echoed value equals the current
                // filter either way, so it causes no reload.
                filterStateHolder.setFilter(newFilterConfig)
                filterSheetOpen = true
                router.navigate(
                    FilterBottomSheetRoute(FilterBottomSheetTypeEnum.SUMMARY_REPORT),
                    SummaryReportRoute
                )
            }

            ToggleExpandNavAction -> {
                updateState {
                    copy(expanded = !expanded)
                }

                val newExpandedState = getState().expanded
                // Saved under the key the initial state reads, so the expanded flag survives
                // recreation; save takes the value first and the key second.
                savedStateHandle.save(newExpandedState, "SUMMARY_EXPANDED_KEY")

                // Only the toggle row is rebuilt and the value rows stay as they are, so no reload
                // is needed; on an empty list nothing changes.
                val updatedList = getState().summaryReportList.map { item ->
                    if (item is ExpandToggleItem) {
                        ExpandToggleItem(isExpanded = getState().expanded)
                    } else {
                        item
                    }
                }

                setState {
                    copy(summaryReportList = updatedList)
                }
            }

            RefreshSummaryNavAction -> {
                // Same cancel-and-replace sequence as reloadReport, run inline inside this
                // synchronized method.
                if (reportJob?.isActive == true) {
                    reportJob?.cancel()
                }
                reportJob = ComposeUiHelpers.launchCatching(
                    CookieMappers.getViewModelScope(this),
                    { error ->
                        sendEvent(ShowErrorEvent(error.message ?: ""))
                    },
                    { settings ->
                        updateState {
                            copy(summaryReportList = emptyList(), summaryReport = ReportGenerationResult())
                        }
                    }
                ) {
                    setState { copy(isLoading = true) }
                    val reportData = reportRepository.getSummaryReport(buildReportParams())
                    onReportGenerated(reportData)
                }
                reportJob?.invokeOnCompletion { if (it !is CancellationException) setState { copy(isLoading = false) } }
            }

            SummaryCloseNavAction -> {
                router.navigateBack(null)
            }
        }
    }

    // Each resume reloads, so returning to the screen refetches with the current filter. The
    // launch only moves onto the scope from CookieMappers.getViewModelScope before calling
    // reloadReport.
    fun onResume() {
        CookieMappers.getViewModelScope(this).launch {
            reloadReport()
        }
    }
}
