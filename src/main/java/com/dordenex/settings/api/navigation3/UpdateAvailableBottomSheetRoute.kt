/*
 * Serializable bottom sheet route carrying the app update type it is shown for.
 */
package com.dordenex.settings.api.navigation3

import com.dordenex.settings.api.domain.model.AppUpdateType
import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data class UpdateAvailableBottomSheetRoute(
    val type: AppUpdateType
) : BottomSheetRoute {
    /**
     * Declared in the body, so equals and copy compare only type; it is always false.
     */
    override val initialUnderlayLoading: Boolean = false
}
