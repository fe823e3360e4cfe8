package unnamed

/**
 * The players report's totals row, null until a report has loaded, and whether it is expanded.
 */
data class PlayerReportTotalState(
    val totalRow: PlayersReportModel?,
    val totalExpanded: Boolean
)
