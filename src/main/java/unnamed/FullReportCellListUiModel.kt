/*
 * Pairs an integer id with the params ExpandableItem requires.
 */
package unnamed

data class FullReportCellListUiModel(
    val id: Int,
    override val params: ReportCellExpandableParams,
) : ExpandableItem
