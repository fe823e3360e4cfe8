/*
 * Each case is one screen action that handleEvent receives. The objects carry nothing. The data
 * cases carry a tab index, a chip or a permission flag.
 */
package unnamed

/**
 * What the sub-partners report screen asks of its view model.
 */
sealed interface SubPartnersEvent {
    data object Back : SubPartnersEvent
    data object ToggleMenu : SubPartnersEvent
    data object OpenFilters : SubPartnersEvent
    data object Refresh : SubPartnersEvent
    data class TabSelected(val index: Int) : SubPartnersEvent
    data class ChipClicked(val chip: FilterChip) : SubPartnersEvent
    data class ChipCleared(val chip: FilterChip) : SubPartnersEvent
    data object Close : SubPartnersEvent
    /**
     * The report screen's save button always sends true here and does not check first.
     */
    data class SaveReport(val hasPermission: Boolean) : SubPartnersEvent
    data class PermissionResult(val granted: Boolean) : SubPartnersEvent
}
