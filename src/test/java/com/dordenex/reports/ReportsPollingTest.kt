package com.dordenex.reports

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.AuthTokenModel
import unnamed.PartnerReportApi
import unnamed.PaymentHistoryRepository
import unnamed.PaymentsApi
import unnamed.PaymentsHistoryRequest
import unnamed.ReportDataSource
import unnamed.ReportRepository2
import unnamed.ReportRequest
import unnamed.ReportStatusPoller
import unnamed.SecurePreferences
import unnamed.SubPartnersReportInteractor
import unnamed.Urls
import unnamed.ValueFetcher
import unnamed.createApi

/**
 * The report use cases with the signed-in session: the sub-partners report is polled until the
 * server has it ready, and the payment history and hold sum are the server's.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsPollingTest {
    private lateinit var server: StubPartnerServer
    private lateinit var session: AuthSession

    @Before
    fun start() {
        server = StubPartnerServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        session = AuthSession(AuthStorage(SecurePreferences(context, context.packageName)))
        val access = server.bearer().removePrefix("Bearer ")
        session.saveTokens(AuthTokenModel("1001", access, 3600L, "", 0L, "", 0L))
    }

    @After
    fun stop() = server.close()

    private inline fun <reified T> api(): T = createApi(Urls.getBaseUrl(), Gson())

    @Test
    fun subPartnersReportIsPolledUntilReady() = runBlocking {
        val repository = ReportRepository2(ReportDataSource(api<PartnerReportApi>()))
        val interactor = SubPartnersReportInteractor(ReportStatusPoller(repository, session))
        val generated = interactor.generate(ReportRequest("01.01.2026", 2, "31.10.2026", ""))
        assertEquals(ReportGenerationStatus.SUCCESS, generated.status)
        val report = repository.getReport(session.getAuthorizationHeader(), generated.hash!!)
        assertEquals("subpartner's site", 11, report.entries.single().partnerSiteId)
    }

    @Test
    fun paymentHistoryIsOneRowPerMonthNewestFirst() = runBlocking {
        val repository = PaymentHistoryRepository(api<PaymentsApi>(), session)
        val history = repository.fetch(PaymentsHistoryRequest(1, "01.01.2026", "31.10.2026"))
        assertTrue(history.items.size > 1)
        val periods = history.items.map { it.period }
        assertEquals(periods.sortedDescending(), periods)
        assertEquals(history.totals.payouts, history.items.sumOf { it.payouts }, 0.01)
        val hold = ValueFetcher(session, repository).fetchValue(1)
        assertTrue(hold >= 0.0)
    }
}
