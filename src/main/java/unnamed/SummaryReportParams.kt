package unnamed

/**
 * What the summary report is asked for; a siteId of -1 means every site.
 */
data class SummaryReportParams(
    val currencyId: Int,
    val dateFrom: String,
    val siteId: Int,
    val dateTo: String
)
