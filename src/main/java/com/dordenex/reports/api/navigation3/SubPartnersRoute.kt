/*
 * A singleton serializable route that, like PlayersReportRoute, implements ScopedRoute and returns
 * the same fixed key string.
 */
package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.NavigableRoute
import unnamed.ScopedRoute

@Serializable
data object SubPartnersRoute : NavKey, NavigableRoute, ScopedRoute {
    override fun key(): String {
        return "FilterBottomSheetDialogScope"
    }
}
