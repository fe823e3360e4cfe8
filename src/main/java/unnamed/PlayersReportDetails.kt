package unnamed

/**
 * The rows of a fetched players report and its totals footer.
 */
data class PlayersReportDetails(
    val rows: List<PlayersReportModel>,
    val footer: PlayersReportModel
)
