/*
 * Navigation key with no arguments, declared as a serializable data object.
 */
package com.dordenex.settings.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable data object ThemesScreenRoute : NavKey
