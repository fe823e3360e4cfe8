/*
 * Serializable singleton navigation key for the promo codes screen, returning a fixed scope key.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.ScopedRoute

@Serializable
data object PromoCodesRoute : NavKey, ScopedRoute {
    override fun key(): String = "PromoCodesScope"
}
