package com.dordenex.reports

import com.dordenex.marketing.StubPartnerServer
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DashboardDataSource
import unnamed.DashboardRepository
import unnamed.FullReportApi
import unnamed.FullReportParamsModel
import unnamed.FullReportRepository
import unnamed.GeneratePlayersReportParamsModel
import unnamed.MarketingInstrumentsApi
import unnamed.PartnerApi2
import unnamed.PartnerReportApi
import unnamed.PartnerReportsApi
import unnamed.PaymentsApi
import unnamed.ProfileRepository
import unnamed.ReportDataSource
import unnamed.ReportGenerationRepository
import unnamed.ReportRepository2
import unnamed.ReportRequest
import unnamed.SummaryReportApi
import unnamed.SummaryReportDataSource
import unnamed.SummaryReportParams
import unnamed.SummaryReportRepository
import unnamed.Urls
import unnamed.createApi

/**
 * The report repositories against the stub partner server, through the app's network core: the
 * reports are generated, asked for again until ready, then fetched, and their figures are the
 * server's. Under Robolectric, as the app runs, so OkHttp finds the Android platform.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsDataTest {
    private lateinit var server: StubPartnerServer
    private lateinit var token: String

    @Before
    fun start() {
        server = StubPartnerServer.start()
        token = server.bearer()
    }

    @After
    fun stop() = server.close()

    private inline fun <reified T> api(): T = createApi(Urls.getBaseUrl(), Gson())

    /** Repeats a generate call the way the app's pollers do until the job leaves IN_PROGRESS. */
    private suspend fun <R> untilReady(status: (R) -> ReportGenerationStatus, generate: suspend () -> R): R {
        repeat(30) {
            val answer = generate()
            if (status(answer) != ReportGenerationStatus.IN_PROGRESS) return answer
            delay(200)
        }
        fail("the report stayed in progress")
        throw IllegalStateException()
    }

    @Test
    fun fullReportRowsAddUpToItsTotals() = runBlocking {
        val repository = FullReportRepository(api<FullReportApi>())
        val params = FullReportParamsModel("01.01.2026", "31.10.2026", 1, -1)
        val generated = untilReady({ it.state }) { repository.generate(token, params) }
        assertEquals(ReportGenerationStatus.SUCCESS, generated.state)
        val report = repository.getFullReport(token, generated.hash)
        assertTrue(report.siteList.isNotEmpty())
        assertEquals(report.siteList.size, report.rowCount)
        assertEquals(report.total.views, report.siteList.sumOf { it.views })
        assertEquals(report.total.registrations, report.siteList.sumOf { it.registrations })
    }

    @Test
    fun summaryReportMatchesTheDashboardQuickReport() = runBlocking {
        val summary = SummaryReportRepository(SummaryReportDataSource(api<SummaryReportApi>()))
        val params = SummaryReportParams(1, "01.01.2026", -1, "31.10.2026")
        val generated = untilReady({ it.state }) { summary.generate(token, params) }
        val totals = summary.getReport(token, generated.hash)
        val dashboard = DashboardRepository(DashboardDataSource(api<PartnerApi2>(), api<PaymentsApi>()))
        val usd = dashboard.getQuickReport(token, "01.01.2026", "31.10.2026", 1).single()
        assertEquals(usd.registrations, totals.registrations)
        assertEquals(usd.clicks, totals.clicks)
        assertEquals(usd.profit, totals.profit, 0.001)
    }

    @Test
    fun aPeriodThatEndsBeforeItStartsIsRefused() = runBlocking {
        val summary = SummaryReportRepository(SummaryReportDataSource(api<SummaryReportApi>()))
        val refused = runCatching { summary.generate(token, SummaryReportParams(1, "31.10.2026", -1, "01.01.2026")) }
        assertTrue(refused.exceptionOrNull().toString(), refused.exceptionOrNull() is ValidationException)
    }

    @Test
    fun playersAndSubPartnersReportsComeFromTheServer() = runBlocking {
        val players = ReportGenerationRepository(ProfileRepository(api<PartnerReportsApi>()))
        val params = GeneratePlayersReportParamsModel("01.01.2026", "31.10.2026", 1, -1, -1, "", false, -1, -1, "")
        val outcome = untilReady({ it.status }) { players.generateReport(token, params) }
        val details = players.fetchReportDetails(token, outcome.reportId)!!
        assertTrue(details.rows.isNotEmpty())
        assertEquals(details.footer.commissionAmount, details.rows.sumOf { it.commissionAmount }, 0.05)

        val subPartners = ReportRepository2(ReportDataSource(api<PartnerReportApi>()))
        val request = ReportRequest("01.01.2026", 2, "31.10.2026", "")
        val generated = untilReady({ it.status }) { subPartners.getReportStatus(token, request) }
        val report = subPartners.getReport(token, generated.hash!!)
        assertEquals(listOf(1003), report.entries.map { it.id })
    }
}
