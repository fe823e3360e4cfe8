/*
 * Serializable bottom-sheet route with a key, the selected site id and a withNotSelected flag.
 */
package com.dordenex.listings.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data class SiteBottomSheetRoute(
    val key: String,
    val selectedSiteId: Long,
    val withNotSelected: Boolean,
) : BottomSheetRoute {
    /**
     * Fixed to true for every instance.
     */
    override val initialUnderlayLoading: Boolean = true
}
