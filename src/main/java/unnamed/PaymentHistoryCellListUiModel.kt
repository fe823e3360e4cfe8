/*
 * Pairs an integer id with the expandable report cell parameters for one payment history list
 * entry.
 */
package unnamed

data class PaymentHistoryCellListUiModel(
    val id: Int,
    override val params: ReportCellExpandableParams
) : ExpandableItem
