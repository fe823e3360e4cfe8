/*
 * Screen state for a summary report: loading and refresh flags, list rows, the generated report,
 * two filter bundles and an expanded flag.
 */
package unnamed

data class SummaryReportState(
    val isLoading: Boolean,
    val refreshing: Boolean,
    val summaryReportList: List<SummaryListItem>,
    val summaryReport: ReportGenerationResult,
    val filterState: ReportDataBundle,
    val expanded: Boolean,
    val userSettingsFilterState: ReportDataBundle,
)
