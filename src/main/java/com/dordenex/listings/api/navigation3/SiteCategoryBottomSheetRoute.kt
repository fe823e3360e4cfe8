/*
 * Serializable bottom-sheet route holding only the selected site category id.
 */
package com.dordenex.listings.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data class SiteCategoryBottomSheetRoute(
    val selectedSiteCategoryId: Long,
) : BottomSheetRoute {
    /**
     * Fixed to true for every instance.
     */
    override val initialUnderlayLoading: Boolean = true
}
