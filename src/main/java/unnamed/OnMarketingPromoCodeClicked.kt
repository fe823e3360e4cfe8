/*
 * Action carrying the promo-code UI item that was clicked.
 */
package unnamed

internal data class OnMarketingPromoCodeClicked(
    val marketingPromoCodeUiModel: MarketingPromoCodeUiItem,
) : MarketingInstrumentsAction
