/*
 * Navigation key with no arguments; a data object, so it has one instance.
 */
package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable data object MarketingSettingsRoute : NavKey
