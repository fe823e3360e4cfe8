package com.dordenex.reports.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

/**
 * Two routes with equal key and value are equal whatever initialUnderlayLoading holds.
 */
@Serializable
data class YesNoBottomSheetRoute(
    val key: String,
    val value: Boolean
) : BottomSheetRoute {
    // Kept out of the constructor so it takes no part in copy, equals, hashCode and toString
    override var initialUnderlayLoading: Boolean = false
}
