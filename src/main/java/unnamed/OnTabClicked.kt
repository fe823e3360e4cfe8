/*
 * Event carrying the navigation key of a clicked tab for back-stack handling.
 */
package unnamed

import androidx.navigation3.runtime.NavKey as ScreenKey

data class OnTabClicked(
    val backStackNavKey: ScreenKey,
) : BackStackEvent
