package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

/**
 * A summary report load: its status, its figures (zeros until it succeeds) and the server's
 * message.
 */
data class ReportGenerationResult(
    val status: ReportGenerationStatus = ReportGenerationStatus.IN_PROGRESS,
    val data: ReportTotals = ReportTotals(0, 0, 0, 0.0, 0, 0.0, 0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
    val message: String = ""
)
