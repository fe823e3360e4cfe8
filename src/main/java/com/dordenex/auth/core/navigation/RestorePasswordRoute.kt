/*
 * Argument-free serializable navigation key, a singleton, for a Navigation 3 back stack.
 */
package com.dordenex.auth.core.navigation

import kotlinx.serialization.Serializable

import androidx.navigation3.runtime.NavKey

@Serializable
data object RestorePasswordRoute : NavKey
