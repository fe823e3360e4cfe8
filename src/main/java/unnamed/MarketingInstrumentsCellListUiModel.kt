package unnamed

/**
 * Equality covers both id and params, so changed params make a distinct item.
 */
data class MarketingInstrumentsCellListUiModel(
    val id: Int,
    val params: ReportCellExpandableParams
)
