/*
 * Immutable state of the players report screen: two filter states (filterState and
 * userSettingsFilterState), refresh, save and loading flags, the totals, the player rows and a set
 * of expanded entries. As a data class, its equals and hashCode cover all eight fields. The
 * companion gives Java callers a static copy that passes every argument, including the mask,
 * straight to copyMasked.
 */
package unnamed

internal data class PlayersReportState(
    val filterState: PlayersReportFilterState,
    val userSettingsFilterState: PlayersReportFilterState,
    val refreshing: Boolean,
    val saveReportLoading: Boolean,
    val playerReportTotalState: PlayerReportTotalState,
    val isLoading: Boolean,
    val playersList: List<PlayersReportModel>,
    val expandedSet: Set<Any>,
) {
    companion object {
        /** copy with a mask, as ErrorHandler (Java) calls it: the compiler's copy$default (copyMasked). */
        @JvmStatic
        fun copy(state: PlayersReportState, filterState: PlayersReportFilterState?, userSettingsFilterState: PlayersReportFilterState?,
            refreshing: Boolean, saveReportLoading: Boolean, playerReportTotalState: PlayerReportTotalState?, isLoading: Boolean,
            playersList: List<PlayersReportModel>?, expandedSet: Set<Any>?, mask: Int): PlayersReportState =
            copyMasked(state, filterState, userSettingsFilterState, refreshing, saveReportLoading, playerReportTotalState, isLoading, playersList, expandedSet, mask)
    }
}
