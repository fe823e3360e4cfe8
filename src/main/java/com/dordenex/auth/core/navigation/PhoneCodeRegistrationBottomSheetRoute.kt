/*
 * Serializable bottom-sheet route whose equality follows selectedPhoneCodeId;
 * initialUnderlayLoading is always true.
 */
package com.dordenex.auth.core.navigation

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data class PhoneCodeRegistrationBottomSheetRoute(
    val selectedPhoneCodeId: Long
) : BottomSheetRoute {
    override val initialUnderlayLoading: Boolean = true
}
