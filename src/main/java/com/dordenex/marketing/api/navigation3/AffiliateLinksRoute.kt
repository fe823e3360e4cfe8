/*
 * Serializable navigation key carrying an isAdded flag.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.Route
import androidx.navigation3.runtime.NavKey

@Serializable
data class AffiliateLinksRoute(val isAdded: Boolean) : NavKey, Route {

    /**
     * Returns the same key string as CreateAffiliateLinksRoute.
     */
    override fun key(): String? {
        return "AffiliateLinksScope"
    }
}
