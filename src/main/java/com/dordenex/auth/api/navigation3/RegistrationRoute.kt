/*
 * Argument-free serializable navigation key; being a data object, it has one instance.
 */
package com.dordenex.auth.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data object RegistrationRoute : NavKey
