/*
 * Holds the summary report state: loading and refresh flags, rows, filters, expansion, info text
 * and an Int filter icon.
 */
package unnamed

data class SummaryReportUiState(
    val isLoading: Boolean,
    val refreshing: Boolean,
    val summaryReportList: List<FilterReportRow>,
    val filterList: List<UIFilterList>,
    val expanded: Boolean,
    val showFullReportInfoText: String,
    val filterIcon: Int

)
