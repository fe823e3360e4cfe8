/*
 * Argument-free serializable Navigation 3 key backed by a single data-object instance.
 */
package com.dordenex.auth.core.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data object RegistrationCompleteRoute : NavKey
