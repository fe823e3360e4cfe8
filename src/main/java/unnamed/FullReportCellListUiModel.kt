package unnamed

/**
 * One report cell in a list, identified by id and carrying its expandable parameters.
 */
data class FullReportCellListUiModel(
    val id: Int,
    val params: ReportCellExpandableParams,
)
