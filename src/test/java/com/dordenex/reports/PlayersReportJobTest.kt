package com.dordenex.reports

import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.MarketingKoin
import org.koin.dsl.module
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
import unnamed.NavigationResult
import unnamed.Navigator
import unnamed.PartnerReportsApi
import unnamed.PeriodRange
import unnamed.PlayersReportAction
import unnamed.PlayersReportViewModel
import unnamed.ProfileRepository
import unnamed.ReportGenerationRepository
import unnamed.ReportPoller2
import unnamed.ReportsModule
import unnamed.ResultKey
import unnamed.SecurePreferences
import unnamed.SuccessSnack2
import unnamed.UserInfoUseCase
import unnamed.sendResult

/**
 * The players report as its screen drives it against the stub server: it opens on the report
 * defaults (the first currency); the currency and period from their sheets load the players and
 * their totals, and the report is saved as CSV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayersReportJobTest {
    private lateinit var koin: MarketingKoin
    private lateinit var jobs: ReportJobs

    @Before
    fun start() {
        koin = MarketingKoin(ReportsModule.module, module { single { SecurePreferences(get(), "reports") } })
        jobs = ReportJobs(koin.server)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun playersFollowTheFilterAndAreSavedAsCsv() {
        val navigator = Navigator()
        val viewModel = PlayersReportViewModel(
            navigator, SavedStateHandle(), jobs.resources,
            ReportPoller2(ReportGenerationRepository(ProfileRepository(jobs.api<PartnerReportsApi>())), jobs.session),
            FilterStateHolder(), FileSaver(DownloadsWriter(jobs.context)), UserInfoUseCase(jobs.api(), jobs.session),
            koin.get<DefaultSettingsLoader>()
        )
        jobs.waitFor { viewModel.state.filterState.currency.id == 1L && !viewModel.state.isLoading }

        navigator.sendResult(NavigationResult(ResultKey("PLAYERS_REPORT_CURRENCY_BOTTOM_SHEET", 2), EmptyString(1L, "USD")))
        jobs.waitFor { viewModel.state.filterState.currency.id == 1L }
        navigator.sendResult(NavigationResult(ResultKey("PLAYERS_REPORT_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        jobs.waitFor { viewModel.state.playersList.isNotEmpty() && !viewModel.state.isLoading }
        val state = viewModel.state
        val total = state.playerReportTotalState.totalRow!!
        // The server rounds each row and the total to cents on their own.
        assertEquals(total.commissionAmount, state.playersList.sumOf { it.commissionAmount }, 0.01 * state.playersList.size)

        viewModel.onAction(PlayersReportAction.SaveReport)
        jobs.awaitEffect(viewModel) { it is SuccessSnack2 }
        val lines = jobs.savedFile(1).lines()
        assertTrue(lines[1].contains("01.01.2026-31.10.2026;1001;USD;"))
        assertEquals(state.playersList.size, lines.count { Regex("^\\d+;\\d+;").containsMatchIn(it) })
    }
}
