package com.dordenex.reports

import com.dordenex.marketing.MarketingKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import org.koin.core.parameter.parametersOf
import unnamed.FilterBottomSheetViewModel
import unnamed.FilterModule
import unnamed.FilterSheetAction
import unnamed.EmptyString
import unnamed.ListingChoice
import unnamed.MarketingInstrumentsAction
import unnamed.MediaTypeResultKey
import unnamed.MarketingInstrumentsSideEffect
import unnamed.R
import unnamed.ResourceProvider3
import unnamed.MarketingInstrumentsDi
import unnamed.MarketingInstrumentsViewModel
import unnamed.NavigationResult
import unnamed.PeriodRange
import unnamed.ResultKey
import unnamed.sendResult

/**
 * The marketing instruments report as its screen drives it, built by Koin from the reports' modules
 * against the stub server: it opens on the report defaults, the period from its sheet gives one row
 * per instrument with the server's totals, and the report is saved as CSV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketingInstrumentsJobTest {
    private lateinit var koin: MarketingKoin

    @Before
    fun start() {
        koin = reportsKoin(MarketingInstrumentsDi.MODULE, FilterModule.MODULE)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun instrumentsArriveForTheChosenPeriodAndAreSavedAsCsv() {
        val viewModel = koin.get<MarketingInstrumentsViewModel>()
        // It opens on the report defaults: the first currency.
        koin.waitFor { viewModel.state.filterValues.currency.id == 1L }
        koin.navigator.sendResult(NavigationResult(ResultKey("MARKETING_INSTRUMENTS_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        // A refresh from the screen while the period's result loads (IO) starts one load at a time with it.
        viewModel.onAction(MarketingInstrumentsAction.RefreshAction)
        koin.waitFor { viewModel.state.filterValues.period is PeriodRange && viewModel.state.visibleReportItems.isNotEmpty() && !viewModel.state.loadingOverlay }

        val state = viewModel.state
        val total = state.reportStatsInput.futureTypesReportStatsModel!!
        assertEquals(total.clicks, state.visibleReportItems.sumOf { it.clicks })
        assertEquals(total.registrations, state.visibleReportItems.sumOf { it.registrations })
        // The whole period went to the server: its last day alone has no registrations.
        assertTrue(total.registrations > 0)
        koin.waitFor { koin.server.log.any { it.contains("GeneratePromoReport") } }

        viewModel.onAction(MarketingInstrumentsAction.PermissionAction(true))
        val success = koin.get<ResourceProvider3>().getString(R.string.save_report_success)
        ReportJobs.awaitEffect(viewModel) { it == MarketingInstrumentsSideEffect.ShareTextState(success) }
        val lines = ReportJobs.savedFile(koin.context, 1).lines()
        assertTrue(lines[1].contains("01.01.2026 – 31.10.2026;1001;USD;"))
        assertEquals(state.visibleReportItems.size, lines.count { Regex("^\\d+;\\d+;").containsMatchIn(it) })
    }

    @Test
    fun appliedFilterReloadsTheReport() {
        val viewModel = koin.get<MarketingInstrumentsViewModel>()
        koin.waitFor { viewModel.state.filterValues.currency.id == 1L && !viewModel.state.loadingOverlay }
        // A media type chosen in its picker goes out as the report's promoType and narrows the rows.
        koin.navigator.sendResult(NavigationResult(MediaTypeResultKey("MARKETING_INSTRUMENTS_MEDIA_TYPE_BOTTOM_SHEET"), ListingChoice(4L, "Promo code")))
        koin.waitFor { viewModel.state.visibleReportItems.let { rows -> rows.isNotEmpty() && rows.all { it.mediaType == "Promo code" } } }

        // The filter sheet opens on the report's filter; the period chosen in it comes back on Apply.
        viewModel.onAction(MarketingInstrumentsAction.FilterAction)
        val sheet = koin.koin.get<FilterBottomSheetViewModel> { parametersOf(FilterBottomSheetRoute(FilterBottomSheetTypeEnum.MARKETING_INSTRUMENT)) }
        assertEquals(1L, sheet.state.currencyId)
        koin.navigator.sendResult(NavigationResult(ResultKey("FILTER_DIALOG_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        koin.navigator.sendResult(NavigationResult(ResultKey("FILTER_DIALOG_CURRENCY_BOTTOM_SHEET", 2), EmptyString(2L, "EUR")))
        koin.waitFor { sheet.state.reportPeriod is PeriodRange && sheet.state.currencyId == 2L }
        sheet.handleAction(FilterSheetAction.Apply)

        // The sheet hands back ids only: the report names the currency from the listings.
        koin.waitFor { viewModel.state.filterValues.period is PeriodRange && viewModel.state.filterValues.currency.id == 2L && !viewModel.state.loadingOverlay }
        assertEquals(EmptyString(2L, "EUR"), viewModel.state.filterValues.currency)
    }
}
