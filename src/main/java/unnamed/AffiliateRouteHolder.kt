package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * The affiliate links route that a deep link asked for before the user signed in.
 */
class AffiliateRouteHolder {
    var route: NavKey? = null
}
