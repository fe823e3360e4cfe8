/*
 * Serializable navigation key with no arguments, defined as a single data object.
 */
package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable data object NotificationsSettingsRoute : NavKey
