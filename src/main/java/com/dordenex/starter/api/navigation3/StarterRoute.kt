/*
 * Serializable navigation key for the starter route.
 */
package com.dordenex.starter.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data object StarterRoute : NavKey
