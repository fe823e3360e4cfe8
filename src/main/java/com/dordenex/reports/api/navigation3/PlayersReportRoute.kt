/*
 * A singleton serializable route whose key() returns the same fixed string as SubPartnersRoute and
 * SummaryReportRoute.
 */
package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.NavigableRoute
import unnamed.ScopedRoute

@Serializable
data object PlayersReportRoute : NavKey, NavigableRoute, ScopedRoute {
    override fun key(): String {
        return "FilterBottomSheetDialogScope"
    }
}
