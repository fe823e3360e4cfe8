package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.NavKey
import unnamed.ScopedRoute

@Serializable
data object PromoCodesRoute : NavKey, ScopedRoute {
    /**
     * Fixed literal key; changing it changes the scope identity this route reports.
     */
    override fun key(): String = "PromoCodesScope"
}
