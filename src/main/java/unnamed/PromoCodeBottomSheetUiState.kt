/*
 * Holds a promo code string together with a site and a currency string for a bottom sheet.
 */
package unnamed

data class PromoCodeBottomSheetUiState(
    val promoCode: String,
    val site: String,
    val currency: String
)
