package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.PromoRoute

@Serializable
data object CreatePromoCodeRoute : NavKey, PromoRoute {

    /**
     * Fixed string, so every visit to this route returns the same key.
     */
    override fun key(): String? {
        return "PromoCodesScope"
    }
}
