package unnamed

/**
 * Holds the summary report API for SummaryReportRepository.
 */
class SummaryReportDataSource(
    val service: SummaryReportApi
)
