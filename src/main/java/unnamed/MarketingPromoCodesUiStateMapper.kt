package unnamed

import org.melvorix.uikit.core.CellCornersType

fun toMarketingPromoCodesUiState(state: MarketingPromoCodesState): MarketingPromoCodesUiState {
    // Corner type is derived from each item's position against the last index, so it is recomputed
    // whenever the list changes.
    val promocodesList = state.promoList.mapIndexed { index: Int, item: ActionLambda20 ->
        val type = CellCornersType.a(index, state.promoList.lastIndex)

        ClientInfoPanelInterface(
            promo_codes_id = item.promoCodeId,
            promocode = item.promoCode,
            site = item.site,
            merchant = item.merchant,
            type = type,
        )
    }

    // loading, refreshing and error are passed by position, so their order must match the
    // constructor.
    return MarketingPromoCodesUiState(
        promocodesList = promocodesList.toStableList(),
        state.loading,
        state.refreshing,
        state.error,
    )
}
