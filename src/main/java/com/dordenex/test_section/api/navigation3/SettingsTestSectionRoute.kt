/*
 * Singleton serializable NavKey, so every use of it is the same equal key.
 */
package com.dordenex.test_section.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data object SettingsTestSectionRoute : NavKey
