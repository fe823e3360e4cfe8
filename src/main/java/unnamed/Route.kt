package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * A route that names the holder it opens in: routes with the same key share one holder (for
 * example "AppBottomNavigationBarHolder" for the bottom bar's tab routes).
 */
interface Route : NavKey {
    fun key(): String?
}
