/*
 * A singleton serializable route whose key() returns its own fixed string, not the one the report
 * routes share.
 */
package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.Route

@Serializable
data object ReportsMenuRoute : NavKey, Route {
    override fun key(): String {
        return "AppBottomNavigationBarHolder"
    }
}
