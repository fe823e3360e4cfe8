/*
 * Singleton serializable bottom-sheet route with no arguments.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data object MediaSizeBottomSheetRoute : BottomSheetRoute {
    /**
     * A val fixed at false, unlike the affiliate details sheet's var.
     */
    override val initialUnderlayLoading: Boolean = false
}
