/*
 * Holds the create-promo-code form: the names and ids of a site, a currency and a company, with -1
 * ids while nothing is chosen. In init the view model listens on the navigator for each picker's
 * result under its own key and writes it into the state. onAction opens those pickers over
 * CreatePromoCodeRoute, runs the request or goes back. The request reports its outcome as a
 * one-shot side effect carrying either the new code or an error message, while the loading flag
 * keeps a second request from starting.
 */
package unnamed

import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute
import com.dordenex.onexservice.exeptions.BadRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

/** What the create-promo-code screen sends its view model. */
sealed interface MarketingCreatePromoCodeAction {
    data object SiteClick : MarketingCreatePromoCodeAction
    data object CurrencyClick : MarketingCreatePromoCodeAction
    data object CompanyClick : MarketingCreatePromoCodeAction
    data object GenerateClick : MarketingCreatePromoCodeAction
    data object BackClick : MarketingCreatePromoCodeAction
}

/** The create-promo-code screen's one-shot effects. */
sealed interface MarketingCreatePromoCodeSideEffect {
    /** The new code; the screen shows message. */
    data class PromoCodeCreated(val promoCode: String, val message: String) : MarketingCreatePromoCodeSideEffect
    data class ShowError(val message: String) : MarketingCreatePromoCodeSideEffect
}

/**
 * The create-promo-code screen: a site, a currency and a company of that currency are chosen in
 * their pickers, then the server makes the code (AddPartnerPromoCode) and the screen closes; the
 * promo-codes list hears of the new code. The company can be chosen once a currency is; a new
 * currency drops a company of another one. Past the partner's limit the server refuses the code.
 */
class MarketingPromoCodesViewModel(
    private val navigator: Navigator,
    private val remoteSource: PartnerRemoteSource,
    private val session: AuthSession,
    private val resources: ResourceProvider3,
    private val analytics: AnalyticsParams,
) : BaseViewModel<MarketingPromoCodeUiState, MarketingPromoCodeUiState, MarketingCreatePromoCodeSideEffect>(
    stateHandle = null,
    initialStateFactory = {
        MarketingPromoCodeUiState(
            loading = false, site = "", siteId = -1L, currency = "", currencyId = -1L, company = "", companyId = -1L,
            availableCompany = false, availableSite = true, availableCurrency = true,
        )
    },
    reducer = { it },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        // The observers start with the view model and run in viewModelScope until it is cleared,
        // so a pick made at any time lands in the state. The result is cast to ListingChoice, the
        // type the site sheet is expected to answer with.
        navigator.observe(SiteResultKey(SITE_KEY)).onEach { site ->
            site as ListingChoice
            updateState { it.copy(site = site.name, siteId = site.id) }
        }.launchIn(viewModelScope)
        navigator.observe(ResultKey(CURRENCY_KEY, 2)).onEach { currency ->
            currency as EmptyString
            updateState {
                // Suppose a company was picked under currency 5. Picking 5 again keeps that
                // company, but picking 7 clears it to empty text and -1, so generating is refused
                // until a company is picked again. Any currency makes the company picker
                // available.
                val sameCurrency = it.currencyId == currency.id
                it.copy(
                    currency = currency.name,
                    currencyId = currency.id,
                    company = if (sameCurrency) it.company else "",
                    companyId = if (sameCurrency) it.companyId else -1L,
                    availableCompany = true,
                )
            }
        }.launchIn(viewModelScope)
        navigator.observe(CompanyResultKey(COMPANY_KEY)).onEach { company ->
            company as ListingChoice
            updateState { it.copy(company = company.name, companyId = company.id) }
        }.launchIn(viewModelScope)
    }

    fun onAction(action: MarketingCreatePromoCodeAction) {
        val state = state
        when (action) {
            MarketingCreatePromoCodeAction.SiteClick ->
                navigator.navigate(SiteBottomSheetRoute(SITE_KEY, state.siteId, false), CreatePromoCodeRoute::class)

            MarketingCreatePromoCodeAction.CurrencyClick ->
                navigator.navigate(CurrencyBottomSheetRoute(CURRENCY_KEY, state.currencyId, true), CreatePromoCodeRoute::class)

            // The company sheet opens only once a currency has been picked, and it receives the
            // currency id along with the current company id.
            MarketingCreatePromoCodeAction.CompanyClick -> if (state.availableCompany) {
                navigator.navigate(CompanyBottomSheetRoute(COMPANY_KEY, state.companyId, state.currencyId, false), CreatePromoCodeRoute::class)
            }

            MarketingCreatePromoCodeAction.GenerateClick -> generate()

            MarketingCreatePromoCodeAction.BackClick -> navigator.back()
        }
    }

    private fun generate() {
        val state = state
        // If a request is already running, or any id is still -1, the tap does nothing and no
        // message is shown.
        if (state.loading || state.siteId < 0 || state.currencyId < 0 || state.companyId < 0) return
        analytics.tracker.logEvent("affiliate_promocode_create")
        updateState { it.copy(loading = true) }
        // On failure, loading is cleared and the error becomes text. A bad request with the code
        // PROMO_CODE_LIMIT gets its own string; any other error gets its message or, without one,
        // the common error text.
        launch(onError = { error ->
            updateState { it.copy(loading = false) }
            val message = if (error is BadRequestException && error.detailedCode == "PROMO_CODE_LIMIT") {
                resources.getString(R.string.marketing_promo_code_limit)
            } else {
                error.message ?: resources.getString(R.string.common_error_text)
            }
            postSideEffect(MarketingCreatePromoCodeSideEffect.ShowError(message))
        }) {
            // The ids are narrowed to Int for the call, and !! turns a null answer into a
            // NullPointerException.
            val created = remoteSource.addPartnerPromoCode(
                session.getAuthorizationHeader(), state.siteId.toInt(), state.companyId.toInt(), state.currencyId.toInt(),
            )!!
            updateState { it.copy(loading = false) }
            postSideEffect(
                MarketingCreatePromoCodeSideEffect.PromoCodeCreated(
                    created.promoCode,
                    resources.getStringWithFormat(R.string.marketing_promo_code_created, created.promoCode),
                )
            )
            // The screen closes only after the created effect has been posted.
            navigator.back()
        }
    }

    companion object {
        /**
         * Each key is both sent with a sheet's route and observed in init, so a result reaches
         * only the observer of the sheet that was opened.
         */
        const val SITE_KEY = "CREATE_PROMO_CODE_SITE"
        const val CURRENCY_KEY = "CREATE_PROMO_CODE_CURRENCY"
        const val COMPANY_KEY = "CREATE_PROMO_CODE_COMPANY"
    }
}
