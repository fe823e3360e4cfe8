package com.dordenex.listings.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

/**
 * Serialized by property name, so renaming key, selectedCurrencyId or isTitleVisible changes the
 * encoded form.
 */
@Serializable
data class CurrencyBottomSheetRoute(
    val key: String,
    val selectedCurrencyId: Long,
    val isTitleVisible: Boolean,
) : BottomSheetRoute {
    // Declared in the body so it stays out of equals, hashCode, copy and toString.
    override val initialUnderlayLoading: Boolean = true
}
