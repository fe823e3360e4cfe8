/*
 * A singleton serializable route returning the shared key string, though unlike PlayersReportRoute
 * it does not implement ScopedRoute.
 */
package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.NavigableRoute

@Serializable
data object SummaryReportRoute : NavKey, NavigableRoute {
    override fun key(): String {
        return "FilterBottomSheetDialogScope"
    }
}
