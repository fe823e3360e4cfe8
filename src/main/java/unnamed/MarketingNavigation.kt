package unnamed

import androidx.navigation3.runtime.NavKey
import kotlin.reflect.KClass

/*
 * The forms in which the marketing and listing screens move on the navigator (see
 * AuthNavigation.kt): open a route over the screen of class from, leave the screen with an
 * optional result.
 */

/** Opens route over the screen of class from. */
fun Navigator.navigateTo(route: NavKey, from: KClass<*>) = navigate(route, from)

/** Leaves the screen shown; result, when given, goes to whoever observes its contract. */
fun Navigator.navigateBack(result: NavigationResult?) = back(result)
