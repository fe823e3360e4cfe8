/*
 * Singleton scoped navigation key; unlike the other report routes, not NavigableRoute.
 */
package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.ScopedRoute
import androidx.navigation3.runtime.NavKey

@Serializable
data object PaymentHistoryRoute : NavKey, ScopedRoute {
    /**
     * Shares the filter bottom sheet scope key literal.
     */
    override fun key() = "FilterBottomSheetDialogScope"
}
