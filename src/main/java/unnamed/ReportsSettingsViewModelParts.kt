package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation3.runtime.NavKey
import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/*
 * The names the first commit's ReportsSettingsViewModel.kt (the report defaults, the route
 * ReportsSettingsRoute) calls where the build holds the thing under another name or form.
 * The view model imports each under the name it calls; its first state is RouteProvider case 10 and
 * its mapper UiStateMapper case 21, each by import alias.
 */

/**
 * BaseViewModel as the report defaults' head calls it: no saved state, the first state (RouteProvider
 * case 10, a plain Function0), the state's mapper to the rows (UiStateMapper case 21) and one
 * coroutine context. Main.immediate + IO is the IO context (the later interceptor wins), so the work
 * runs on the context's dispatcher and the ui state on Main.immediate.
 */
internal abstract class ReportsSettingsBaseViewModel(
    stateHandle: SavedStateHandle?,
    initialState: () -> Any?,
    mapper: (Any?) -> Any?,
    context: CoroutineContext,
) : BaseViewModel<ReportsSettingsScreenState, ReportsSettingsUiState, UiEvent3>(
    stateHandle,
    { -> initialState() as ReportsSettingsScreenState },
    { state: ReportsSettingsScreenState -> mapper(state) as ReportsSettingsUiState },
    AppDispatchers(context),
)

/** The sheets' result launches' error handlers (each Throwable.printStackTrace) by their shared instance. */
val Function2<Throwable, Continuation<*>?, Unit>.reportsSettingsInstance: Function2<Throwable, Continuation<*>?, Unit> get() = this
internal val PrintStackTraceFunction13.Companion.reportsSettingsInstance: PrintStackTraceFunction13 get() = PrintStackTraceFunction13.INSTANCE
val StackTracePrinter6.reportsSettingsInstance: StackTracePrinter6 get() = this
val PrintStackTraceFunction5.Companion.reportsSettingsInstance: PrintStackTraceFunction5 get() = PrintStackTraceFunction5.INSTANCE

/** The defaults under the first commit's argument names. */
fun reportsSettingsSettingsListingsModel(
    defaultCurrencyModel: Currency,
    defaultSiteModel: SiteListingModel,
    defaultSubPartnersPeriod: ReportPeriod,
    defaultPaymentHistoryPeriod: ReportPeriod,
    defaultPlayersPeriod: ReportPeriod,
    defaultPromoMaterialsPeriod: ReportPeriod,
    defaultFullReportPeriod: ReportPeriod,
    defaultBriefSummaryPeriod: ReportPeriod,
    defaultPlayerCompanyModel: ExtendedEntry,
    defaultCountryCodeModel: CountryWithIdListingModel,
    defaultMarketingInstrumentsSiteModel: SiteListingModel,
    defaultMediaTypeModel: MediaTypeListingModel,
) = SettingsListingsModel(
    defaultCurrency = defaultCurrencyModel,
    defaultSite = defaultSiteModel,
    defaultFullPeriod = defaultFullReportPeriod,
    defaultSubPartnersPeriod = defaultSubPartnersPeriod,
    defaultPromoPeriod = defaultPromoMaterialsPeriod,
    defaultPromoMediaType = defaultMediaTypeModel,
    defaultPromoSite = defaultMarketingInstrumentsSiteModel,
    defaultPlayerPeriod = defaultPlayersPeriod,
    defaultPlayerCompany = defaultPlayerCompanyModel,
    defaultPlayerCountry = defaultCountryCodeModel,
    defaultSummaryPeriod = defaultBriefSummaryPeriod,
    defaultPaymentPeriod = defaultPaymentHistoryPeriod,
)

/** The defaults' fields under the first commit's names. */
val SettingsListingsModel.reportsSettingsDefaultCurrencyModel: Currency get() = defaultCurrency
val SettingsListingsModel.reportsSettingsDefaultSiteModel: SiteListingModel get() = defaultSite
val SettingsListingsModel.reportsSettingsDefaultMarketingInstrumentsSiteModel: SiteListingModel get() = defaultPromoSite
val SettingsListingsModel.reportsSettingsDefaultPlayerCompanyModel: ExtendedEntry get() = defaultPlayerCompany
val SettingsListingsModel.reportsSettingsDefaultCountryCodeModel: CountryWithIdListingModel get() = defaultPlayerCountry
val SettingsListingsModel.reportsSettingsDefaultMediaTypeModel: MediaTypeListingModel get() = defaultPromoMediaType
val SettingsListingsModel.reportsSettingsDefaultFullReportPeriod: ReportPeriod get() = defaultFullPeriod
val SettingsListingsModel.reportsSettingsDefaultPromoMaterialsPeriod: ReportPeriod get() = defaultPromoPeriod
val SettingsListingsModel.reportsSettingsDefaultPlayersPeriod: ReportPeriod get() = defaultPlayerPeriod
val SettingsListingsModel.reportsSettingsDefaultBriefSummaryPeriod: ReportPeriod get() = defaultSummaryPeriod
val SettingsListingsModel.reportsSettingsDefaultPaymentHistoryPeriod: ReportPeriod get() = defaultPaymentPeriod

/*
 * The pickers' routes under the first commit's argument names: event is the result's key, needClose
 * the route's last flag (the currency sheet's title shown, the others' "not selected" row offered).
 */
fun reportsSettingsCurrencyRoute(event: String, currency: Long, needClose: Boolean) = CurrencyBottomSheetRoute(event, currency, needClose)

fun reportsSettingsSiteRoute(event: String, site: Long, needClose: Boolean) = SiteBottomSheetRoute(event, site, needClose)

/** player is the currency whose companies the sheet lists. */
fun reportsSettingsCompanyRoute(event: String, defaultCompany: Long, player: Long, needClose: Boolean) =
    CompanyBottomSheetRoute(event, defaultCompany, player, needClose)

fun reportsSettingsCountryRoute(event: String, playerCountryCode: Long, needClose: Boolean) = CountryBottomSheetRoute(event, playerCountryCode, needClose)

fun reportsSettingsMediaTypeRoute(event: String, defaultMarketingInstrumentsModel: Long, needClose: Boolean) =
    MediaTypeBottomSheetRoute(event, defaultMarketingInstrumentsModel, needClose)

/** The reset's dialog under the first commit's argument names (eventMessage is its key). */
fun ScreenNavKey.Companion.reportsSettingsActionDialog(
    eventMessage: String,
    title: String,
    description: String,
    confirmText: String,
    cancelText: String,
): ScreenNavKey.ActionDialog = ScreenNavKey.ActionDialog(eventMessage, title, description, confirmText, cancelText)

/** Opens screen over the route of class toClass (the navigator's guarded push). */
fun Navigator.reportsSettingsNavigate(screen: NavKey, toClass: KClass<out NavKey>) = navigate(route = screen, from = toClass)

/** The view model's secure preferences as SiteSettingSaveLambda reads them (the view model keeps them private). */
internal val ReportsSettingsViewModel.reportsSettingsCompanySettings: SecurePreferences get() = heldCompanySettings
internal val ReportsSettingsViewModel.reportsSettingsFormatter: ReportPeriodMapper get() = heldFormatter
