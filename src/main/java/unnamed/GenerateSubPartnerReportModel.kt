/*
 * Report generation status paired with an optional hash and error.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

data class GenerateSubPartnerReportModel(
    val status: ReportGenerationStatus,
    val hash: String?,
    val error: String?
)
