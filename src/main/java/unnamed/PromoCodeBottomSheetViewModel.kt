package unnamed

import com.dordenex.marketing.api.navigation3.PromoCodeBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/** The promo-code sheet: the code, its site and currency (the first commit's PromoCodeBottomSheetUiState). */
typealias PromoCodeBottomSheetState = PromoCodeBottomSheetUiState

/** What the promo-code sheet sends its view model. */
sealed interface PromoCodeBottomSheetAction {
    data object CopyClick : PromoCodeBottomSheetAction
    data object ShareClick : PromoCodeBottomSheetAction
}

/** The promo-code sheet's one-shot effects. */
sealed interface PromoCodeBottomSheetSideEffect {
    /** text goes to the clipboard, message is shown. */
    data class CopyPromoCode(val text: String, val message: String) : PromoCodeBottomSheetSideEffect

    /** text is offered to the system's share sheet. */
    data class SharePromoCode(val text: String) : PromoCodeBottomSheetSideEffect
}

/**
 * The sheet of one promo code, opened from the promo-codes list: the code can be copied (with
 * its site, as the list copies it) or shared.
 */
class PromoCodeBottomSheetViewModel(
    route: PromoCodeBottomSheetRoute,
    private val resources: ResourceProvider3,
    private val analytics: AnalyticsParams,
) : BaseViewModel<PromoCodeBottomSheetState, PromoCodeBottomSheetState, PromoCodeBottomSheetSideEffect>(
    stateHandle = null,
    initialStateFactory = { PromoCodeFunction(route, 1).invoke() as PromoCodeBottomSheetState },
    reducer = { it },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    fun onAction(action: PromoCodeBottomSheetAction) {
        when (action) {
            PromoCodeBottomSheetAction.CopyClick -> {
                analytics.tracker.logEvent("affiliate_promocode_copy", mapOf("promocode" to state.promoCode, "screen" to "promocode_sheet"))
                postSideEffect(
                    PromoCodeBottomSheetSideEffect.CopyPromoCode(
                        state.promoCode,
                        resources.getStringWithFormat(R.string.marketing_promo_code_with_site_copy_clipboard, state.site),
                    )
                )
            }

            PromoCodeBottomSheetAction.ShareClick -> postSideEffect(PromoCodeBottomSheetSideEffect.SharePromoCode(state.promoCode))
        }
    }
}
