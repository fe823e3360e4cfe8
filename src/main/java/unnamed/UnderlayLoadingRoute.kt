package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * A route shown over the screen below it; initialUnderlayLoading tells whether that screen shows
 * loading while it is open.
 */
interface UnderlayLoadingRoute : NavKey {
    val initialUnderlayLoading: Boolean
}
