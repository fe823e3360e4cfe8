/*
 * Single-instance navigation key with no arguments, serializable as a data object.
 */
package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable data object DashboardSettingsRoute : NavKey
