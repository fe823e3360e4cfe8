/*
 * Serializable singleton dashboard destination, identified in navigation by a fixed string key.
 */
package com.dordenex.dashboard.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.Route
import androidx.navigation3.runtime.NavKey

@Serializable
data object DashboardRoute : Route, NavKey {
    override fun key(): String = "AppBottomNavigationBarHolder"
}
