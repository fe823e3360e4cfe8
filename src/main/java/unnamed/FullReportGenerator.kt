package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.delay

class FullReportGenerator(
    // Read as the first commit's full report view model reads them (its reportMapper).
    internal val repository: FullReportRepository,
    internal val authSession: AuthSession
) {
    /**
     * Up to 30 checks about a second apart, as for the other reports; a job still in progress
     * after the last check gives ERROR.
     */
    suspend fun execute(params: FullReportParamsModel): GenerateReportModel {
        repeat(30) {
            val generated = repository.generate(authSession.getAuthorizationHeader(), params)
            if (generated.state != ReportGenerationStatus.IN_PROGRESS) {
                return generated
            }
            delay(1000)
        }
        return GenerateReportModel(ReportGenerationStatus.ERROR, "", "")
    }
}
