package unnamed

/**
 * Holds the sub-partners report API for ReportRepository2.
 */
class ReportDataSource(
    val service: PartnerReportApi
)
