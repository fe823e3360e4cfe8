package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.coroutines.Continuation

/*
 * The gaps of four first-commit files that the build held as written copies:
 * SiteSettingSaveLambda (the report defaults' site sheets), DefaultLanguageLambda (the marketing
 * defaults' language sheets), SuspendActionLambda (the create-link screen's pickers) and
 * DashboardModule (the dashboard's module), joined to the built view models and Koin holders.
 */

// ---- SiteSettingSaveLambda: the report defaults' view model (ReportsSettingsViewModel)

/** The secure preferences as the site's save reaches them (companySettings.repository.dataSource.preferences). */
val SecurePreferences.repository: SecurePreferences get() = this
val SecurePreferences.dataSource: SecurePreferences get() = this

/** The report defaults' state with its defaults replaced (the first commit names them settings). */
@JvmName("copyReportsSettings")
fun ReportsSettingsScreenState.copy(settings: SettingsListingsModel): ReportsSettingsScreenState = copy(settingsListings = settings)

// ---- DefaultLanguageLambda: the marketing defaults' view model (MarketingSettingsViewModel)

/**
 * FlowActionLambda's kinds 3 and 6: the first commit's DefaultLanguageLambda (type 0 the promo
 * material's language, any other the site's) as its compiled form builds it, with a completion.
 */
@Suppress("UNUSED_PARAMETER")
fun DefaultLanguageLambda(viewModel: MarketingSettingsViewModel, language: ListingChoice, completion: Any?, type: Int): suspend CoroutineScope.() -> Unit =
    DefaultLanguageLambda(viewModel, language, type)

/**
 * The marketing defaults' repositories (reportRepository, pushRepository are their ValueWrapper3)
 * down to their secure preferences: localSource.preferences.store.
 */
val ValueWrapper3.localSource: Store get() = source
val Store.preferences: ReportPeriodMapper get() = context
val ReportPeriodMapper.store: SecurePreferences get() = repository

/**
 * ResetEvent(0, 20), the state update the promo material's language posts before its save (a
 * guess: its body is lost; the loading shown, as the site's language shows it before its save).
 */
@Suppress("UNUSED_PARAMETER")
fun ResetEvent(flag: Int, kind: Int): (ReportsSettingsState) -> ReportsSettingsState = { it.copy(isLoading = true) }

/** A state update of the marketing defaults, applied to their state. */
fun MarketingSettingsViewModel.postEvent(update: (ReportsSettingsState) -> ReportsSettingsState) = stateHolder.state.update(update)

/** The marketing defaults' state with its defaults (data) and loading replaced. */
@JvmName("copyMarketingSettings")
fun ReportsSettingsState.copy(data: ReportsSettingsData = settings, loading: Boolean = isLoading): ReportsSettingsState =
    copy(settings = data, isLoading = loading)

/** The marketing defaults with the promo material's (defaultLanguage) or the site's (language) language replaced. */
@JvmName("copyMarketingLanguages")
fun ReportsSettingsData.copy(defaultLanguage: LanguageListingModel = promoLanguage, language: LanguageListingModel = siteLanguage): ReportsSettingsData =
    copy(promoLanguage = defaultLanguage, siteLanguage = language)

// ---- SuspendActionLambda: the create-link screen (CreateAffiliateLinkViewModel)

/** The completion its create() takes (the stdlib's Continuation<*>, under a name the tree gives another class). */
typealias CreateCompletion = Continuation<*>

/** SuspendActionLambda's create(): a new instance of the same case over the given completion. */
@Suppress("UNCHECKED_CAST")
fun SuspendActionLambda(viewModel: CreateAffiliateLinkViewModel, completion: Continuation<*>?, caseIndex: Int): SuspendActionLambda =
    SuspendActionLambda(viewModel, completion as Continuation<Any?>?, caseIndex)

/** The company sheet's choice (ListingChoice) as case 0 reads it: its name and id. */
val ListingChoice.company: String get() = name
val ListingChoice.companyId: Long get() = id

/** The site sheet's choice as case 2 reads it: its name and id. */
val ListingChoice.sites: String get() = name
val ListingChoice.sitesId: Long get() = id

/**
 * ScreenViewModelCallback(viewModel, 0), the currency's update's error handler (a guess: its body
 * is lost; the failure is logged, as the sheets' result handlers log theirs).
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenViewModelCallback(viewModel: CreateAffiliateLinkViewModel, kind: Int): (Throwable) -> Unit = { it.printStackTrace() }

/**
 * ScreenViewModelAction(viewModel, currency, null, 4), launched by case 1 (a guess: its body is
 * lost): the currency chosen is set, and a company of another currency no longer fits.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenViewModelAction(viewModel: CreateAffiliateLinkViewModel, currency: EmptyString, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.updateState {
        val keep = it.companyCurrencyId == currency.id
        it.copy(
            currency = currency.name, currencyId = currency.id,
            company = if (keep) it.company else "", companyId = if (keep) it.companyId else -1L,
            companyCurrencyId = if (keep) it.companyCurrencyId else -1L,
        )
    }
}

// ---- DashboardModule

/**
 * The view model DashboardModule declares in the root scope (a guess: written from its name; no
 * file gets it and none of its members is known, so it holds nothing).
 */
class DashboardVM : ViewModel()

/** DashboardModule's definition of DashboardVM (the first commit's SwitchLambda(21), a reused name): a new one. */
class DashboardVmDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, DashboardVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DashboardVM = DashboardVM()
}
