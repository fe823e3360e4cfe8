/*
 * Polls a report's generation status until it leaves IN_PROGRESS, waiting between tries and giving
 * up after a fixed count.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.delay

class ReportStatusPoller(
    private val repository: ReportRepository2,
    private val requestProvider: AuthSession,
) {
    companion object {
        private const val MAX_ATTEMPTS: Int = 30
        private const val POLLING_DELAY: Long = 1000
    }

    suspend fun pollReport(
        arguments: ReportRequest
    ): GenerateSubPartnerReportModel {
        // Each of up to 30 tries reads the authorization header anew; any status other than
        // IN_PROGRESS is returned at once.
        repeat(MAX_ATTEMPTS) {
            val authorization = requestProvider.authorizationHeader
            val response = repository.getReportStatus(authorization, arguments)

            when (response.status) {
                ReportGenerationStatus.IN_PROGRESS -> delay(POLLING_DELAY)

                else -> {
                    return response
                }
            }
        }

        // Reached only after 30 IN_PROGRESS replies, at least 30 seconds of 1000 ms waits; an
        // ERROR model with empty strings is returned instead of throwing.
        return GenerateSubPartnerReportModel(
            ReportGenerationStatus.ERROR,
            "",
            ""
        )
    }
}
