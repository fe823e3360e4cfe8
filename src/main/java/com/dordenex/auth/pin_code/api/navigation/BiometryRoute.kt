/*
 * Argument-free serializable singleton navigation key for a Navigation 3 back stack.
 */
package com.dordenex.auth.pin_code.api.navigation

import kotlinx.serialization.Serializable

import androidx.navigation3.runtime.NavKey

@Serializable
data object BiometryRoute : NavKey
