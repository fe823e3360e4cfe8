/*
 * Turns a summary-report request into two API calls, both sent with the caller's authorization and
 * api version "12.0". generate builds the request body and maps the reply to a GenerateReportModel
 * of status, report id and message. getReport fetches the figures for that id. The interactor
 * repeats generate until the state is SUCCESS, then passes the model's hash to getReport.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

class SummaryReportRepository(
    private val dataSource: SummaryReportDataSource
) {
    /**
     * Asks for the report; sending the same request again polls the same job. A siteId of -1 is
     * sent as no site.
     */
    suspend fun generate(authorization: String, params: SummaryReportParams): GenerateReportModel {
        // currencyId is sent as merchantId, marketingId is always null, and a siteId of -1 becomes
        // null.
        val body = SummaryReportRequest(
            merchantId = params.currencyId,
            siteId = params.siteId.takeIf { it != -1 },
            startPeriod = params.dateFrom,
            endPeriod = params.dateTo,
            marketingId = null
        )
        // A reply without data throws at the non-null assertion, and the exception reaches the
        // interactor's caller.
        val response = dataSource.service.generateSummaryReport(authorization, "12.0", body).data!!
        // A missing status code becomes ERROR, so the interactor stops at once and returns ERROR
        // with this reply's message.
        val status = response.statusCode?.let { ReportStatusMapper.fromId(it) } ?: ReportGenerationStatus.ERROR
        // A missing report id or message becomes an empty string rather than null.
        return GenerateReportModel(status, response.reportId ?: "", response.message ?: "")
    }

    suspend fun getReport(authorization: String, hash: String): ReportTotals {
        val s = dataSource.service.getSummaryReport(authorization, "12.0", FetchReportRequest(hash)).data!!
        // Every absent figure becomes 0 or 0.0, so a missing field reads the same as a real zero.
        return ReportTotals(
            registrationsWithDeposit = s.registrationsWithDeposit ?: 0,
            depositCount = s.depositsCount ?: 0,
            newAccountsWithDeposit = s.newDepositors ?: 0,
            registrationRatio = s.regsWithDepositsToRegsRatio ?: 0.0,
            directLinks = s.directLinks ?: 0,
            profit = s.profit ?: 0.0,
            clicks = s.clicks ?: 0,
            depositSum = s.depositSum ?: 0.0,
            newDepositSum = s.totalNewDepositSum ?: 0.0,
            views = s.views ?: 0,
            registrations = s.registrations ?: 0,
            bonusSum = s.bonus ?: 0.0,
            commissionSum = s.overallComission ?: 0.0,
            accountsWithDeposit = s.accountsWithDeposit ?: 0,
            activePlayers = s.activePlayers ?: 0,
            cpa = s.cpa ?: 0.0,
            referralCommission = s.referalComission ?: 0.0,
            commissionRs = s.comissionRS ?: 0.0,
            averagePlayerProfit = s.averagePlayerProfit ?: 0.0,
            clicksViewsRatio = s.ctr ?: 0.0,
            registrationClicksRatio = s.regsToClicksRatio ?: 0.0
        )
    }
}
