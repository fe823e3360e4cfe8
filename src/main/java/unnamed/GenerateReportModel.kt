package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

/**
 * The state of a summary or full report job and the hash its report is fetched with.
 */
data class GenerateReportModel(
    val state: ReportGenerationStatus,
    val hash: String,
    val message: String
)
