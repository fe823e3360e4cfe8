/*
 * Polls report generation until the status leaves IN_PROGRESS and returns that result as it is.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

import kotlinx.coroutines.delay

class ReportPoller2(
    val reportApi: ReportGenerationRepository,
    val idProvider: AuthSession,
) {
    suspend fun pollReportStatus(params: GeneratePlayersReportParamsModel): Outcome {
        // A currencyId of -1 returns ERROR with empty strings and makes no request.
        if (params.currencyId == -1) {
            return Outcome(ReportGenerationStatus.ERROR, "", "")
        }

        var attempts = 0
        val maxAttempts = 30

        // Allows up to 30 requests with one second between them, so about 30 seconds of
        // IN_PROGRESS replies end in ERROR; each attempt fetches a fresh authorization header.
        while (attempts < maxAttempts) {
            val token = idProvider.getAuthorizationHeader()
            val result = reportApi.generateReport(
                token,
                params
            )

            when (result.status) {
                ReportGenerationStatus.IN_PROGRESS -> {
                    delay(1000L)
                    attempts++
                }
                else -> return result
            }
        }

        return Outcome(ReportGenerationStatus.ERROR, "", "")
    }
}
