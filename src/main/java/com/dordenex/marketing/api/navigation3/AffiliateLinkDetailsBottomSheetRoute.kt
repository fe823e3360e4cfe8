/*
 * Serializable bottom-sheet route holding the fields shown for one affiliate link.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data class AffiliateLinkDetailsBottomSheetRoute(
    val link: String,
    val linkId: Int,
    val currency: String,
    val targetLink: String,
    val subId: String,
    val visible: Boolean,
    val site: String,
): BottomSheetRoute {
    /**
     * Starts false but, being a var, can be reassigned later.
     */
    override var initialUnderlayLoading: Boolean = false
}
