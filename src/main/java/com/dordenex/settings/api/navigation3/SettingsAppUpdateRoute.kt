/*
 * Serializable navigation key carrying the app update type; two keys with the same type are equal.
 */
package com.dordenex.settings.api.navigation3

import com.dordenex.settings.api.domain.model.AppUpdateType
import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class SettingsAppUpdateRoute(
    val type: AppUpdateType,
) : NavKey
