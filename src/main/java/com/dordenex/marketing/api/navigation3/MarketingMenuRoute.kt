/*
 * Singleton serializable navigation key with no arguments.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.Route

@Serializable
data object MarketingMenuRoute : NavKey, Route {

    /**
     * Only key string here not ending in Scope.
     */
    override fun key(): String? {
        return "AppBottomNavigationBarHolder"
    }
}
