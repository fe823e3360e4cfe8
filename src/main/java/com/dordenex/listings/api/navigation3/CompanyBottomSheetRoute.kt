package com.dordenex.listings.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

/**
 * Serialized by property name, so renaming key, selectedCompanyId, currencyId or withNotSelected
 * changes the encoded form.
 */
@Serializable
data class CompanyBottomSheetRoute(
    val key: String,
    val selectedCompanyId: Long,
    val currencyId: Long,
    val withNotSelected: Boolean,
) : BottomSheetRoute {
    // Declared in the body so it stays out of equals, hashCode, copy and toString.
    override val initialUnderlayLoading: Boolean = true
}
