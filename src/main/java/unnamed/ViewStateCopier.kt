package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * The bottom bar's state (BottomNavigationViewModel): the back stack shown and whether the support
 * tab is in the bar (CommonConfig.hasSupport). KoinModuleRegistrar.buildNavigationBarState maps it
 * to the bar's items.
 */
data class ViewStateCopier(
    val screen: NavKey,
    val supportVisible: Boolean,
)
