/*
 * The marketing menu's view model: its state passes through unchanged, and each item click logs an
 * analytics event for that item before the navigator replaces the menu route with the chosen
 * screen's route.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.marketing.api.navigation3.MarketingMenuRoute
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import com.dordenex.marketing.api.navigation3.PromoMaterialRoute
import com.dordenex.marketing.impl.presentation.main.MarketingType
import kotlinx.coroutines.Dispatchers

/**
 * The marketing menu: my sites, affiliate links, promo codes and promo material. The state is
 * shown as it is.
 */
class MarketingMenuViewModel(
    val router: Navigator,
    val resources: ResourceProvider3,
    val analytics: AnalyticsParams,
) : BaseViewModel<MarketingState, MarketingState, Any>(
    stateHandle = null,
    initialStateFactory = { MarketingState(emptyList()) },
    reducer = { it },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        updateState(ListenerCallback(this))
    }

    fun onAction(action: OnMarketingItemClicked) {
            val viewModel = this
            val analytics = viewModel.analytics
            val router = viewModel.router
            // The when has no else branch, so each MarketingType needs a branch here; a branch
            // logs its event and then yields the route.
            val route: NavKey = when (action.marketingType) {
                MarketingType.MY_SITES -> {
                    analytics.tracker.logEvent("marketing_menu_call", mapOf("option" to "my_platforms"))
                    MarketingSitesRoute
                }
                // Unlike the other items, affiliate links log their own event name with a "screen"
                // parameter, not an "option" on marketing_menu_call.
                MarketingType.AFFILIATE_LINKS -> {
                    analytics.tracker.logEvent("affiliate_link_call", mapOf("screen" to "marketing"))
                    AffiliateLinksRoute(true)
                }
                MarketingType.PROMO_CODES -> {
                    analytics.tracker.logEvent("marketing_menu_call", mapOf("option" to "promocode"))
                    PromoCodesRoute
                }
                MarketingType.PROMO_MATERIALS -> {
                    analytics.tracker.logEvent("marketing_menu_call", mapOf("option" to "promo"))
                    PromoMaterialRoute
                }
            }
            // This runs only after the event is logged; MarketingMenuRoute's class tells replace
            // which screen the chosen route stands in for.
            router.replace(route, MarketingMenuRoute::class)
    }
}
