/*
 * Groups a report's daily rows, their totals record and a separately stored row count.
 */
package unnamed

data class FullReportModel(
    val siteList: ArrayList<FullReportDay>,
    val total: FullReportTotalModel,
    val rowCount: Int
)
