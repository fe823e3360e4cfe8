/*
 * Serializable bottom-sheet route for one filter type, sharing a fixed scope key.
 */
package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute
import unnamed.ScopedRoute

@Serializable
data class FilterBottomSheetRoute(val filterBottomSheetType: FilterBottomSheetTypeEnum) :
    BottomSheetRoute, ScopedRoute {
    /**
     * Body property: left out of equals and copy, always true.
     */
    override val initialUnderlayLoading: Boolean = true

    /**
     * Same literal as the three report routes' key().
     */
    override fun key() = "FilterBottomSheetDialogScope"
}
