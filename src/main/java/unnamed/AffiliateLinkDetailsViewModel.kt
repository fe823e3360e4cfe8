package unnamed

import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/** What the link details sheet sends its view model. */
sealed interface AffiliateLinkDetailsAction {
    /** Copy the link. */
    data object CopyClick : AffiliateLinkDetailsAction

    /** Hide a shown link, or show a hidden one again. */
    data object VisibilityClick : AffiliateLinkDetailsAction
}

/** The link details sheet's one-shot effects. */
sealed interface AffiliateLinkDetailsSideEffect {
    /** link goes to the clipboard, message is shown. */
    data class CopyLink(val link: String, val message: String) : AffiliateLinkDetailsSideEffect

    /** The visibility could not be changed. */
    data class ShowError(val message: String) : AffiliateLinkDetailsSideEffect
}

/**
 * The details sheet of one affiliate link: its address, currency, target page, sub id and site;
 * the link can be copied, and hidden or shown again, after which the sheet closes with the
 * AFFILIATE_LINKS result so the links screen reloads both lists.
 */
class AffiliateLinkDetailsViewModel(
    route: AffiliateLinkDetailsBottomSheetRoute,
    private val navigator: Navigator,
    private val remoteSource: PartnerRemoteSource,
    private val session: AuthSession,
    private val resources: ResourceProvider3,
    private val analytics: AnalyticsParams,
) : BaseViewModel<AffiliateLinkDetailsUiState, AffiliateLinkDetailsUiState, AffiliateLinkDetailsSideEffect>(
    stateHandle = null,
    initialStateFactory = { route.toLinkDetailsUiState() },
    reducer = { it },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    fun onAction(action: AffiliateLinkDetailsAction) {
        when (action) {
            AffiliateLinkDetailsAction.CopyClick -> postSideEffect(
                AffiliateLinkDetailsSideEffect.CopyLink(
                    state.link,
                    resources.getString(R.string.marketing_affiliate_links_copy_clipboard),
                )
            )

            AffiliateLinkDetailsAction.VisibilityClick -> {
                val hide = state.visible
                analytics.tracker.logEvent(if (hide) "affiliate_link_hide" else "affiliate_link_show")
                launch(onError = {
                    postSideEffect(AffiliateLinkDetailsSideEffect.ShowError(resources.getString(R.string.common_error_text)))
                }) {
                    remoteSource.sendNotification(session.getAuthorizationHeader(), state.linkId, hide)
                    updateState { it.copy(visible = !hide) }
                    navigator.back(NavigationResult(NavigationResultKey.AFFILIATE_LINKS, !hide))
                }
            }
        }
    }
}

/**
 * The sheet's state from its route; a blank target page or sub id shows as "-" (the rule of the
 * link details module's mapper).
 */
private fun AffiliateLinkDetailsBottomSheetRoute.toLinkDetailsUiState() = AffiliateLinkDetailsUiState(
    link = link,
    linkId = linkId,
    currency = currency,
    targetLink = targetLink.takeIf(String::isNotBlank) ?: "-",
    subId = subId.takeIf(String::isNotBlank) ?: "-",
    visible = visible,
    site = site,
)
