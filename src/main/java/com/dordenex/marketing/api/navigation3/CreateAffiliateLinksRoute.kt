/*
 * Argument-free serializable navigation key, kept as a single data object.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.Route
import androidx.navigation3.runtime.NavKey

@Serializable
data object CreateAffiliateLinksRoute : NavKey, Route {

    /**
     * Matches AffiliateLinksRoute's key.
     */
    override fun key(): String? {
        return "AffiliateLinksScope"
    }
}
