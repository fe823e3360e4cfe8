/*
 * Holds the period bounds, currency, site and marketing id of a full report.
 */
package unnamed

data class FullReportParamsModel(
    val startPeriod: String,
    val endPeriod: String,
    val currencyId: Int,
    val siteId: Int,
    val marketingId: String = "",
)
