/*
 * An expandable list item identified by id, carrying its expansion parameters.
 */
package unnamed

data class MarketingInstrumentsCellListUiModel(
    val id: Int,
    override val params: ReportCellExpandableParams
) : ExpandableItem
