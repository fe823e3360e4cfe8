/*
 * A serializable singleton navigation route whose key() returns one fixed string, not its own
 * name.
 */
package api.com.navigation.dordenex.support

import kotlinx.serialization.Serializable
import unnamed.Route
import androidx.navigation3.runtime.NavKey

@Serializable
public data object SupportRoute : NavKey, Route {
    override fun key(): String = "AppBottomNavigationBarHolder"
}
