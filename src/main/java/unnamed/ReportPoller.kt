/*
 * Polls a report's generation status until it leaves IN_PROGRESS or the attempts run out.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

import kotlinx.coroutines.delay

class ReportPoller(
    val reportApi: MarketingInstrumentsRepository,
    val requestIdProvider: AuthSession
) {
    suspend fun pollReportStatus(request: FetchRequest): FetchResult {
        // A report id of -1 fails at once with ERROR and empty strings, without calling reportApi.
        if (request.reportId == -1) {
            return FetchResult(ReportGenerationStatus.ERROR, "", "")
        }
        // Makes up to 30 attempts one second apart, taking a fresh header each time, so a report
        // still in progress after about 30 seconds plus request time yields ERROR.
        repeat(30) {
            val authToken = requestIdProvider.getAuthorizationHeader()
            val report = reportApi.fetchReportStatus(authToken, request)
            when (report.status) {
                ReportGenerationStatus.IN_PROGRESS ->
                    delay(1000)
                else ->
                    return report
            }
        }
        return FetchResult(ReportGenerationStatus.ERROR, "", "")
    }
}
