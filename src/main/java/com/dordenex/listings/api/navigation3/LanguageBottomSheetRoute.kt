package com.dordenex.listings.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

/**
 * Serialized by property name, so renaming key, selectedLanguageId or withNotSelected changes the
 * encoded form.
 */
@Serializable
data class LanguageBottomSheetRoute(
    val key: String,
    val selectedLanguageId: Long,
    val withNotSelected: Boolean,
) : BottomSheetRoute {
    // Declared in the body so it stays out of equals, hashCode, copy and toString.
    override val initialUnderlayLoading: Boolean = true
}
