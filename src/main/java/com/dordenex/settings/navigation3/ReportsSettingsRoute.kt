/*
 * Argument-free navigation key, serializable as a single data object instance.
 */
package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable data object ReportsSettingsRoute : NavKey
