package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

/**
 * The answer of a players report generate call: its status, the server's message and the report
 * hash the rows are fetched with.
 */
data class Outcome(
    val status: ReportGenerationStatus,
    val message: String,
    val reportId: String
)
