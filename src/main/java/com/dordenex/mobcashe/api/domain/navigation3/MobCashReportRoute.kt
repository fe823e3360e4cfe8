package com.dordenex.mobcashe.api.domain.navigation3

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * The mob cash report's destination (RouteScreenRenderer case 8); it takes no arguments.
 */
@Serializable
data object MobCashReportRoute : NavKey
