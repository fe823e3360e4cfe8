/*
 * Serializable navigation key with no data; as a data object it has a single instance.
 */
package com.dordenex.settings.api.navigation3

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data object AppUpdateBackStack : NavKey
