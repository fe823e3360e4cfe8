package com.dordenex.reports

import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.MarketingKoin
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppSettings
import unnamed.DefaultSettingsLoader
import unnamed.EmptyString
import unnamed.ExpandToggleItem
import unnamed.FilterStateHolder
import unnamed.NavigationResult
import unnamed.Navigator
import unnamed.OnClickFilterClear
import unnamed.PeriodRange
import unnamed.PermissionsObserver
import unnamed.RefreshSummaryNavAction
import unnamed.ResultKey
import unnamed.SiteChooseId
import unnamed.SiteBottomSheetViewModel
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import unnamed.SiteNavTarget
import unnamed.SummaryItem
import unnamed.SummaryReportApi
import unnamed.SummaryReportDataSource
import unnamed.SummaryReportInteractor
import unnamed.SummaryReportRepository
import unnamed.SummaryReportViewModel
import unnamed.ToggleExpandNavAction
import unnamed.sendResult

/**
 * The summary report as its screen drives it against the stub server: it opens on the report
 * defaults (the first currency and site), the currency and period
 * from their sheets give the figures, a site narrows them and clearing it widens them again; the
 * details toggle and the filter are kept in the saved state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SummaryReportJobTest {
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
    fun figuresFollowTheFilter() {
        val navigator = Navigator()
        val saved = SavedStateHandle()
        val interactor = SummaryReportInteractor(SummaryReportRepository(SummaryReportDataSource(jobs.api<SummaryReportApi>())), jobs.session)
        val viewModel = SummaryReportViewModel(navigator, saved, jobs.resources, AppSettings(), interactor, PermissionsObserver(), koin.get<DefaultSettingsLoader>(), FilterStateHolder())
        jobs.waitFor { viewModel.state.filterState.currency.id == 1L && viewModel.state.filterState.site.id != -1L }
        // A refresh from the screen while the first load starts (IO) loads one at a time with it.
        viewModel.handleAction(RefreshSummaryNavAction)
        navigator.sendResult(NavigationResult(ResultKey("SUMMARY_REPORT_CURRENCY_BOTTOM_SHEET", 2), EmptyString(1L, "USD")))
        // The next filter waits for this report: a report already being mapped isn't stopped by the reload.
        jobs.waitFor { viewModel.state.filterState.currency.id == 1L && viewModel.state.summaryReport.status == ReportGenerationStatus.SUCCESS }
        navigator.sendResult(NavigationResult(ResultKey("SUMMARY_REPORT_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        val registrationsItem = { viewModel.state.summaryReportList.filterIsInstance<SummaryItem>()
            .singleOrNull { it.title == jobs.resources.getString(unnamed.R.string.registrations_title) }?.value }
        // The list is mapped from the figures in a later state update: wait for both.
        jobs.waitFor { viewModel.state.filterState.period is PeriodRange && viewModel.state.summaryReport.status == ReportGenerationStatus.SUCCESS &&
            viewModel.state.summaryReport.data.registrations > 0 && registrationsItem() == viewModel.state.summaryReport.data.registrations.toString() }
        // Cleared once that load is done, the figures are those of every site, more than the default site's.
        val defaultSite = viewModel.state.summaryReport.data.registrations
        viewModel.handleAction(OnClickFilterClear(SiteNavTarget))
        jobs.waitFor { viewModel.state.filterState.site.id == -1L && viewModel.state.summaryReport.status == ReportGenerationStatus.SUCCESS &&
            viewModel.state.summaryReport.data.registrations > defaultSite && registrationsItem() == viewModel.state.summaryReport.data.registrations.toString() }
        val all = viewModel.state.summaryReport.data.registrations
        assertTrue(all > 0)

        // The site chip's picker hands the choice back under its own contract.
        val picker = SiteBottomSheetViewModel(SiteBottomSheetRoute("SUMMARY_REPORT_SITE_BOTTOM_SHEET", -1L, false), navigator, koin.get(), jobs.resources)
        jobs.waitFor { picker.state.sites.isNotEmpty() }
        picker.onAction(SiteChooseId(12L))
        jobs.waitFor { viewModel.state.filterState.site.id == 12L && viewModel.state.summaryReport.status == ReportGenerationStatus.SUCCESS &&
            viewModel.state.summaryReport.data.registrations < all }
        viewModel.handleAction(OnClickFilterClear(SiteNavTarget))
        jobs.waitFor { viewModel.state.summaryReport.data.registrations == all }

        // Made anew over its kept saved state (the app restored), the report opens on the filter it showed, not the defaults.
        val restored = SummaryReportViewModel(Navigator(), SavedStateHandle(saved.keys().associateWith { saved.get<Any>(it) }), jobs.resources, AppSettings(), interactor, PermissionsObserver(), koin.get<DefaultSettingsLoader>(), FilterStateHolder())
        jobs.waitFor { restored.state.filterState == viewModel.state.filterState && restored.state.summaryReport.data.registrations == all }

        viewModel.handleAction(ToggleExpandNavAction)
        assertEquals(true, saved.get<Boolean>("SUMMARY_EXPANDED_KEY"))
        assertTrue(viewModel.state.summaryReportList.filterIsInstance<ExpandToggleItem>().single().isExpanded)
    }
}
