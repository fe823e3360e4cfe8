/*
 * Serializable bottom-sheet route with a key, the selected media type id and a withNotSelected
 * flag.
 */
package com.dordenex.listings.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data class MediaTypeBottomSheetRoute(
    val key: String,
    val selectedMediaTypeId: Long,
    val withNotSelected: Boolean,
) : BottomSheetRoute {
    /**
     * Always true, and callers cannot set it.
     */
    override val initialUnderlayLoading: Boolean = true
}
