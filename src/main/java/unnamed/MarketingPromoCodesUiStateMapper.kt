/*
 * Converts promo-code state into UI state. Each promo model becomes a UI item whose cornersType
 * comes from the item's index and the list's last index. The items are collected into an immutable
 * list, and the loading, refreshing and error values are passed through unchanged.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.MarketingPromoCodeModel as ActionLambda20

fun toMarketingPromoCodesUiState(state: MarketingPromoCodesState): MarketingPromoCodesUiState {
    val promocodesList = state.promoList.mapIndexed { index: Int, item: ActionLambda20 ->
        val type = CellCornersType.a(index, state.promoList.lastIndex)

        MarketingPromoCodeUiItem(
            indexInList = item.promoCodeId,
            promoCode = item.promoCode,
            stateText = item.site,
            promoCodeRules = item.merchant,
            cornersType = type,
        )
    }

    return MarketingPromoCodesUiState(
        promoList = promocodesList.toStableList(),
        state.loading,
        state.refreshing,
        state.error,
    )
}

private fun <T> List<T>.toStableList(): ImmutableList<T> = toImmutableList()
