/*
 * Immutable snapshot of the filter sheet: each filter value as a string, two player toggles, and
 * whether the clear-filter button is enabled.
 */
package unnamed

internal data class FilterBottomSheetDialogUiState(
    val currency: String,
    val site: String,
    val mediaType: String,
    val subId: String,
    val campaign: String,
    val playerId: String,
    val country: String,
    val showOnlyNewPlayers: Boolean,
    val showOnlyPlayersWithoutDeposit: Boolean,
    val registrationDate: String,
    val startDate: String,
    val endDate: String,
    val clearFilterButtonEnabled: Boolean,
    )
