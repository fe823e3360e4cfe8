package unnamed

import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

/**
 * One item of the bottom bar (KoinModuleRegistrar.buildNavigationBarState): its title and icon,
 * the tab's back stack it opens, and whether that tab is the one shown.
 */
data class BottomNavigationItem(
    val titleResOrId: Int,
    val iconRes: Int,
    val destination: AppBottomNavigationBackStack,
    val isSelected: Boolean,
)
