package unnamed

/**
 * Holds two filter states: the active one and the one from user settings.
 */
internal data class PlayersReportState(
    val filterState: PlayersReportFilterState,
    val userSettingsFilterState: PlayersReportFilterState,
    val refreshing: Boolean,
    val saveReportLoading: Boolean,
    val playerReportTotalState: PlayerReportTotalState,
    val isLoading: Boolean,
    val playersList: List<PlayersReportModel>,
    val expandedSet: Set<Any>,
)
