/*
 * Serializable bottom-sheet navigation key carrying a promo code, its id, site and currency.
 */
package com.dordenex.marketing.api.navigation3

import kotlinx.serialization.Serializable
import unnamed.BottomSheetRoute

@Serializable
data class PromoCodeBottomSheetRoute(val promoCode: String, val promoCodeId: Int, val site: String, val currency: String) : BottomSheetRoute {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override var initialUnderlayLoading: Boolean = false
}
