package unnamed

import androidx.navigation3.runtime.NavKey
import com.dordenex.navigation.core.ResultFlow
import com.dordenex.starter.api.navigation3.StarterBackStack
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The app's router. It holds the navigation state, which opens on the starter back stack.
 */
class Navigator(val screenFactory: ResultStore = ResultStore()) {

    val state = MutableStateFlow(
        NavigationState(
            currentBackStackNavKey = StarterBackStack,
            backStackMap = persistentMapOf(StarterBackStack to persistentListOf(screenFactory.rootScreen(StarterBackStack))),
        )
    )

    val commands = CommandChannel(state)

    /**
     * Shows the back stack of backStackNavKey. Given entries become that back stack; with none, a
     * back stack already there is kept and a new one opens with its first route.
     */
    fun navigateTo(backStackNavKey: NavKey, vararg entries: NavKey) {
        state.update { current -> shown(current, backStackNavKey, *entries) }
    }

    /**
     * current with the back stack of backStackNavKey shown: navigateTo's update, which the bottom
     * bar runs as BackStackLambda kind 2.
     */
    fun shown(current: NavigationState, backStackNavKey: NavKey, vararg entries: NavKey): NavigationState {
        val stack = if (entries.isNotEmpty()) {
            entries.toList().toPersistentList()
        } else {
            current.backStackMap[backStackNavKey] ?: persistentListOf(screenFactory.rootScreen(backStackNavKey))
        }
        return current.copy(
            currentBackStackNavKey = backStackNavKey,
            backStackMap = current.backStackMap.put(backStackNavKey, stack),
            result = null,
        )
    }

    /**
     * The results sent under a contract of the same class and key as contract.
     */
    fun observe(contract: KeyMatcher): Flow<Any> = ResultFlow(state, contract, this)

    /** Holds buildExtras (SessionComponentsParts), which the router's moves call. */
    companion object
}
