/*
 * Serializable bottom sheet route carrying a key and the report period currently selected, so the
 * sheet can open with that period set.
 */
package com.dordenex.settings.api.navigation3

import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data class DashboardPeriodBottomSheetRoute(
    val key: String,
    val selectedPeriod: DashBoardReportPeriod
) : BottomSheetRoute {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; every instance holds false.
     */
    override val initialUnderlayLoading: Boolean = false
}
