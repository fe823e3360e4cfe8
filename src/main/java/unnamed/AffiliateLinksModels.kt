package unnamed

import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute

/**
 * The marketing screens' result contracts: AFFILIATE_LINKS is sent when a link was hidden, shown
 * again or created, and the affiliate links screen reloads its lists.
 */
enum class NavigationResultKey : KeyMatcher {
    AFFILIATE_LINKS;

    override val key: String get() = name
}

/** What the affiliate links screen sends its view model. */
sealed interface AffiliateLinksIntent

data object SideEffectHandledIntent : AffiliateLinksIntent
data object BackIntent : AffiliateLinksIntent
data object RefreshIntent : AffiliateLinksIntent
data object CreateIntent : AffiliateLinksIntent

/** Copy text (a link) to the clipboard. */
data class CopyIntent(val text: String) : AffiliateLinksIntent

/** Tab index chosen (0 added, 1 hidden); fromUser is false when the pager settled on it. */
data class TabSelectIntent(val index: Int, val fromUser: Boolean) : AffiliateLinksIntent

/** A link of either list was tapped: its details sheet opens. */
data class LinkClickIntent(val link: MarketingAffiliateLinkModel) : AffiliateLinksIntent

/**
 * The affiliate links screen's one-shot effects: CopyMarketingAffiliateLinkClicked, whose link goes
 * to the clipboard and whose message is shown.
 */
sealed interface MarketingEvent

/**
 * The affiliate links screen's first state: both lists empty, the tab the route asks for (added
 * or hidden).
 */
class MarketingAffiliateLinksStateFactory(private val route: AffiliateLinksRoute) : () -> MarketingAffiliateLinksState {
    override fun invoke(): MarketingAffiliateLinksState = MarketingAffiliateLinksState(
        selectedTabIndex = if (route.isAdded) 0 else 1,
        addedList = emptyList(),
        hiddenList = emptyList(),
        refreshingAddedList = false,
        refreshingHiddenList = false,
        loadingAddedList = false,
        loadingHiddenList = false,
        errorAdded = false,
        errorHidden = false,
    )
}
