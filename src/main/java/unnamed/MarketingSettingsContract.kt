package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.settings.settings_reports.domain.model.SettingsMarketingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.CoroutineContext

/** The marketing defaults (RouteProvider case 8 builds the empty one). */
data class ReportsSettingsData(
    val company: ExtendedEntry,
    val promoCompany: ExtendedEntry,
    val currency: Currency,
    val siteLanguage: LanguageListingModel,
    val promoLanguage: LanguageListingModel,
    val siteCategory: NameEntry,
    val site: SiteListingModel,
) {
    companion object
}

/** The marketing defaults screen's state: the defaults and whether they are being loaded. */
data class ReportsSettingsState(
    val settings: ReportsSettingsData,
    val isLoading: Boolean,
) {
    companion object
}

/** What the marketing defaults screen sends to MarketingSettingsViewModel.onAction. */
sealed interface MarketingSettingsEvent

data class OnMarketingTypeClick(val type: SettingsMarketingType) : MarketingSettingsEvent

/** The reset row: opens the confirmation dialog. */
data object OnActionClick : MarketingSettingsEvent

data object OnBackClick : MarketingSettingsEvent

/** Loads the stored defaults (the screen sends it when it opens). */
data object OnApplyClick : MarketingSettingsEvent

data object OnResetClick : MarketingSettingsEvent

/** The dialog's yes: the defaults are reset. */
data class OnConfirmClick(val confirmed: Boolean = true) : MarketingSettingsEvent

data object OnNavigateBack : MarketingSettingsEvent

/** The marketing defaults screen's one-off effects. */
data object ResetEffect

data class MarketingSettingsError(val message: String)

/** The state the marketing defaults open with (RouteProvider case 8): nothing chosen, loading. */
fun marketingSettingsInitialState(kind: Int): () -> ReportsSettingsState = { RouteProvider(kind).invoke() as ReportsSettingsState }

@Suppress("UNUSED_PARAMETER")
fun marketingSettingsMapper(resources: ResourceProvider3, kind: Int): (ReportsSettingsState) -> ReportsSettingsState = { it }

/**
 * The result contract of the sheet each default is picked in: 2 the currency, 14 the site, 0 a
 * company, 5 a language; the site category's sheet has one contract without a key (kind 15).
 */
fun marketingSettingsResultKey(key: String, kind: Int): KeyMatcher = reportsSettingsResultKey(key, kind)

@Suppress("UNUSED_PARAMETER")
fun marketingSettingsResultKey(kind: Int): KeyMatcher = SiteCategoryResultKey

/** The view model's scope, as the marketing defaults reach it. */
object MarketingSettingsScopes {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** How the marketing defaults collect the sheets' results and run their requests. */
object MarketingSettingsLaunchers {
    fun launchCollecting(flow: Flow<*>, scope: CoroutineScope, onError: Any): Job =
        ReportsSettingsLaunchers.launchCollectingFlow(flow, scope, onError)

    /**
     * The first commit's CoroutineLauncher.launchWithContext in its compiled default-argument form:
     * request runs, onFinish after it whether it ended or failed, onError on a failure. The mask 4
     * leaves the context at its default (Dispatchers.Default).
     */
    @Suppress("UNUSED_PARAMETER")
    fun launchRequest(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit,
        context: CoroutineContext?,
        request: suspend () -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launchWithContext(scope, onError, onFinish, context ?: Dispatchers.Default) { request() }
}

/** The stored marketing defaults, each by its key (the ones DefaultSettingsLoader2 reads). */
private val marketingDefaultKeys = listOf(
    "SP_MARKETING_DEFAULT_MERCHANT", "SP_MARKETING_DEFAULT_AFFILATE_SITE", "SP_MARKETING_DEFAULT_CAMPAIGN",
    "SP_PROMO_MATERIAL_DEFAULT_CAMPAIGN", "SP_DEFAULT_SITE_CATEGORY", "SP_DEFAULT_LANGUAGE", "SP_PROMO_MATERIAL_DEFAULT_LANGUAGE",
)

/** Loads the stored defaults into the state. */
suspend fun MarketingSettingsViewModel.loadMarketingDefaults() {
    stateHolder.state.update { it.copy(isLoading = true) }
    val defaults = settingsInteractor.loadDefaults()
    stateHolder.state.update { it.copy(settings = defaults, isLoading = false) }
}

/** Kind 11 loads the defaults; kind 25 removes every stored one first and says so. */
@Suppress("UNUSED_PARAMETER")
fun marketingSettingsRequest(viewModel: MarketingSettingsViewModel, context: Any?, kind: Int): suspend () -> Unit = {
    if (kind == 25) {
        marketingDefaultKeys.forEach { viewModel.settingsStorage.remove2(it) }
    }
    viewModel.loadMarketingDefaults()
    if (kind == 25) {
        viewModel.postSideEffect(Reset(viewModel.resourceProvider.getString(R.string.reports_settings_reset)))
    }
}

@Suppress("UNUSED_PARAMETER")
fun marketingSettingsRequestError(viewModel: MarketingSettingsViewModel, kind: Int): (Throwable) -> Unit = { error ->
    error.printStackTrace()
    viewModel.postSideEffect(MarketingSettingsError(viewModel.resourceProvider.getString(R.string.common_error_text)))
}

@Suppress("UNUSED_PARAMETER")
fun marketingSettingsRequestFinish(viewModel: MarketingSettingsViewModel, kind: Int): () -> Unit = {
    viewModel.stateHolder.state.update { it.copy(isLoading = false) }
}

/** The reset dialog's answer: yes resets the defaults. */
@Suppress("UNUSED_PARAMETER")
fun marketingSettingsResetHandler(viewModel: MarketingSettingsViewModel, context: Any?): suspend (Any) -> Unit = { answer ->
    if (answer == ScreenNavKey.ActionDialog.Result.POSITIVE) viewModel.onAction(OnConfirmClick())
}

/**
 * A sheet's result, by the handler index the view model gives it (0 company, 1 promo company, 2
 * currency, 3 promo language, 4 site, 5 site category, 6 site language): the first commit's
 * FlowActionLambda of that kind, which launches its save in the view model's scope.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun marketingSettingsSheetHandler(viewModel: MarketingSettingsViewModel, context: Any?, index: Int): suspend (Any) -> Unit =
    FlowActionLambda(viewModel, null, index) as suspend (Any) -> Unit

/**
 * A sheet's choice, by the handler index, stored under its key; the defaults are then loaded
 * again. (The languages' choices, indices 3 and 6, are the first commit's DefaultLanguageLambda.)
 */
suspend fun MarketingSettingsViewModel.storeMarketingDefault(index: Int, value: Any) {
    val viewModel = this
    val id = if (value is EmptyString) value.id else (value as ListingChoice).id
    val key = when (index) {
        2 -> "SP_MARKETING_DEFAULT_MERCHANT"
        4 -> "SP_MARKETING_DEFAULT_AFFILATE_SITE"
        0 -> "SP_MARKETING_DEFAULT_CAMPAIGN"
        1 -> "SP_PROMO_MATERIAL_DEFAULT_CAMPAIGN"
        else -> "SP_DEFAULT_SITE_CATEGORY"
    }
    viewModel.settingsStorage.putLong2(key, id)
    viewModel.loadMarketingDefaults()
}

/** A failed sheet result is only logged. */
val SiteResultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val CompanyResultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val PromoCompanyResultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val SiteCategoryResultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val SiteLanguageResultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val PromoLanguageResultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
