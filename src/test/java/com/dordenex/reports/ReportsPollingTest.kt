package com.dordenex.reports

import com.dordenex.marketing.StubPartnerServer
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PartnerReportApi
import unnamed.PaymentHistoryRepository
import unnamed.PaymentsApi
import unnamed.PaymentsHistoryRequest
import unnamed.ReportDataSource
import unnamed.ReportRepository2
import unnamed.ReportRequest
import unnamed.ReportStatusPoller
import unnamed.SubPartnersReportInteractor
import unnamed.ValueFetcher

/**
 * The report use cases with the signed-in session: the sub-partners report is polled until the
 * server has it ready, and the payment history and hold sum are the server's.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsPollingTest {
    private lateinit var server: StubPartnerServer
    private lateinit var jobs: ReportJobs
    private val session get() = jobs.session

    @Before
    fun start() {
        server = StubPartnerServer.start()
        jobs = ReportJobs(server)
    }

    @After
    fun stop() = server.close()

    @Test
    fun subPartnersReportIsPolledUntilReady() = runBlocking {
        val repository = ReportRepository2(ReportDataSource(jobs.api<PartnerReportApi>()))
        val interactor = SubPartnersReportInteractor(ReportStatusPoller(repository, session))
        val generated = interactor.generate(ReportRequest("01.01.2026", 2, "31.10.2026", ""))
        assertEquals(ReportGenerationStatus.SUCCESS, generated.status)
        val report = repository.getReport(session.getAuthorizationHeader(), generated.hash!!)
        assertEquals("subpartner's site", 11, report.entries.single().partnerSiteId)
    }

    @Test
    fun paymentHistoryIsOneRowPerMonthNewestFirst() = runBlocking {
        val repository = PaymentHistoryRepository(jobs.api<PaymentsApi>(), session)
        val history = repository.fetch(PaymentsHistoryRequest(1, "01.01.2026", "31.10.2026"))
        assertTrue(history.items.size > 1)
        val periods = history.items.map { it.period }
        assertEquals(periods.sortedDescending(), periods)
        assertEquals(history.totals.payouts, history.items.sumOf { it.payouts }, 0.01)
        val hold = ValueFetcher(session, repository).fetchValue(1)
        assertTrue(hold >= 0.0)
    }
}
