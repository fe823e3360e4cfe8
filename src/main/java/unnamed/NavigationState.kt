package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap

/**
 * The app's navigation: one back stack per back-stack key (the starter, auth, each bottom-bar
 * tab, app update), the key of the back stack shown, and the result last sent back to a screen
 * (until the next move).
 */
data class NavigationState(
    val currentBackStackNavKey: NavKey,
    val backStackMap: PersistentMap<NavKey, PersistentList<NavKey>>,
    val result: NavigationResult? = null,
) {
    companion object
}

/**
 * The entry on top of the shown back stack: the route on screen (the first commit's
 * CommonUtils2.getCurrentEntry). Null, with an error logged, when that back stack is missing or
 * empty.
 */
fun NavigationState.getCurrentEntry(): NavKey? = CommonUtils2.getCurrentEntry(this)
