/*
 * Drives the marketing report settings screen: it reads the current settings from the screen
 * state, opens pickers and a reset dialog through the navigator, and takes their results back. The
 * constructor starts one collector per result stream, so picks made while this view model exists
 * are routed to a handler. onAction turns each UI event into a navigation call, a UI effect or an
 * apply or reset request. Each picker route carries a key string that must match the key its
 * collector filters on. If the two differ, that picker's selection is never handled.
 */
package unnamed

import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.StringNavKey as ActionResultFilter
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.settings.navigation3.MarketingSettingsRoute
import com.dordenex.settings.settings_reports.domain.model.SettingsMarketingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.MarketingSettingsBaseViewModel as BaseViewModel
import unnamed.MarketingSettingsDispatchers as AppDispatchers
import unnamed.languageSheetId as id
import unnamed.languageSheetSelectedId as selectedId
import unnamed.AccountModel as DomainCurrencyUseCase
import unnamed.AccountModel as SiteUseCase
import unnamed.AccountModel as CompanyUseCase
import unnamed.AnalyticsParams as SettingsAnalyticsManager
import unnamed.DefaultSettingsLoader2 as SettingsInteractor
import unnamed.CatalogRepository as MarketingInteractor
import unnamed.ValueWrapper3 as ReportRepository
import unnamed.ValueWrapper3 as PushRepository
import unnamed.SecurePreferences as SettingsStorage
import unnamed.marketingSettingsInitialState as StateInitializer
import unnamed.marketingSettingsMapper as ResourceTextProvider
import unnamed.MarketingSettingsLaunchers as CommonUtils
import unnamed.MarketingSettingsScopes as ScopeProvider
import unnamed.settingsResults as results
import unnamed.marketingSettingsResultKey as ResultKeyFilter
import unnamed.marketingSettingsSheetHandler as BottomSheetResultHandler
import unnamed.marketingSettingsResetHandler as ResetDialogResultHandler
import unnamed.marketingSettingsRequestError as RequestErrorCallback
import unnamed.marketingSettingsRequestFinish as RequestFinishCallback
import unnamed.marketingSettingsRequest as ApplySettingsRequest
import unnamed.marketingSettingsRequest as ResetSettingsRequest

/**
 * The base class gets null, the initial state and a text mapper built from resourceProvider. It
 * also gets the main immediate and IO dispatchers, which the requests and collectors launched here
 * presumably run on.
 */
class MarketingSettingsViewModel(
    val navigator: Navigator,
    val resourceProvider: ResourceProvider,
    val dispatcherProvider: DispatcherProvider,
    val currencyUseCase: DomainCurrencyUseCase,
    val siteUseCase: SiteUseCase,
    val companyUseCase: CompanyUseCase,
    val analytics: SettingsAnalyticsManager,
    val settingsInteractor: SettingsInteractor,
    val marketingInteractor: MarketingInteractor,
    val reportRepository: ReportRepository,
    val pushRepository: PushRepository,
    val settingsStorage: SettingsStorage
) : BaseViewModel(
    null,
    StateInitializer(8),
    ResourceTextProvider(resourceProvider, 18),
    AppDispatchers.create(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    /**
     * Each subscription pairs a result filter with one shared handler class, told apart by its
     * last integer, and with its own error handler. Registering them at construction means results
     * arriving before any user action are still caught.
     */
    init {
        // The key matches the one passed to CurrencyBottomSheetRoute in onAction.
        CommonUtils.launchCollecting(
            navigator.results(ResultKeyFilter("CURRENCY_BOTTOM_SHEET", 2))
                .onEach(BottomSheetResultHandler(this, null, 2)),
            ScopeProvider.scopeOf(this),
            CurrencyResultErrorHandler
        )
        CommonUtils.launchCollecting(
            navigator.results(ResultKeyFilter("SITE_ALL_BOTTOM_SHEET", 14))
                .onEach(BottomSheetResultHandler(this, null, 4)),
            ScopeProvider.scopeOf(this),
            SiteResultErrorHandler
        )
        // Results from the confirmation dialog opened on OnActionClick arrive here, filtered only
        // by the dialog's key string.
        CommonUtils.launchCollecting(
            navigator.results(ActionResultFilter("RESET_MARKETING_SETTINGS_DIALOG_ACTION"))
                .onEach(ResetDialogResultHandler(this, null)),
            ScopeProvider.scopeOf(this),
            ResetDialogErrorHandler
        )
        // The two company pickers share the same filter number and differ only by key string and
        // handler variant (0 here, 1 below), so a site company pick and a promo company pick reach
        // different handler variants.
        CommonUtils.launchCollecting(
            navigator.results(ResultKeyFilter("COMPANY_ALL_BOTTOM_SHEET", 0))
                .onEach(BottomSheetResultHandler(this, null, 0)),
            ScopeProvider.scopeOf(this),
            CompanyResultErrorHandler
        )
        CommonUtils.launchCollecting(
            navigator.results(ResultKeyFilter("COMPANY_PROMO_MATERIAL_BOTTOM_SHEET", 0))
                .onEach(BottomSheetResultHandler(this, null, 1)),
            ScopeProvider.scopeOf(this),
            PromoCompanyResultErrorHandler
        )
        // The site category filter takes no key string, just as SiteCategoryBottomSheetRoute is
        // built without one.
        CommonUtils.launchCollecting(
            navigator.results(ResultKeyFilter(15))
                .onEach(BottomSheetResultHandler(this, null, 5)),
            ScopeProvider.scopeOf(this),
            SiteCategoryResultErrorHandler
        )
        // The site language and promo language pickers are likewise separated by key string and
        // handler variant (6 and 3).
        CommonUtils.launchCollecting(
            navigator.results(ResultKeyFilter("LANGUAGE_SITE_BOTTOM_SHEET", 5))
                .onEach(BottomSheetResultHandler(this, null, 6)),
            ScopeProvider.scopeOf(this),
            SiteLanguageResultErrorHandler
        )
        CommonUtils.launchCollecting(
            navigator.results(ResultKeyFilter("LANGUAGE_PROMO_MATERIAL_BOTTOM_SHEET", 5))
                .onEach(BottomSheetResultHandler(this, null, 3)),
            ScopeProvider.scopeOf(this),
            PromoLanguageResultErrorHandler
        )
    }

    /**
     * Every branch reads the state through a cast to ReportsSettingsState, which throws
     * ClassCastException if the current state is any other type.
     */
    fun onAction(event: MarketingSettingsEvent) {
        when (event) {
            is OnMarketingTypeClick -> {
                when (event.type) {
                    SettingsMarketingType.CURRENCY -> {
                        // The currently selected id is passed to the sheet so the sheet opens on
                        // it.
                        val selectedCurrencyId =
                            (currentState() as ReportsSettingsState).settings.currency.id
                        navigator.navigate(
                            CurrencyBottomSheetRoute("CURRENCY_BOTTOM_SHEET", selectedCurrencyId, false),
                            MarketingSettingsRoute::class
                        )
                    }

                    SettingsMarketingType.SITE -> {
                        val selectedSiteId =
                            (currentState() as ReportsSettingsState).settings.site.selectedId
                        navigator.navigate(
                            SiteBottomSheetRoute("SITE_ALL_BOTTOM_SHEET", selectedSiteId, false),
                            MarketingSettingsRoute::class
                        )
                    }

                    SettingsMarketingType.ADD_SITE_CATEGORY -> {
                        val selectedIdSiteCategory =
                            (currentState() as ReportsSettingsState).settings.siteCategory.id
                        navigator.navigate(
                            SiteCategoryBottomSheetRoute(selectedIdSiteCategory),
                            MarketingSettingsRoute::class
                        )
                    }

                    // The company sheet also gets the selected currency id. The last argument is
                    // false here and true for the promo company sheet, which otherwise takes the
                    // same route type.
                    SettingsMarketingType.COMPANY -> {
                        val selectedIdCompany =
                            (currentState() as ReportsSettingsState).settings.company.id
                        val selectedCurrencyId =
                            (currentState() as ReportsSettingsState).settings.currency.id
                        navigator.navigate(
                            CompanyBottomSheetRoute(
                                "COMPANY_ALL_BOTTOM_SHEET",
                                selectedIdCompany,
                                selectedCurrencyId,
                                false
                            ),
                            MarketingSettingsRoute::class
                        )

                    }

                    // Reads promoCompany instead of company and uses its own key, so this pick
                    // comes back through the promo company subscription.
                    SettingsMarketingType.PROMO_COMPANY -> {
                        val selectedIdCompany =
                            (currentState() as ReportsSettingsState).settings.promoCompany.id
                        val selectedCurrencyId =
                            (currentState() as ReportsSettingsState).settings.currency.id
                        navigator.navigate(
                            CompanyBottomSheetRoute(
                                "COMPANY_PROMO_MATERIAL_BOTTOM_SHEET",
                                selectedIdCompany,
                                selectedCurrencyId,
                                true
                            ),
                            MarketingSettingsRoute::class
                        )
                    }

                    // The boolean at the end is false for the site language and true for the promo
                    // language, and the two also use different keys.
                    SettingsMarketingType.ADD_SITE_LANGUAGE -> {
                        val selectedSiteLanguageId =
                            (currentState() as ReportsSettingsState).settings.siteLanguage.id
                        navigator.navigate(
                            LanguageBottomSheetRoute("LANGUAGE_SITE_BOTTOM_SHEET", selectedSiteLanguageId, false),
                            MarketingSettingsRoute::class
                        )
                    }

                    SettingsMarketingType.PROMO_LANGUAGE -> {
                        val selectedPromoLanguageId =
                            (currentState() as ReportsSettingsState).settings.promoLanguage.id
                        navigator.navigate(
                            LanguageBottomSheetRoute(
                                "LANGUAGE_PROMO_MATERIAL_BOTTOM_SHEET",
                                selectedPromoLanguageId,
                                true
                            ),
                            MarketingSettingsRoute::class
                        )
                    }
                }
            }

            // The dialog text is resolved from resources at click time. The user's choice returns
            // through the dialog action subscription set up in init.
            OnActionClick -> {
                val title = resourceProvider.getString(StringResources.caution)
                val description =
                    resourceProvider.getString(StringResources.reset_report_settings_description)
                val positive = resourceProvider.getString(StringResources.continue_title)
                val negative = resourceProvider.getString(StringResources.go_back_title)
                navigator.navigate(
                    ScreenNavKey.ActionDialog(
                        "RESET_MARKETING_SETTINGS_DIALOG_ACTION",
                        title,
                        description,
                        positive,
                        negative,
                    ),
                    MarketingSettingsRoute::class
                )
            }

            // OnBackClick and OnNavigateBack both end in navigator.navigateBack(null); this one
            // goes through closeScreen.
            OnBackClick -> closeScreen()

            // The trailing 4 is the default mask: the third argument keeps its default value.
            OnApplyClick -> CommonUtils.launchRequest(
                ScopeProvider.scopeOf(this),
                RequestErrorCallback(this, 1),
                RequestFinishCallback(this, 0),
                null,
                ApplySettingsRequest(this, null, 11),
                4
            )

            // Reset only sends an effect to the UI. The request itself starts on OnConfirmClick,
            // whose error and finish callbacks take variants 2 and 1, where apply uses 1 and 0.
            OnResetClick -> sendEffect(ResetEffect)
            is OnConfirmClick -> CommonUtils.launchRequest(
                ScopeProvider.scopeOf(this),
                RequestErrorCallback(this, 2),
                RequestFinishCallback(this, 1),
                null,
                ResetSettingsRequest(this, null, 25),
                4
            )

            OnNavigateBack -> navigator.navigateBack(null)
        }
    }

    /** Leaves the marketing defaults. */
    fun closeScreen() {
        // Passes null, the same argument OnNavigateBack uses.
        navigator.navigateBack(null)
    }

    companion object
}
