/*
 * Argument-free serializable bottom-sheet route whose initialUnderlayLoading is fixed at false.
 */
package com.dordenex.auth.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data object TwoFactorBottomSheetRoute : BottomSheetRoute {
    override val initialUnderlayLoading: Boolean = false
}
