/*
 * Turns the report filter into requests for FullReportApi and its nullable responses into domain
 * models, with 0, 0.0 or an empty string wherever a field is missing. generate starts or polls the
 * report job and maps its status code; FullReportGenerator calls it repeatedly until the status
 * leaves IN_PROGRESS. getFullReport fetches a report by its hash and maps each site row and the
 * totals field by field. Both calls send the same fixed api-version.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

class FullReportRepository(
    val service: FullReportApi
) {
    /**
     * Asks for the report; sending the same request again polls the same job. A siteId of -1 and
     * an empty marketingId are sent as none.
     */
    suspend fun generate(authorization: String, params: FullReportParamsModel): GenerateReportModel {
        // The filter's currency id goes out under the merchantId key.
        val body = FullReportRequest(
            startPeriod = params.startPeriod,
            endPeriod = params.endPeriod,
            merchantId = params.currencyId,
            siteId = params.siteId.takeIf { it != -1 },
            marketingId = params.marketingId.ifEmpty { null }
        )
        // A response without data throws NullPointerException here, and nothing in this class
        // catches it, so it reaches the caller.
        val response = service.generateFullReport(authorization, "12.0", body).data!!
        // A missing status code, or one the mapper gives null for, counts as ERROR, which ends
        // FullReportGenerator's polling at once.
        val status = response.statusCode?.let { ReportStatusMapper.fromId(it) } ?: ReportGenerationStatus.ERROR
        // A missing report id or message becomes an empty string.
        return GenerateReportModel(status, response.reportId ?: "", response.message ?: "")
    }

    /**
     * Rows get their list position as id.
     */
    suspend fun getFullReport(authorization: String, hash: String): FullReportModel {
        val response = service.getFullReport(authorization, "12.0", FetchReportRequest(hash)).data!!
        // No site list gives an empty siteList and a count of 0.
        val rows = response.fullReportSiteResponseList.orEmpty()
        // With three rows the ids are 0, 1 and 2, so they are unique within one report, and the
        // screen uses them as row keys and selection ids.
        val siteList = rows.mapIndexedTo(ArrayList()) { position, r ->
            FullReportDay(
                id = position,
                siteId = r.siteId ?: 0,
                siteName = r.siteName ?: "",
                views = r.views ?: 0,
                clicks = r.clicks ?: 0,
                directLinks = r.directLinks ?: 0,
                viewAndClicks = r.ctr ?: 0.0,
                registrations = r.registrations ?: 0,
                registrationsWithDeposits = r.registrationsWithDeposit ?: 0,
                accountsWithDeposits = r.accountsWithDeposit ?: 0,
                newDeposits = r.totalNewDepositSum ?: 0.0,
                depositsSum = r.depositSum ?: 0.0,
                depositsCount = r.depositsCount ?: 0,
                activePlayers = r.activePlayers ?: 0,
                averageProfitPerPlayer = r.averagePlayerProfit ?: 0.0,
                bonuses = r.bonus ?: 0.0,
                companyProfit = r.profit ?: 0.0,
                commissionCpa = r.cpa ?: 0.0,
                commissionRs = r.comissionRS ?: 0.0,
                commissionAmount = r.overallComission ?: 0.0,
                newDepositors = r.newDepositors ?: 0,
                uniqueInstallation = r.uniqueInstallation ?: 0
            )
        }
        // A missing total is read from an empty response, so every total figure is 0 and the site
        // name is empty.
        val t = response.total ?: FullReportSiteResponse()
        val total = FullReportTotalModel(
            siteId = t.siteId ?: 0,
            siteName = t.siteName ?: "",
            views = t.views ?: 0,
            clicks = t.clicks ?: 0,
            directLinks = t.directLinks ?: 0,
            viewAndClicks = t.ctr ?: 0.0,
            registrations = t.registrations ?: 0,
            registrationsWithDeposits = t.registrationsWithDeposit ?: 0,
            accountsWithDeposits = t.accountsWithDeposit ?: 0,
            newDeposits = t.totalNewDepositSum ?: 0.0,
            depositsSum = t.depositSum ?: 0.0,
            depositsCount = t.depositsCount ?: 0,
            activePlayers = t.activePlayers ?: 0,
            averageProfitPerPlayer = t.averagePlayerProfit ?: 0.0,
            bonuses = t.bonus ?: 0.0,
            companyProfit = t.profit ?: 0.0,
            commissionCpa = t.cpa ?: 0.0,
            commissionRs = t.comissionRS ?: 0.0,
            commissionAmount = t.overallComission ?: 0.0,
            newDepositors = t.newDepositors ?: 0,
            uniqueInstallation = t.uniqueInstallation ?: 0
        )
        // The last argument is the row count, siteList.size.
        return FullReportModel(siteList, total, siteList.size)
    }
}
