// The head sums two dispatchers (Main.immediate + IO: IO, the right one, wins); the constructor's
// private dispatcher (the first commit's DispatcherProvider, unread) stands beside BaseViewModel's.
@file:Suppress("DEPRECATION_ERROR", "VIRTUAL_MEMBER_HIDDEN")

package unnamed

import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.navigation3.PeriodSettingsBottomSheetRoute
import com.dordenex.settings.navigation3.ReportsSettingsRoute
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.Navigator as ApplicationNavigator
import unnamed.ReportPeriodMapper as PeriodSettings
import unnamed.SecurePreferences as CompanySettings
import unnamed.SecurePreferences as SiteSettings
import unnamed.SecurePreferences as CountrySettings
import unnamed.SecurePreferences as MediaTypeSettings
import unnamed.SecurePreferences as SettingsStore
import unnamed.FilterStateHolder as ReportStateStore
import unnamed.ReportRepository2 as ReportsRepository
import unnamed.PermissionsObserver as ReportEventSource
import unnamed.ReportDataSource as ReportsDataSource
import unnamed.ReportPeriodMapper as ReportFormatter
import unnamed.DownloadsWriter as SizeProvider
import unnamed.ReportsSettingsScreenState as ReportsSettingsState
import unnamed.ReportsSettingsBaseViewModel as BaseViewModel
import unnamed.RouteProvider as InitialStateFactory
import unnamed.UiStateMapper as ErrorMessageMapper
import unnamed.ReportsSettingsLaunchers as ComposeUiHelpers
import unnamed.ReportsSettingsScopes as CookieMappers
import unnamed.reportsSettingsResultKey as BottomSheetNavKey
import unnamed.reportsSettingsResetCollector as ResetDialogCollector
import unnamed.reportsSettingsSheetCollector as BottomSheetCollector
import unnamed.reportsSettingsLoading as OnStateChanged
import unnamed.reportsSettingsError as OnStateError
import unnamed.reportsSettingsLoad as StateBlock
import unnamed.ReportsCloseEvent as CloseEvent
import unnamed.ReportsBackEvent as BackEvent
import unnamed.reportsSettingsInstance as instance
import unnamed.reportsSettingsSettingsListingsModel as SettingsListingsModel
import unnamed.reportsSettingsDefaultCurrencyModel as defaultCurrencyModel
import unnamed.reportsSettingsDefaultSiteModel as defaultSiteModel
import unnamed.reportsSettingsDefaultMarketingInstrumentsSiteModel as defaultMarketingInstrumentsSiteModel
import unnamed.reportsSettingsDefaultPlayerCompanyModel as defaultPlayerCompanyModel
import unnamed.reportsSettingsDefaultCountryCodeModel as defaultCountryCodeModel
import unnamed.reportsSettingsDefaultMediaTypeModel as defaultMediaTypeModel
import unnamed.reportsSettingsDefaultFullReportPeriod as defaultFullReportPeriod
import unnamed.reportsSettingsDefaultPromoMaterialsPeriod as defaultPromoMaterialsPeriod
import unnamed.reportsSettingsDefaultPlayersPeriod as defaultPlayersPeriod
import unnamed.reportsSettingsDefaultBriefSummaryPeriod as defaultBriefSummaryPeriod
import unnamed.reportsSettingsDefaultPaymentHistoryPeriod as defaultPaymentHistoryPeriod
import unnamed.reportsSettingsCurrencyRoute as CurrencyBottomSheetRoute
import unnamed.reportsSettingsSiteRoute as SiteBottomSheetRoute
import unnamed.reportsSettingsCompanyRoute as CompanyBottomSheetRoute
import unnamed.reportsSettingsCountryRoute as CountryBottomSheetRoute
import unnamed.reportsSettingsMediaTypeRoute as MediaTypeBottomSheetRoute
import unnamed.reportsSettingsActionDialog as ActionDialog
import unnamed.reportsSettingsNavigate as navigate
import unnamed.appUpdateGoBack as goBack

/**
 * Turns report setting selections into navigation to picker sheets and listens for their results.
 * State is a ReportsSettingsState kept by the base class and read through casts of currentState().
 * Each sheet is opened with an event string, and init observes results under that same string, so
 * the two must stay identical. Only navigator, resources, reportFetcher and the members exposed at
 * the end are read in this class.
 */
internal class ReportsSettingsViewModel(
   private val navigator: ApplicationNavigator,
   parameterStore: ParameterStore,
   private val resources: ResourceProvider3,
   private val dispatcher: DispatcherProvider,
   private val periodSettings: PeriodSettings,
   private val companySettings: CompanySettings,
   private val siteSettings: SiteSettings,
   private val countrySettings: CountrySettings,
   private val mediaTypeSettings: MediaTypeSettings,
   private val currencySettings: DataSourceHolder,
   private val reportState: ReportStateStore,
   private val reportsRepository: ReportsRepository,
   private val eventSource: ReportEventSource,
   private val dataSource: ReportsDataSource,
   private val formatter: ReportFormatter,
   private val sizeProvider: SizeProvider,
   private val reportFetcher: DefaultSettingsLoader,
   private val settingsStore: SettingsStore,
) : BaseViewModel(
   null,
   InitialStateFactory(10),
   ErrorMessageMapper(resources, 21),
   Dispatchers.Main.immediate + Dispatchers.IO,
) {

   /**
    * All observers are launched in the view model scope during construction, so they run only
    * while this instance lives. Each pairs one event string with a collector built on this
    * instance and its own error handler argument.
    */
   init {
      // The reset dialog's result is observed under the same message that the ResetEvent branch
      // puts on the dialog.
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe( StringNavKey("RESET_REPORT_SETTINGS_DIALOG_ACTION"))
            .onEach (ResetDialogCollector(this)),
         CookieMappers.getViewModelScope(this), ResetDialogErrorHandler,)
      // The numeric arguments to the key and the collector are passed through as given. The key's
      // number repeats across sheets, for example 11 for all six period sheets, while each
      // collector gets a different number.
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("CURRENCY_BOTTOM_SHEET", 2),)
            .onEach (BottomSheetCollector(this, 3)),
         CookieMappers.getViewModelScope(this), ThrowableLogger.instance,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("SITE_ALL_BOTTOM_SHEET", 14),)
            .onEach (BottomSheetCollector(this, 9)),
         CookieMappers.getViewModelScope(this), SiteErrorHandler,)
      // This and the all-site observer share one site sheet route, and only the event string
      // decides which collector gets the pick.
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("SITE_MARKETING_INSTRUMENTS_BOTTOM_SHEET", 14),)
            .onEach (BottomSheetCollector(this, 10)),
         CookieMappers.getViewModelScope(this), PrintStackTraceFunction13.instance,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("COMPANY_PLAYERS_BOTTOM_SHEET", 0),)
            .onEach (BottomSheetCollector(this, 1)),
         CookieMappers.getViewModelScope(this), StackTraceLogger.PRINTER,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("COUNTRY_BOTTOM_SHEET", 1),)
            .onEach (BottomSheetCollector(this, 2)),
         CookieMappers.getViewModelScope(this), CountryErrorHandler,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("MEDIA_TYPE_BOTTOM_SHEET", 8),)
            .onEach (BottomSheetCollector(this, 5)),
         CookieMappers.getViewModelScope(this), MediaTypeErrorHandler,)
      // The six period observers match the event strings that handleEvent passes to
      // openPeriodSheet.
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("FULL_PERIOD_BOTTOM_SHEET", 11),)
            .onEach (BottomSheetCollector(this, 4)),
         CookieMappers.getViewModelScope(this), FullPeriodErrorHandler,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("SUB_PARTNERS_PERIOD_BOTTOM_SHEET", 11),)
            .onEach (BottomSheetCollector(this, 11)),
         CookieMappers.getViewModelScope(this), StackTracePrinter6.instance,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("PLAYERS_PERIOD_BOTTOM_SHEET", 11),)
            .onEach (BottomSheetCollector(this, 7)),
         CookieMappers.getViewModelScope(this), PlayersPeriodErrorHandler,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("BRIEF_SUMMARY_PERIOD_BOTTOM_SHEET", 11),)
            .onEach (BottomSheetCollector(this, 0)),
         CookieMappers.getViewModelScope(this), PrintStackTraceFunction5.instance,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET", 11),)
            .onEach (BottomSheetCollector(this, 6)),
         CookieMappers.getViewModelScope(this), PaymentPeriodErrorHandler,)
      ComposeUiHelpers.launchCollectingFlow(
         navigator.observe(
            BottomSheetNavKey("PROMO_MATERIALS_PERIOD_BOTTOM_SHEET", 11),)
            .onEach (BottomSheetCollector(this, 8)),
         CookieMappers.getViewModelScope(this), PromoPeriodErrorHandler,)
      // Launched last in init, after every result observer above is registered. The block, the
      // loading callback and the error callback are separate objects bound to this instance.
      ComposeUiHelpers.launchSupervised(
         CookieMappers.getViewModelScope(this),
         onStateChanged = OnStateChanged(this, 1),
         onError = OnStateError(this, 1),
         block = StateBlock(this, 0),)
   }

   /**
    * Loads stored defaults, copies them into the screen state, then posts an error message if the
    * currency or site default is still the placeholder. The state is written before the check, so
    * other listings still show when the error follows. Some fields are renamed on the way:
    * subPeriod becomes the sub-partners period, marketingInstrumentsPeriod becomes the promo
    * materials period, and playerCountryListingModel becomes the country code model.
    */
   private suspend fun fetchState() {
      val reportSettings = reportFetcher.loadDefaults()
      val currencyListingModel = reportSettings.currencyListingModel
      val siteListingModel = reportSettings.siteListingModel
      val subPeriod = reportSettings.subPeriod
      val paymentPeriod = reportSettings.paymentPeriod
      val playerPeriod = reportSettings.playerPeriod
      val marketingInstrumentsPeriod = reportSettings.marketingInstrumentsPeriod
      val fullReportPeriod = reportSettings.fullReportPeriod
      val summaryPeriod = reportSettings.summaryPeriod
      val playerCompanyListingModel = reportSettings.playerCompanyListingModel
      val playerCountryListingModel = reportSettings.playerCountryListingModel
      val marketingInstrumentsSiteListingModel =
         reportSettings.marketingInstrumentsSiteListingModel
      val mediaTypeListingModel = reportSettings.mediaTypeListingModel
      val settingsListings =
         SettingsListingsModel(
            defaultCurrencyModel = currencyListingModel,
            defaultSiteModel = siteListingModel,
            defaultSubPartnersPeriod = subPeriod,
            defaultPaymentHistoryPeriod = paymentPeriod,
            defaultPlayersPeriod = playerPeriod,
            defaultPromoMaterialsPeriod = marketingInstrumentsPeriod,
            defaultFullReportPeriod = fullReportPeriod,
            defaultBriefSummaryPeriod = summaryPeriod,
            defaultPlayerCompanyModel = playerCompanyListingModel,
            defaultCountryCodeModel = playerCountryListingModel,
            defaultMarketingInstrumentsSiteModel = marketingInstrumentsSiteListingModel,
            defaultMediaTypeModel = mediaTypeListingModel,
         )
      // The cast throws ClassCastException if the held state is ever another type. copy replaces
      // only the listings and keeps every other field.
      stateHolder.state.update { state ->
         (state as ReportsSettingsState).copy(settingsListings = settingsListings)
      }

      // Placeholder models with id -1 mean the defaults are missing.
      if (currencyListingModel != Currency(-1L, "") &&
         siteListingModel != SiteListingModel(-1L, false, "")
      ) {
         // The early return needs both defaults to differ from their placeholders. For example, a
         // currency with id -1 and a valid site skips this return, so the error is posted.
         return
      }

      // The message text is resolved here and sent as a one-off side effect rather than stored in
      // state.
      val errorMessage = resources.getString(StringResources.common_error_text)
      postSideEffect(ShowErrorMessage3(errorMessage))
   }

   /**
    * Routes one UI event. CloseEvent and ResetEvent are matched by equality, while BackEvent and
    * TypeSelectedEvent are matched by type. TypeSelectedEvent reads the current selection from
    * state at the moment of the tap.
    */
   fun handleEvent(event: ItemEvent) {
      when (event) {
         // Closing goes through the base class's side effect handler, while Back pops navigation
         // directly.
         CloseEvent -> handleSideEffect()
         is BackEvent -> {
            // Passing null goes back without handing any result to the previous screen.
            navigator.goBack(null)
         }

         is TypeSelectedEvent -> {
            // Each sheet is opened on top of ReportsSettingsRoute with the currently chosen id or
            // period, so it can show that value as selected. needClose is false only for the
            // currency and all-site sheets.
            when (event.type) {
               SettingsReportsType.CURRENCY -> {
                  navigator.navigate(
                     CurrencyBottomSheetRoute(
                        "CURRENCY_BOTTOM_SHEET",
                        (currentState() as ReportsSettingsState).settingsListings.defaultCurrencyModel.id,
                        needClose = false,
                     ),
                     ReportsSettingsRoute::class,
                  )
               }

               SettingsReportsType.SITE -> {
                  navigator.navigate(
                     SiteBottomSheetRoute(
                        "SITE_ALL_BOTTOM_SHEET",
                        (currentState() as ReportsSettingsState).settingsListings.defaultSiteModel.siteId,
                        needClose = false,
                     ),
                     ReportsSettingsRoute::class,
                  )
               }

               // Reuses the site sheet route with its own event string and the promo materials
               // site id, so the pick reaches the marketing instruments collector and not the
               // all-site one.
               SettingsReportsType.PROMO_MATERIALS_SITE -> {
                  navigator.navigate(
                     SiteBottomSheetRoute(
                        event = "SITE_MARKETING_INSTRUMENTS_BOTTOM_SHEET",
                        site = (currentState() as ReportsSettingsState).settingsListings.defaultMarketingInstrumentsSiteModel.siteId,
                        needClose = true,
                     ),
                     ReportsSettingsRoute::class,
                  )
               }

               // Two ids are read from current state for this sheet: the player company id and the
               // currency id.
               SettingsReportsType.PLAYERS_COMPANY -> {
                  navigator.navigate(
                     CompanyBottomSheetRoute(
                        event = "COMPANY_PLAYERS_BOTTOM_SHEET",
                        defaultCompany = (currentState() as ReportsSettingsState).settingsListings.defaultPlayerCompanyModel.id,
                        player = (currentState() as ReportsSettingsState).settingsListings.defaultCurrencyModel.id,
                        needClose = true,
                     ),
                     ReportsSettingsRoute::class,
                  )
               }

               SettingsReportsType.PLAYERS_COUNTRY -> {
                  navigator.navigate(
                     CountryBottomSheetRoute(
                        event = "COUNTRY_BOTTOM_SHEET",
                        playerCountryCode = (currentState() as ReportsSettingsState).settingsListings.defaultCountryCodeModel.id,
                        needClose = true,
                     ),
                     ReportsSettingsRoute::class,
                  )
               }

               SettingsReportsType.PROMO_MATERIALS_MEDIA_TYPE -> {
                  navigator.navigate(
                     MediaTypeBottomSheetRoute(
                        event = "MEDIA_TYPE_BOTTOM_SHEET",
                        defaultMarketingInstrumentsModel = (currentState() as ReportsSettingsState).settingsListings.defaultMediaTypeModel.id,
                        needClose = true,
                     ),
                     ReportsSettingsRoute::class,
                  )
               }

               // The six period types all go through openPeriodSheet, each with its own event
               // string and stored period. A new period type needs a matching observer in init.
               SettingsReportsType.FULL_PERIOD -> {
                  openPeriodSheet(
                     "FULL_PERIOD_BOTTOM_SHEET",
                     (currentState() as ReportsSettingsState).settingsListings.defaultFullReportPeriod,
                  )
               }

               SettingsReportsType.SUB_PARTNERS_PERIOD -> {
                  openPeriodSheet(
                     "SUB_PARTNERS_PERIOD_BOTTOM_SHEET",
                     (currentState() as ReportsSettingsState).settingsListings.defaultSubPartnersPeriod,
                  )
               }

               SettingsReportsType.PROMO_MATERIALS_PERIOD -> {
                  openPeriodSheet(
                     "PROMO_MATERIALS_PERIOD_BOTTOM_SHEET",
                     (currentState() as ReportsSettingsState).settingsListings.defaultPromoMaterialsPeriod,
                  )
               }

               SettingsReportsType.PLAYERS_PERIOD -> {
                  openPeriodSheet(
                     "PLAYERS_PERIOD_BOTTOM_SHEET",
                     (currentState() as ReportsSettingsState).settingsListings.defaultPlayersPeriod,
                  )
               }

               SettingsReportsType.BRIEF_SUMMARY_PERIOD -> {
                  openPeriodSheet(
                     "BRIEF_SUMMARY_PERIOD_BOTTOM_SHEET",
                     (currentState() as ReportsSettingsState).settingsListings.defaultBriefSummaryPeriod,
                  )
               }

               SettingsReportsType.PAYMENT_HISTORY_PERIOD -> {
                  openPeriodSheet(
                     "PAYMENT_HISTORY_PERIOD_BOTTOM_SHEET",
                     (currentState() as ReportsSettingsState).settingsListings.defaultPaymentHistoryPeriod,
                  )
               }
            }
         }

         // Opens a confirmation dialog built from resource strings. What happens on confirm is
         // handled by the reset collector registered in init, not here.
         ResetEvent -> {
            navigator.navigate(
               screen = ScreenNavKey.ActionDialog(
                  eventMessage = "RESET_REPORT_SETTINGS_DIALOG_ACTION",
                  title = resources.getString(StringResources.caution),
                  description = resources.getString(StringResources.reset_report_settings_description),
                  confirmText = resources.getString(StringResources.continue_title),
                  cancelText = resources.getString(StringResources.go_back_title),
               ),
               toClass = ReportsSettingsRoute::class,
            )
         }
      }
   }

   /**
    * Navigates to the shared period sheet above ReportsSettingsRoute. A result sent under an event
    * string with no observer in init is not received by this view model.
    */
   fun openPeriodSheet(
      event: String,
      period: ReportPeriod,
   ) {
      navigator.navigate(
         PeriodSettingsBottomSheetRoute(
            event,
            period,
         ),
         ReportsSettingsRoute::class,
      )
   }

   // The constructor's private members as the compiled lambdas outside the class reach them
   // (ReportsSettingsContract.kt, ReportsSettingsViewModelParts.kt's extensions for SiteSettingSaveLambda).
   internal val heldResources: ResourceProvider3 get() = resources
   /**
    * These read-only accessors hand out the same instances the constructor received, with no
    * copies.
    */
   internal val heldCompanySettings: CompanySettings get() = companySettings
   internal val heldFormatter: ReportFormatter get() = formatter
   internal val heldReportFetcher: DefaultSettingsLoader get() = reportFetcher
   internal val heldSettingsStore: SettingsStore get() = settingsStore

   /**
    * Runs the same load, state update and placeholder check as fetchState. It suspends, so callers
    * need a coroutine.
    */
   internal suspend fun heldFetchState() = fetchState()
}
