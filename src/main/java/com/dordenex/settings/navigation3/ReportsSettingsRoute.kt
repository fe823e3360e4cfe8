package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import unnamed.NavKey

/**
 * Stateless route; encodes with no fields and equals any ReportsSettingsRoute instance.
 */
@Serializable data object ReportsSettingsRoute : NavKey
