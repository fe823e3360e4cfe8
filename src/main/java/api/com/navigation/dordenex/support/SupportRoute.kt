package api.com.navigation.dordenex.support

import kotlinx.serialization.Serializable
import unnamed.Route
import unnamed.RouteKey

@Serializable
public data object SupportRoute : RouteKey, Route {
    /**
     * The key is fixed, and a data object has exactly one instance.
     */
    override fun key(): String = "AppBottomNavigationBarHolder"
}
