/*
 * Acts as the marketing menu's state update. invoke rebuilds the menu's items from the enum alone,
 * ignoring the scope and any previous items, and resolves each title through the view model's
 * resources.
 */
package unnamed

import com.dordenex.marketing.impl.presentation.main.MarketingType
import org.melvorix.uikit.core.CellCornersType

/**
 * Fills the marketing menu: one cell per MarketingType in declaration order, the first with its
 * top corners rounded and the last with its bottom corners.
 */
class ListenerCallback(private val viewModel: MarketingMenuViewModel) : (StateUpdateScope, MarketingState) -> MarketingState {
    override fun invoke(scope: StateUpdateScope, state: MarketingState): MarketingState {
        val types = MarketingType.values()
        return state.copy(
            marketingListItem = types.mapIndexed { index, type ->
                MarketingUiModel(
                    title = viewModel.resources.getString(titleOf(type)),
                    iconRes = iconOf(type),
                    cornersType = when (index) {
                        // Index 0 is checked first, so with a single type its one cell gets TOP
                        // rather than BOTTOM. With four types, indices 1 and 2 get NONE.
                        0 -> CellCornersType.TOP
                        types.lastIndex -> CellCornersType.BOTTOM
                        else -> CellCornersType.NONE
                    },
                    marketingType = type,
                )
            }
        )
    }

    /**
     * Both when tables are exhaustive with no else branch, so adding a MarketingType stops
     * compilation until it has a title and an icon here.
     */
    private fun titleOf(type: MarketingType): Int = when (type) {
        MarketingType.MY_SITES -> R.string.marketing_my_sources
        MarketingType.AFFILIATE_LINKS -> R.string.marketing_affiliate_links
        MarketingType.PROMO_CODES -> R.string.marketing_promo_codes
        MarketingType.PROMO_MATERIALS -> R.string.marketing_promo_materials
    }

    private fun iconOf(type: MarketingType): Int = when (type) {
        MarketingType.MY_SITES -> R.drawable.ic_marketing_my_sites
        MarketingType.AFFILIATE_LINKS -> R.drawable.ic_marketing_affiliate_links
        MarketingType.PROMO_CODES -> R.drawable.ic_marketing_promo_codes
        MarketingType.PROMO_MATERIALS -> R.drawable.ic_marketing_promo_materials
    }
}
