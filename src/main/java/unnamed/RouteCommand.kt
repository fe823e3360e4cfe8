package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * A change of the navigation state that the navigator's command channel applies. Kind 9 opens
 * route on top of the back stack shown.
 */
class RouteCommand(val kind: Int, val route: NavKey, val navigator: Navigator) : (NavigationState) -> NavigationState {
    override fun invoke(state: NavigationState): NavigationState = when (kind) {
        9 -> {
            val key = state.currentBackStackNavKey
            val stack = state.backStackMap[key] ?: kotlinx.collections.immutable.persistentListOf(navigator.screenFactory.rootScreen(key))
            state.copy(backStackMap = state.backStackMap.put(key, stack.add(route)), result = null)
        }
        else -> state
    }
}
