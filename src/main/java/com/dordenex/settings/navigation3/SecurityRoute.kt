/*
 * Serializable data object used as a navigation key that takes no arguments.
 */
package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable data object SecurityRoute : NavKey
