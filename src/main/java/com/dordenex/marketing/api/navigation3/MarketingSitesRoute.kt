/*
 * Argument-free serializable navigation key held as a data object.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.Route

@Serializable
data object MarketingSitesRoute: NavKey, Route {
    /**
     * Shared with CreateSiteRoute's key.
     */
    override fun key(): String? {
        return "MarketingSitesScope"
    }
}
