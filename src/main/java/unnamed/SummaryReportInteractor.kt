package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.delay

class SummaryReportInteractor(
    private val repository: SummaryReportRepository,
    private val authSession: AuthSession
) {
    /**
     * Up to 30 checks about a second apart, as for the other reports; the figures are fetched
     * only once the job is ready. A job still in progress after the last check gives ERROR.
     */
    suspend fun getSummaryReport(params: SummaryReportParams): ReportGenerationResult {
        repeat(30) {
            val generated = repository.generate(authSession.getAuthorizationHeader(), params)
            when (generated.state) {
                ReportGenerationStatus.IN_PROGRESS -> delay(1000)
                ReportGenerationStatus.SUCCESS -> {
                    val data = repository.getReport(authSession.getAuthorizationHeader(), generated.hash)
                    return ReportGenerationResult(ReportGenerationStatus.SUCCESS, data, generated.message)
                }
                else -> return ReportGenerationResult(ReportGenerationStatus.ERROR, message = generated.message)
            }
        }
        return ReportGenerationResult(ReportGenerationStatus.ERROR)
    }
}
