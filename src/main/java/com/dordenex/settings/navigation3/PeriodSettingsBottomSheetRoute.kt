/*
 * Bottom-sheet route holding a key string and a selected ReportPeriod, both of which are
 * serialized as constructor properties.
 */
package com.dordenex.settings.navigation3

import com.dordenex.core.models.ReportPeriod
import kotlinx.serialization.Serializable
import unnamed.UnderlayLoadingRoute
import unnamed.BottomSheetRoute

@Serializable
data class PeriodSettingsBottomSheetRoute(
    val key: String,
    val selectedPeriod: ReportPeriod,
) : BottomSheetRoute {
    // Serialized, but not part of equals/hashCode/toString/copy
    override var initialUnderlayLoading: Boolean = false
        private set
}
