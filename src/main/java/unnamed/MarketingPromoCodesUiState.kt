package unnamed

/**
 * Promo code screen state. Loading, refreshing and error are independent flags.
 */
data class MarketingPromoCodesUiState(
    val promoList: ChipList,
    val loading: Boolean,
    val refreshing: Boolean,
    val error: Boolean
)
