/*
 * Singleton serializable navigation key with no arguments.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.Route

@Serializable
data object CreatePromoCodeRoute : NavKey, Route {

    /**
     * No other route here returns this key.
     */
    override fun key(): String? {
        return "PromoCodesScope"
    }
}
