/*
 * Singleton navigation key that is both navigable and scoped.
 */
package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.NavigableRoute
import unnamed.ScopedRoute
import androidx.navigation3.runtime.NavKey

@Serializable
data object MarketingInstrumentsRoute : NavKey, ScopedRoute, NavigableRoute {
    /**
     * Matches FilterBottomSheetRoute.key(); editing either string alone makes them differ.
     */
    override fun key() = "FilterBottomSheetDialogScope"
}
