package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import unnamed.NavKey

/**
 * No parameters, so one shared instance stands for every visit.
 */
@Serializable data object SecurityRoute : NavKey
