package unnamed

import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.marketing.api.navigation3.CreateAffiliateLinksRoute
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.model.MarketingCreateAffiliateLinkType
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

/** What the create-link screen sends its view model. */
sealed interface CreateAffiliateLinkAction {
    /** A picker field was tapped: currency, site or company. */
    data class PickerClick(val type: MarketingCreateAffiliateLinkType) : CreateAffiliateLinkAction
    data class TargetPageChanged(val value: String) : CreateAffiliateLinkAction
    data object CreateClick : CreateAffiliateLinkAction
}

/** The name the first commit gives the create-link form's actions (its sub id's is SubIdTextChanged). */
typealias FormEvent = CreateAffiliateLinkAction

/** The create-link screen's one-shot effects. */
sealed interface CreateAffiliateLinkSideEffect {
    /** The new link; message is shown. */
    data class LinkCreated(val link: String, val message: String) : CreateAffiliateLinkSideEffect

    /** An error with no field of its own on the form (the site's, or the server's). */
    data class ShowError(val message: String) : CreateAffiliateLinkSideEffect
}

/**
 * The create-link screen: a site, a currency and a company (of that currency) from their
 * pickers, a target page and a sub id; the server makes the link (GetPartnerLink), and the screen
 * closes with the AFFILIATE_LINKS result. The server's field errors go under their fields; the
 * site's (no site chosen) is shown as a message.
 */
class CreateAffiliateLinkViewModel(
    private val navigator: Navigator,
    private val remoteSource: PartnerRemoteSource,
    private val session: AuthSession,
    private val resources: ResourceProvider3,
    private val analytics: AnalyticsParams,
) : BaseViewModel<MarketingAffiliateLinkState, MarketingAffiliateLinkState, CreateAffiliateLinkSideEffect>(
    stateHandle = null,
    initialStateFactory = {
        MarketingAffiliateLinkState(
            loading = false, sites = "", sitesId = -1L, currency = "", currencyId = -1L, company = "", companyId = -1L,
            companyCurrencyId = -1L, campaignErrorMessage = null, targetPage = "", targetPageErrorMessage = null,
            subIdErrorMessage = null, subId = "", availableCompany = true, availableSite = true, availableCurrency = true,
        )
    },
    reducer = { it },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    /**
     * The pickers' choices: the first commit's SuspendActionLambda, case 2 the site, 1 the currency
     * (ScreenViewModelAction case 4 launched in this scope), 0 the company; the company's currency
     * and its cleared error follow the company's case, which sets only its name and id.
     */
    init {
        navigator.observe(SiteResultKey(SITE_KEY)).onEach(SuspendActionLambda(this, null, 2) as suspend (Any) -> Unit).launchIn(viewModelScope)
        navigator.observe(ResultKey(CURRENCY_KEY, 2)).onEach(SuspendActionLambda(this, null, 1) as suspend (Any) -> Unit).launchIn(viewModelScope)
        navigator.observe(CompanyResultKey(COMPANY_KEY)).onEach(SuspendActionLambda(this, null, 0) as suspend (Any) -> Unit).onEach { company ->
            company as ListingChoice
            updateState { it.copy(companyCurrencyId = company.currencyId, campaignErrorMessage = null) }
        }.launchIn(viewModelScope)
    }

    fun onAction(action: CreateAffiliateLinkAction) {
        val state = state
        when (action) {
            is CreateAffiliateLinkAction.PickerClick -> {
                val route = when (action.type) {
                    MarketingCreateAffiliateLinkType.CURRENCY -> CurrencyBottomSheetRoute(CURRENCY_KEY, state.currencyId, true)
                    MarketingCreateAffiliateLinkType.SITE -> SiteBottomSheetRoute(SITE_KEY, state.sitesId, false)
                    MarketingCreateAffiliateLinkType.COMPANY -> CompanyBottomSheetRoute(COMPANY_KEY, state.companyId, state.currencyId, false)
                }
                navigator.navigate(route, CreateAffiliateLinksRoute::class)
            }

            is CreateAffiliateLinkAction.TargetPageChanged -> updateState { it.copy(targetPage = action.value, targetPageErrorMessage = null) }
            is SubIdTextChanged -> updateState { it.copy(subId = action.text, subIdErrorMessage = null) }
            CreateAffiliateLinkAction.CreateClick -> create()
        }
    }

    private fun create() {
        val state = state
        if (state.loading) return
        analytics.tracker.logEvent("affiliate_link_create")
        updateState { it.copy(loading = true) }
        // The currency chosen, or else the company's own.
        val merchantId = if (state.currencyId > 0) state.currencyId else state.companyCurrencyId
        launch(onError = { error -> onCreateFailed(error) }) {
            val link = remoteSource.getPartnerLink(
                session.getAuthorizationHeader(), state.sitesId.toInt(), state.companyId.toInt(), merchantId.toInt(),
                state.targetPage.trim(), state.subId.trim(),
            )!!
            updateState { it.copy(loading = false) }
            postSideEffect(
                CreateAffiliateLinkSideEffect.LinkCreated(link.link, resources.getStringWithFormat(R.string.marketing_affiliate_links_сreated, link.siteName))
            )
            navigator.back(NavigationResult(NavigationResultKey.AFFILIATE_LINKS, link.id))
        }
    }

    private fun onCreateFailed(error: Throwable) {
        if (error is ValidationException) {
            val errors = error.errorMap
            updateState {
                it.copy(
                    loading = false,
                    campaignErrorMessage = errors[ServerErrorField.CAMPAIGN_ID],
                    targetPageErrorMessage = errors[ServerErrorField.TARGET_PAGE],
                    subIdErrorMessage = errors[ServerErrorField.SUB_ID],
                )
            }
            // The site's error first: the form has no place for it.
            val other = errors[ServerErrorField.SITE_ID] ?: errors.filterKeys {
                it != ServerErrorField.CAMPAIGN_ID && it != ServerErrorField.TARGET_PAGE && it != ServerErrorField.SUB_ID
            }.values.firstOrNull()
            if (other != null) postSideEffect(CreateAffiliateLinkSideEffect.ShowError(other))
        } else {
            updateState { it.copy(loading = false) }
            postSideEffect(CreateAffiliateLinkSideEffect.ShowError(error.message ?: resources.getString(R.string.common_error_text)))
        }
    }

    companion object {
        const val SITE_KEY = "CREATE_LINK_SITE"
        const val CURRENCY_KEY = "CREATE_LINK_CURRENCY"
        const val COMPANY_KEY = "CREATE_LINK_COMPANY"
    }
}
