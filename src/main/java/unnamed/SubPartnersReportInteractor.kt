package unnamed

/**
 * Generates the sub-partners report, polling until the server has it ready.
 */
class SubPartnersReportInteractor(
    private val poller: ReportStatusPoller
) {
    suspend fun generate(request: ReportRequest): GenerateSubPartnerReportModel = poller.pollReport(request)
}
