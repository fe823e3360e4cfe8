package com.dordenex.reports

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.composeRoot
import org.robolectric.Robolectric
import unnamed.ComposeScreenHelpers
import unnamed.Registrar
import unnamed.RegistrarLocals
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dordenex.marketing.MarketingKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DefaultSettingsLoader
import unnamed.DownloadsWriter
import unnamed.EmptyString
import unnamed.FileSaver
import unnamed.FilterStateHolder
import unnamed.FullReportApi
import unnamed.FullReportGenerator
import unnamed.FullReportRepository
import unnamed.FullReportUiAction
import unnamed.DispatcherProvider
import unnamed.FullReportViewModel
import unnamed.NavigationResult
import unnamed.Navigator
import unnamed.PeriodRange
import unnamed.PermissionsObserver
import unnamed.ReportDetails
import unnamed.ResultKey
import unnamed.SiteChooseId
import unnamed.SiteBottomSheetViewModel
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import unnamed.UserInfoUseCase
import unnamed.sendResult

/**
 * The full report as its screen drives it against the stub server: it opens on the report defaults
 * (the first currency and site), the currency and period from their sheets give one row per site
 * with the totals, the site chip narrows it to one site and
 * clearing it brings the others back; the first commit's screen draws its ui model (chips, rows
 * with their figures, totals) and saves it as CSV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FullReportJobTest {
    private lateinit var koin: MarketingKoin
    private lateinit var jobs: ReportJobs

    @Before
    fun start() {
        koin = reportsKoin()
        jobs = ReportJobs(koin.server)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun fullReportFollowsItsFiltersAndIsSavedAsCsv() {
        val navigator = Navigator()
        val repository = FullReportRepository(jobs.api<FullReportApi>())
        val savedState = SavedStateHandle()
        val open = { navigator: Navigator ->
            val filters = FilterStateHolder()
            FullReportViewModel(
                navigator, savedState, jobs.resources, DispatcherProvider(), FullReportGenerator(repository, jobs.session),
                koin.get<DefaultSettingsLoader>(), FullReportGenerator(repository, jobs.session), PermissionsObserver(), filters,
                filters, koin.get(), UserInfoUseCase(jobs.api(), jobs.session), FileSaver(DownloadsWriter(jobs.context))
            )
        }
        val viewModel = open(navigator)
        // The screen collects its state.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        jobs.waitFor { viewModel.state.filters.currency.id == 1L && viewModel.state.filters.site.id != -1L }
        navigator.sendResult(NavigationResult(ResultKey("FULL_REPORT_CURRENCY_BOTTOM_SHEET", 2), EmptyString(1L, "USD")))
        navigator.sendResult(NavigationResult(ResultKey("FULL_REPORT_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        // A refresh from the screen while the sheets' results load (IO) starts one load at a time with them.
        viewModel.handleUiAction(FullReportUiAction.Refresh)
        jobs.waitFor { viewModel.state.filters.period is PeriodRange }
        // Cleared after the period is set, every load over all sites is one of that period.
        viewModel.handleUiAction(FullReportUiAction.OnChipClearClicked(unnamed.SiteChipType))
        jobs.waitFor { viewModel.state.rows.size > 1 }
        val all = viewModel.state
        // The chosen filter is kept in the saved state: the report opened again starts from it.
        jobs.waitFor { savedState.get<ReportDetails>("REPORT_FILTER_STATE_KEY") == all.filters }
        assertEquals(all.filters, open(Navigator()).state.filters)
        assertEquals(all.table.data!!.registrations, all.rows.sumOf { it.registrations })
        // The whole period went to the server: its last day alone has no registrations.
        assertTrue(all.table.data!!.registrations > 0)

        val site = all.rows.first()
        // The site chip's picker hands the choice back under its own contract.
        val picker = SiteBottomSheetViewModel(SiteBottomSheetRoute("FULL_REPORT_SITE_BOTTOM_SHEET", -1L, false), navigator, koin.get(), jobs.resources)
        jobs.waitFor { picker.state.sites.isNotEmpty() }
        picker.onAction(SiteChooseId(site.siteId.toLong()))
        jobs.waitFor { viewModel.state.rows.size == 1 }
        assertEquals(site.siteId, viewModel.state.rows.single().siteId)
        viewModel.handleUiAction(FullReportUiAction.OnChipClearClicked(unnamed.SiteChipType))
        jobs.waitFor { viewModel.state.rows.size == all.rows.size }

        // The first commit's screen draws the report's ui model (its StateMapper's): the filter
        // chips, the rows, each open with its figures, and the totals card; a tapped row closes, a
        // tapped card opens. Its save button saves the report, the message shown on the screens' host.
        val registrar = Registrar()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { ComposeScreenHelpers.FullReportScreen(viewModel, currentComposer, 0) } }
        fun drawn(text: String) = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        fun texts(text: String) = drawn(text)?.config?.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val views = activity.getString(unnamed.R.string.download_report_views) + ": " + site.views
        val profit = activity.getString(unnamed.R.string.all_profit)
        jobs.waitFor { drawn("01.01.2026 - 31.10.2026") != null && drawn("USD") != null && views in texts(site.siteName) && drawn(profit) != null }
        drawn(site.siteName)!!.config[SemanticsActions.OnClick].action!!.invoke()
        jobs.waitFor { site.id !in viewModel.state.selectedRowIds && views !in texts(site.siteName) }
        drawn(profit)!!.config[SemanticsActions.OnClick].action!!.invoke()
        jobs.waitFor { viewModel.state.table.isExpanded && all.table.data!!.registrations.toString() in texts(profit) }
        drawn(activity.getString(unnamed.R.string.save_report))!!.config[SemanticsActions.OnClick].action!!.invoke()
        val success = jobs.resources.getString(unnamed.R.string.save_report_success)
        jobs.waitFor { registrar.hostState.currentSnackbarData?.visuals?.message == success }
        val lines = jobs.savedFile(1).lines()
        assertTrue(lines[1].contains("01.01.2026-31.10.2026;1001;USD;"))
        assertEquals(all.rows.size, lines.count { Regex("^\\d+;\\d+;").containsMatchIn(it) })
    }
}
