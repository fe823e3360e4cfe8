package unnamed

import androidx.navigation3.runtime.NavKey
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.update

/*
 * The forms in which the auth screens move on the navigator, over its state and command channel:
 * open a route (or a dialog) over the screen shown, replace that screen, or leave it. A member of
 * Navigator with the same form takes their place.
 */

/**
 * Opens route on top of the back stack shown, over the screen of class from: the router's guarded
 * push (RouterNavigationLambda kind 1). A move applies only when the screen on top is of class
 * from, else the state stays, so a second tap or a late callback opens nothing over another screen.
 */
fun Navigator.navigate(route: NavKey, from: KClass<*>) {
    commands.send(RouterNavigationLambda(from, this, route, 1))
}

/** The same as navigate: a dialog or sheet opens over the screen of class from. */
fun Navigator.open(route: NavKey, from: KClass<*>) = navigate(route, from)

/**
 * The screen shown gives way to route, when it is of class from: the router's guarded replace
 * (RouterNavigationLambda kind 0). An empty back stack blocks a replace but not a push.
 */
fun Navigator.replace(route: NavKey, from: KClass<*>) {
    state.update(RouterNavigationLambda(from, this, route, 0))
}

/**
 * Leaves the screen shown; a result, when given, goes to whoever observes its contract. The first
 * route of a back stack stays, but on a bottom-bar tab other than the dashboard it leaves the tab
 * for the dashboard and the tab opens again at its first route (a marketing screen that took the
 * menu's place, the support and mob cash tabs' back arrows). Leaving without a result clears the
 * last one, as every other move does, so a listener that subscribes later (a reopened screen's new
 * view model) does not get it.
 */
fun Navigator.back(result: NavigationResult? = null) {
    state.update { current ->
        val key = current.currentBackStackNavKey
        val stack = current.backStackMap[key] ?: return@update current
        val popped = when {
            stack.size > 1 -> current.copy(backStackMap = current.backStackMap.put(key, stack.removeAt(stack.lastIndex)))
            key is AppBottomNavigationBackStack && key != AppBottomNavigationBackStack.Dashboard ->
                shown(current.copy(backStackMap = current.backStackMap.remove(key)), AppBottomNavigationBackStack.Dashboard)
            else -> current
        }
        popped.copy(result = result)
    }
}
