package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// The names CoroutineTaskLambda's app cases use (its library cases stand in the left-out
// CoroutineTaskLambdaLibrary.kt). Nothing in the first commit constructs the class with an app
// case but MultiCaseCollector (8, its kind 5) and FlowActionLambda (3, the marketing defaults' currency).

// Case 1: a shared flow of events collected, the latest each time, by a handler with the scope.
interface EventSource {
    val events: Flow<Any?>

    /** Handles one event in scope (a guess: the handler, kind 12 of a merged lambda declared nowhere, is lost). */
    suspend fun handle(scope: CoroutineScope, event: Any?)
}

@Suppress("UNUSED_PARAMETER")
fun ScopedEventHandler(scope: CoroutineScope, source: EventSource, completion: Any?, kind: Int): suspend (Any?) -> Unit =
    { event -> source.handle(scope, event) }

// Case 2: a query sent one way or the other by a setting's toggle, after the state marks it
// loading (a guess: which screen it is is not known; its five state fields are kept by place).
interface QueryViewModel {
    val stateHolder: UiStateHolder<QueryUiState>
    val modeSource: QueryModeSource

    suspend fun submitQuery(query: String)

    suspend fun submitAlternativeQuery(query: String)
}

interface QueryModeSource {
    val settings: QuerySettings
}

interface QuerySettings {
    val toggle: QueryToggle
}

interface QueryToggle {
    val enabled: StateFlow<Any?>
}

data class QueryUiState(val result: Any?, val isLoading: Boolean, val isError: Boolean, val message: String?, val query: String?) {
    companion object {
        /** The compiled copy$default form: a set mask bit keeps that field. */
        fun copyWith(state: QueryUiState, result: Any?, isLoading: Boolean, isError: Boolean, message: String?, query: String?, mask: Int) =
            QueryUiState(
                if (mask and 1 != 0) state.result else result,
                if (mask and 2 != 0) state.isLoading else isLoading,
                if (mask and 4 != 0) state.isError else isError,
                if (mask and 8 != 0) state.message else message,
                if (mask and 16 != 0) state.query else query,
            )
    }
}

// Case 3: the marketing defaults' currency (the "merchant", SP_MARKETING_DEFAULT_MERCHANT) from
// the currency sheet (FlowActionLambda kind 2 constructs it). MarketingSettingsViewModel is that
// view model; marketingSettingsSheetHandler's index 2 hands its currency result on to that kind.
typealias MarketingReportViewModel = MarketingSettingsViewModel

/** A currency sheet's choice: its id and name. */
typealias Merchant = EmptyString
typealias MerchantItem = Currency
typealias MarketingReportState = ReportsSettingsState

val MarketingSettingsViewModel.merchantStore: SettingsStoragePath get() = settingsRepository
val MarketingSettingsViewModel.merchantDetailsLoader: DefaultSettingsLoader2 get() = settingsInteractor
suspend fun DefaultSettingsLoader2.load(): ReportsSettingsData = loadDefaults()

/** The company the defaults hold for the currency just stored (the loader keeps a company only of that currency). */
val ReportsSettingsData.details: ExtendedEntry get() = company

val SettingsStoragePath.repository: SettingsStoragePath get() = this
fun SettingsStoragePath.putLong(key: String, value: Long) = storage.putLong(key, value)

/**
 * The marketing defaults' copy by the first commit's field order (compiled copy$default form: a
 * set bit keeps that field): 0 the currency, 1 the site (as variant 15 of MultiStepSuspendLambda
 * gives it), 2 the company, 3 the site category (as FlowActionLambda's kind 5 gives it); the rest
 * (a guess) as ReportsSettingsData holds them.
 */
object MarketingReportFilters {
    fun copyWith(
        state: ReportsSettingsData, currency: Currency?, site: SiteListingModel?, company: ExtendedEntry?, siteCategory: NameEntry?,
        promoCompany: ExtendedEntry?, siteLanguage: LanguageListingModel?, promoLanguage: LanguageListingModel?, mask: Int,
    ) = state.copy(
        currency = if (mask and 1 != 0) state.currency else currency!!,
        site = if (mask and 2 != 0) state.site else site!!,
        company = if (mask and 4 != 0) state.company else company!!,
        siteCategory = if (mask and 8 != 0) state.siteCategory else siteCategory!!,
        promoCompany = if (mask and 16 != 0) state.promoCompany else promoCompany!!,
        siteLanguage = if (mask and 32 != 0) state.siteLanguage else siteLanguage!!,
        promoLanguage = if (mask and 64 != 0) state.promoLanguage else promoLanguage!!,
    )
}

// Case 4: the report defaults' currency (SP_DEFAULT_MERCHANT) on ReportsSettingsViewModel;
// reportsSettingsSheetCollector's index 3 (the currency sheet's result) runs it.
internal typealias MerchantReportViewModel = ReportsSettingsViewModel

internal val ReportsSettingsViewModel.merchantStore: SettingsStoragePath get() = settingsRepository
internal val ReportsSettingsViewModel.reportDataLoader: DefaultSettingsLoader get() = heldReportFetcher

/**
 * Kind 12: the defaults just loaded after a currency was stored, their currency into the state
 * (a guess: the other kinds of this state update are declared nowhere).
 */
@Suppress("UNUSED_PARAMETER")
fun MerchantStateUpdate(kind: Int, merchant: Merchant, data: ReportsSettingsModel): StateUpdateScope.(ReportsSettingsScreenState) -> ReportsSettingsScreenState =
    { state -> state.copy(settingsListings = state.settingsListings.copy(defaultCurrency = data.currencyListingModel)) }

// Case 7: the site category sheet's load (SiteCategoryBottomSheetViewModel: the sheet that keeps
// SEARCH_TEXT); the build's view model loads it in its init.
val SiteCategoryBottomSheetViewModel.savedState: SavedStateHandle get() = effectHandler.savedStateHandle!!
val SiteCategoryBottomSheetViewModel.listingsProvider: AccountModel get() = router
val SiteCategoryBottomSheetViewModel.routeResults: Navigator get() = navigator
suspend fun AccountModel.load(forceRefresh: Boolean): CatalogResult = loadFilterValues(forceRefresh)
val CatalogResult.siteCategories: List<NameEntry> get() = names

/**
 * Drops a pending result when the sheet of route opens: the navigator keeps one result at a time,
 * not one per route (a guess: a result left from before belongs to no one any more; opening a
 * route already drops it, as RouteCommand does, so this finds none on that path).
 */
@Suppress("UNUSED_PARAMETER")
fun Navigator.clear(route: KClass<*>) = state.update { it.copy(result = null) }

// Case 8: a message shown until dismissed, with its action.
interface SnackbarPresenter {
    suspend fun show(request: SnackbarRequest)
}

interface SnackbarContent {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val onAction: (() -> Unit)?
}

class SnackbarRequest(
    override val duration: SnackbarDuration,
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    val onAction: (() -> Unit)?,
) : SnackbarVisuals

// Case 10: ForwardingCollector's mode 1 hands each value to an EventConsumer.
typealias EventTarget = EventConsumer

// Case 11: a value that moves every 1.5 s to another of the given ones.
interface RotatingValue {
    fun current(): Int

    fun select(value: Int)
}

// Case 13: a saved report filter's merchant, site and period chosen from the listings (a guess:
// no built view model emits such a selection; FilterBottomSheetViewModel keeps another state).
interface ReportFiltersViewModel {
    val stateHolder: UiStateHolder<ReportFiltersLoadState>
    val listingsProvider: AccountModel

    fun emitEvent(event: ReportFilterSelection)

    fun refreshState()
}

/** The filter screen's state, its seven fields kept by place (a guess: only the flags' places are known). */
data class ReportFiltersLoadState(
    val isLoading: Boolean, val isError: Boolean, val merchant: SelectionItem?, val site: SelectionItem?,
    val period: PeriodSelection?, val isApplied: Boolean, val message: String?,
) {
    companion object {
        fun copyWith(
            state: ReportFiltersLoadState, isLoading: Boolean, isError: Boolean, merchant: SelectionItem?, site: SelectionItem?,
            period: PeriodSelection?, isApplied: Boolean, message: String?, mask: Int,
        ) = ReportFiltersLoadState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.isError else isError,
            if (mask and 4 != 0) state.merchant else merchant,
            if (mask and 8 != 0) state.site else site,
            if (mask and 16 != 0) state.period else period,
            if (mask and 32 != 0) state.isApplied else isApplied,
            if (mask and 64 != 0) state.message else message,
        )
    }
}

interface SavedReportFilter {
    val siteId: Long
    val merchantId: Long
    val period: SavedPeriod
}

interface SavedPeriod {
    fun reportPeriod(): ReportPeriod

    fun startDate(): Long

    fun endDate(): Long
}

data class SelectionItem(val id: Long, val name: String)

/** The companies (campaigns) of the listings: each carries its merchant's id. */
val CatalogResult.merchants: List<ExtendedEntry> get() = campaigns

object SelectionMappers {
    fun fromMerchant(entry: ExtendedEntry) = SelectionItem(entry.id, entry.name)
}

sealed interface PeriodSelection

data class CustomPeriodSelection(val startDate: Long, val endDate: Long) : PeriodSelection

data class PresetPeriodSelection(val period: ReportPeriod) : PeriodSelection

data class ReportFilterSelection(val merchant: SelectionItem?, val site: SelectionItem?, val period: PeriodSelection)

// Case 14: the FAQ load of the support screen (BalanceViewModel), keeping the open questions
// while the list is unchanged.
typealias FaqViewModel = BalanceViewModel

val BalanceViewModel.faqLoader: FaqLoader get() = FaqLoader(repository, accountProvider)

/** The FAQ in the app's language (as BalanceViewModel loads it). */
class FaqLoader(private val support: SupportRepository, private val session: AuthSession) {
    val repository: FaqLoader get() = this
    val localeSource: FaqLoader get() = this

    fun current(): String = Locale.getDefault().language

    suspend fun loadQuestions(culture: String): List<QuestionItem> = support.getFaq(session.getAuthorizationHeader(), culture)
}

/**
 * The support state's copy by the first commit's field order (compiled copy$default form: a set
 * bit keeps that field): the questions, the open ones (saved as strings, held as places), a flag
 * the load sets at its start, the loading flag it clears at its end, the message typed. The third
 * has no field in SupportState (a guess: a load-started mark; the loading flag is the fourth, as
 * the load's last step clears it).
 */
object FaqUiState {
    @Suppress("UNUSED_PARAMETER")
    fun copyWith(state: SupportState, items: List<QuestionItem>?, expanded: Set<String>?, loadStarted: Boolean, isLoading: Boolean, message: String?, mask: Int) =
        state.copy(
            items = if (mask and 1 != 0) state.items else items!!,
            expandedIds = if (mask and 2 != 0) state.expandedIds else expanded!!.mapNotNull { it.toIntOrNull() }.toSet(),
            isLoading = if (mask and 8 != 0) state.isLoading else isLoading,
            message = if (mask and 16 != 0) state.message else message!!,
        )
}
