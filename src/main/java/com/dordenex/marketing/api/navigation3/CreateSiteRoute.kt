/*
 * Serializable navigation key with no arguments, as one data object.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.Route

@Serializable
data object CreateSiteRoute : NavKey, Route {

    /**
     * Same key string as MarketingSitesRoute returns.
     */
    override fun key(): String? {
        return "MarketingSitesScope"
    }
}
