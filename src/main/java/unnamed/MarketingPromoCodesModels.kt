package unnamed

import org.melvorix.uikit.core.CellCornersType

/**
 * The promo-codes screen's state: the partner's promo codes as the server lists them, and the
 * loading, refreshing and error flags.
 */
data class MarketingPromoCodesState(
    val promoList: List<MarketingPromoCodeModel>,
    val loading: Boolean,
    val refreshing: Boolean,
    val error: Boolean,
)

/**
 * One promo-code cell: the code, its site and currency, and its place in the list (the index the
 * analytics and the promo-code sheet carry).
 */
data class MarketingPromoCodeUiItem(
    val indexInList: Int,
    val promoCode: String,
    val stateText: String,
    val promoCodeRules: String,
    val cornersType: CellCornersType,
)

/** What the promo-codes screen sends its view model. */
sealed interface MarketingPromoCodesEvent {
    data object OnNavigationClick : MarketingPromoCodesEvent
    data object OnCreatePromoCodeClick : MarketingPromoCodesEvent
    data object OnRetryClick : MarketingPromoCodesEvent
    data object OnSystemBackClick : MarketingPromoCodesEvent
    data class OnCopyIconClick(val promoCode: MarketingPromoCodeUiItem) : MarketingPromoCodesEvent
    data class OnPromoCodeClick(val promoCodeUiModel: MarketingPromoCodeUiItem) : MarketingPromoCodesEvent
}

/** The promo-codes screen's one-shot effects. */
sealed interface MarketingPromoCodesSideEffect {
    /** copyText goes to the clipboard; promoCodeText is the bare code. */
    data class CopyPromoCodeData(val copyText: String, val promoCodeText: String) : MarketingPromoCodesSideEffect
}

/**
 * The promo-codes screen's first state (PromoCodesViewModel's initial state factory, case 7):
 * an empty list that is loading.
 */
class IndexedProvider(private val id: Int) : () -> MarketingPromoCodesState {
    override fun invoke(): MarketingPromoCodesState = MarketingPromoCodesState(emptyList(), loading = true, refreshing = false, error = false)
}

/** The promo-codes screen's state mapper (toMarketingPromoCodesUiState). */
object MarketingPromoCodesUiStateMapper : (MarketingPromoCodesState) -> MarketingPromoCodesUiState {
    override fun invoke(state: MarketingPromoCodesState): MarketingPromoCodesUiState = toMarketingPromoCodesUiState(state)
}
