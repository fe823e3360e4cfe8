/*
 * Reads the marketing instruments report from MarketingInstrumentsApi in two calls:
 * fetchReportStatus asks for the report and maps its status, id and message, and loadReport
 * fetches the rows and the total by a hash. Both send the authorization and the same version
 * string and read the response's data. Every field the server leaves null becomes 0, 0.0 or an
 * empty string, so the models returned hold no nulls.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

class MarketingInstrumentsRepository(
    val service: MarketingInstrumentsApi
) {
    /**
     * Asks for the report; sending the same request again polls the same job.
     */
    suspend fun fetchReportStatus(authorization: String, request: FetchRequest): FetchResult {
        // -1 in siteId or promoType and an empty subId are sent as null: siteId -1 gives a body
        // with siteId null. marketingId is always null.
        val body = GenerateMarketingInstrumentsReportRequest(
            startPeriod = request.startPeriod,
            endPeriod = request.endPeriod,
            merchantId = request.reportId,
            siteId = request.siteId.takeIf { it != -1 },
            marketingId = null,
            promoType = request.promoType.takeIf { it != -1 },
            subId = request.subId.ifEmpty { null }
        )
        // data!! throws NullPointerException when the response carries no data, so the call fails
        // instead of returning a result.
        val response = service.generatePromoReport(authorization, "12.0", body).data!!
        // A missing status code gives ERROR; a missing id or message becomes an empty string.
        val status = response.statusCode?.let { ReportStatusMapper.fromId(it) } ?: ReportGenerationStatus.ERROR
        return FetchResult(status, response.reportId ?: "", response.message ?: "")
    }

    suspend fun loadReport(authorization: String, hash: String): MarketingInstrumentsReportModel {
        val response = service.getPromoReport(authorization, "12.0", MarketingInstrumentsReportRequest(hash)).data!!
        // A missing list gives no rows; mapTo keeps the server's order.
        val items = response.marketingInstrumentsReportItemResponseList.orEmpty().mapTo(ArrayList()) {
            MarketingInstrumentsReportTotalItemModel(
                mediaId = it.getMediaId() ?: 0,
                subId = it.getSubId() ?: "",
                siteId = it.getSiteId() ?: 0,
                siteName = it.getSiteName() ?: "",
                mediaName = it.getMediaName() ?: "",
                mediaType = it.getMediaType() ?: "",
                views = it.getViews() ?: 0,
                clicks = it.getClicks() ?: 0,
                directLinks = it.getDirectLinks() ?: 0,
                viewsClicks = it.getViewsClicks() ?: 0.0,
                registrations = it.getRegistrations() ?: 0,
                registrationsWithDeposits = it.getRegistrationsWithDeposits() ?: 0,
                accountsWithDeposits = it.getAccountsWithDeposits() ?: 0,
                depositsAmount = it.getDepositsAmount() ?: 0.0,
                averageProfitPerPlayer = it.getAverageProfitPerPlayer() ?: 0.0,
                bonusAmount = it.getBonusAmount() ?: 0.0,
                profit = it.getProfit() ?: 0.0,
                registrationsClicksRatio = it.getRegistrationsClicksRatio() ?: 0.0,
                cpa = it.getCpa() ?: 0.0,
                commission = it.getCommission() ?: 0.0,
                commissionTotal = it.getCommissionTotal() ?: 0.0,
                registrationsWithDepositsRatio = it.getRegistrationsWithDepositsRatio() ?: 0.0,
                newUsers = it.getNewUsers() ?: 0,
                uniqueTask = it.getUniqueTask() ?: 0
            )
        }
        // A missing total is built from a new MarketingInstrumentsReportTotalItem, whose null
        // fields fall back as each row's do.
        val t = response.total ?: MarketingInstrumentsReportTotalItem()
        val total = MarketingInstrumentsReportTotalItemModel(
            mediaId = t.mediaId ?: 0,
            subId = t.subId ?: "",
            siteId = t.siteId ?: 0,
            siteName = t.siteName ?: "",
            mediaName = t.mediaName ?: "",
            mediaType = t.mediaType ?: "",
            views = t.views ?: 0,
            clicks = t.clicks ?: 0,
            directLinks = t.directLinks ?: 0,
            viewsClicks = t.viewsClicks ?: 0.0,
            registrations = t.registrations ?: 0,
            registrationsWithDeposits = t.registrationsWithDeposits ?: 0,
            accountsWithDeposits = t.accountsWithDeposits ?: 0,
            depositsAmount = t.depositsAmount ?: 0.0,
            averageProfitPerPlayer = t.averageProfitPerPlayer ?: 0.0,
            bonusAmount = t.bonusAmount ?: 0.0,
            profit = t.profit ?: 0.0,
            registrationsClicksRatio = t.registrationsClicksRatio ?: 0.0,
            cpa = t.cpa ?: 0.0,
            commission = t.commission ?: 0.0,
            commissionTotal = t.commissionTotal ?: 0.0,
            registrationsWithDepositsRatio = t.registrationsWithDepositsRatio ?: 0.0,
            newUsers = t.newUsers ?: 0,
            uniqueTask = t.uniqueTask ?: 0
        )
        // The rows and the total are returned together, the total apart from the rows.
        return MarketingInstrumentsReportModel(items, total)
    }
}
