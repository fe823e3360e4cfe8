/*
 * Turns the sub-partners report API into domain models in two calls. getReportStatus starts or
 * polls a report job and returns its status, id and message, then getReport fetches the rows and
 * totals for a hash the caller passes. Both calls unwrap the response's data with !!, and each
 * missing field in a row falls back to zero, 0.0 or an empty string.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

class ReportRepository2(
    private val dataSource: ReportDataSource
) {
    /**
     * Asks for the report; sending the same request again polls the same job. An empty
     * registration date and a currency of -1 are sent as they are.
     */
    suspend fun getReportStatus(authorization: String, request: ReportRequest): GenerateSubPartnerReportModel {
        // partnerSiteId is always null here, so no site filter is sent.
        val body = GenerateSubPartnersReportRequest(
            merchantId = request.currencyId,
            partnerSiteId = null,
            startPeriod = request.startPeriod,
            endPeriod = request.endPeriod,
            registrationDateSub = request.registrationDate
        )
        // Both calls send the literal "12.0" as the service's second argument, and a reply with
        // null data throws NullPointerException.
        val response = dataSource.service.generateSubPartnerReport(authorization, "12.0", body).data!!
        // A null status code counts as ERROR, so a reply without one never reads as still in
        // progress.
        val status = response.statusCode?.let { ReportStatusMapper.fromId(it) } ?: ReportGenerationStatus.ERROR
        return GenerateSubPartnerReportModel(status, response.reportId ?: "", response.message ?: "")
    }

    suspend fun getReport(authorization: String, hash: String): SubPartnersReportModel {
        val response = dataSource.service.subPartnerReport(authorization, "12.0", SubPartnerReportRequest(hash)).data!!
        return SubPartnersReportModel(
            entries = response.items.orEmpty().map { it.toReportRow() },
            total = (response.total ?: PartnerStatistics2()).toReportRow()
        )
    }

    private fun PartnerStatistics2.toReportRow(): ReportRow = ReportRow(
        id = partnerId ?: 0,
        partnerSiteId = partnerSiteId ?: 0,
        siteName = siteName ?: "",
        siteId = siteId ?: 0,
        views = views ?: 0,
        clicks = clicks ?: 0,
        directLinks = directLinks ?: 0,
        registrations = registrations ?: 0,
        newDepositors = numberRegDeposites ?: 0,
        commissionPercent = comissionPercent ?: 0,
        level = subPartnerLevel ?: 0,
        profit = profit ?: 0.0,
        cpa = comissionCpa ?: 0.0,
        referralCommission = referalComission ?: 0.0,
        depositsSum = depositesSum ?: 0.0,
        registrationDate = registrationDate ?: ""
    )
}
