/*
 * Immutable screen state holding the promo code list plus loading, refreshing and error flags.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

data class MarketingPromoCodesUiState(
    val promoList: ImmutableList<MarketingPromoCodeUiItem>,
    val loading: Boolean,
    val refreshing: Boolean,
    val error: Boolean
)
