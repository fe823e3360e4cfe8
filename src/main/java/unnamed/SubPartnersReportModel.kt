package unnamed

/**
 * The rows of a fetched sub-partners report and its totals row.
 */
data class SubPartnersReportModel(
    val entries: List<ReportRow>,
    val total: ReportRow
)
