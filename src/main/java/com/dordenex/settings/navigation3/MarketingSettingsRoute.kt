package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import unnamed.NavKey

/**
 * Single instance without state; toString prints the plain name MarketingSettingsRoute.
 */
@Serializable data object MarketingSettingsRoute : NavKey
