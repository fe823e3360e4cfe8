/*
 * Argument-free serializable Navigation 3 key whose single instance compares equal everywhere.
 */
package com.dordenex.auth.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data object AuthBackStack : NavKey
