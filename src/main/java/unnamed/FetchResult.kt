package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

/**
 * The answer of a marketing instruments generate call: its status, the report hash and the
 * server's message.
 */
data class FetchResult(
    val status: ReportGenerationStatus,
    val hash: String,
    val message: String
)
