package com.dordenex.reports

import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.MarketingKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EmptyString
import unnamed.MarketingInstrumentsDi
import unnamed.MarketingInstrumentsViewModel
import unnamed.NavigationResult
import unnamed.PeriodRange
import unnamed.ReportsModule
import unnamed.ResultKey
import unnamed.SecurePreferences
import unnamed.sendResult

/**
 * The marketing instruments report as its screen drives it, built by Koin from the reports' modules
 * against the stub server: the currency and period from their sheets give one row per instrument,
 * with the server's totals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketingInstrumentsJobTest {
    private lateinit var koin: MarketingKoin

    @Before
    fun start() {
        koin = MarketingKoin(ReportsModule.module, MarketingInstrumentsDi.MODULE, module {
            factory { SavedStateHandle() }
            single { SecurePreferences(get(), "reports") }
        })
    }

    @After
    fun stop() = koin.close()

    @Test
    fun instrumentsArriveForTheChosenCurrencyAndPeriod() {
        val viewModel = koin.get<MarketingInstrumentsViewModel>()
        koin.navigator.sendResult(NavigationResult(ResultKey("MARKETING_INSTRUMENTS_CURRENCY_BOTTOM_SHEET", 2), EmptyString(1L, "USD")))
        koin.waitFor { viewModel.state.filterValues.currency.id == 1L }
        koin.navigator.sendResult(NavigationResult(ResultKey("MARKETING_INSTRUMENTS_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        koin.waitFor { viewModel.state.visibleReportItems.isNotEmpty() && !viewModel.state.loadingOverlay }

        val state = viewModel.state
        val total = state.reportStatsInput.futureTypesReportStatsModel!!
        assertEquals(total.clicks, state.visibleReportItems.sumOf { it.clicks })
        assertEquals(total.registrations, state.visibleReportItems.sumOf { it.registrations })
        assertTrue(koin.server.log.any { it.contains("GeneratePromoReport") })
    }
}
