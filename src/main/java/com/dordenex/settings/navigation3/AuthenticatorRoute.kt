/*
 * Navigation key with no arguments that kotlinx.serialization can serialize.
 */
package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable data object AuthenticatorRoute : NavKey
