/*
 * Serializable singleton navigation key for the promo material screen, returning a fixed scope
 * key.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.ScopedRoute
import androidx.navigation3.runtime.NavKey

@Serializable
data object PromoMaterialRoute : NavKey, ScopedRoute {
    override fun key(): String = "PromoMaterialScope"
}
