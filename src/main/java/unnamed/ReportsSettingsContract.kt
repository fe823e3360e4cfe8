package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/** The report defaults screen's state: the defaults and whether they are being loaded. */
data class ReportsSettingsScreenState(
    val settingsListings: SettingsListingsModel,
    val isLoading: Boolean,
)

/** The report defaults screen's one-off effects: an error, the reset done. */
interface UiEvent3

/** What the report defaults screen sends to ReportsSettingsViewModel.handleEvent. */
sealed interface ItemEvent

/** The error message was shown (CloseEvent in the view model). */
data object ReportsCloseEvent : ItemEvent

data object ReportsBackEvent : ItemEvent

data class TypeSelectedEvent(val type: SettingsReportsType) : ItemEvent

data object ResetEvent : ItemEvent

/**
 * The result contract of the sheet each default is picked in, by the kind the view model names:
 * 2 the currency, 14 a site, 0 a company, 1 a country, 8 a media type, 11 a report period.
 */
fun reportsSettingsResultKey(key: String, kind: Int): KeyMatcher = when (kind) {
    14 -> SiteResultKey(key)
    0 -> CompanyResultKey(key)
    1 -> CountryResultKey(key)
    8 -> MediaTypeResultKey(key)
    else -> ResultKey(key, kind)
}

/** The view model's scope, as the report defaults reach it. */
object ReportsSettingsScopes {
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** How the report defaults collect the sheets' results and load. */
object ReportsSettingsLaunchers {
    /**
     * The first commit's CoroutineLauncher.launchCatching: collects flow in scope; a failure goes to
     * onError, a (Throwable) -> Unit or a suspending handler of the form (Throwable, Continuation).
     */
    @Suppress("UNCHECKED_CAST")
    fun launchCollectingFlow(flow: Flow<*>, scope: CoroutineScope, onError: Any): Job = CoroutineLauncher.launchCatching(flow as Flow<Any?>, scope) { error ->
        if (onError is Function1<*, *>) (onError as (Throwable) -> Any?)(error) else (onError as suspend (Throwable) -> Any?)(error)
    }

    /** Runs block on IO with onStateChanged true before and false after; a failure goes to onError. */
    fun launchSupervised(
        scope: CoroutineScope,
        onStateChanged: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
        block: suspend () -> Unit,
    ): Job = scope.launchCatching({ error -> onStateChanged(false); onError(error) }, Dispatchers.IO) {
        onStateChanged(true)
        block()
        onStateChanged(false)
    }
}

@Suppress("UNUSED_PARAMETER")
internal fun reportsSettingsLoading(viewModel: ReportsSettingsViewModel, kind: Int): (Boolean) -> Unit = { loading ->
    viewModel.stateHolder.state.update { it.copy(isLoading = loading) }
}

@Suppress("UNUSED_PARAMETER")
internal fun reportsSettingsError(viewModel: ReportsSettingsViewModel, kind: Int): (Throwable) -> Unit = { error ->
    error.printStackTrace()
    viewModel.postSideEffect(ShowErrorMessage3(viewModel.heldResources.getString(R.string.common_error_text)))
}

@Suppress("UNUSED_PARAMETER")
internal fun reportsSettingsLoad(viewModel: ReportsSettingsViewModel, kind: Int): suspend () -> Unit = { viewModel.heldFetchState() }

/** The stored report defaults, each by its key (the ones DefaultSettingsLoader reads). */
private val reportDefaultKeys = listOf(
    "SP_DEFAULT_MERCHANT", "SP_DEFAULT_AFFILATE_SITE", "SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE",
    "SP_DEFAULT_PROMO_MATERIALS_SITE", "SP_DEFAULT_PALYERS_REPORTS_COUNTRY", "SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN",
    "SP_DEFAULT_PLAYERS_REPORTS_PERIOD", "SP_DEFAULT_SUB_PARTNERS_PERIOD", "SP_DEFAULT_PAYMENTS_PERIOD",
    "SP_DEFAULT_PROMO_MATERIALS_PERIOD", "SP_DEFAULT_REPORTS_PERIOD", "SP_DEFAULT_SUMMARY_PERIOD",
)

/** The reset dialog's answer: yes removes every stored report default and loads them again. */
internal fun reportsSettingsResetCollector(viewModel: ReportsSettingsViewModel): suspend (Any) -> Unit = { answer ->
    if (answer == ScreenNavKey.ActionDialog.Result.POSITIVE) {
        ReportsSettingsLaunchers.launchSupervised(viewModel.viewModelScope, reportsSettingsLoading(viewModel, 1), reportsSettingsError(viewModel, 1)) {
            reportDefaultKeys.forEach { viewModel.heldSettingsStore.remove2(it) }
            viewModel.heldFetchState()
            viewModel.postSideEffect(Reset(viewModel.heldResources.getString(R.string.reports_settings_reset)))
        }
    }
}

/**
 * A sheet's choice, by the collector index the view model gives it, stored under its key; the
 * defaults are then loaded again, so the screen shows what the reports will use. The two site
 * sheets' (9 all sites, 10 the promo materials' site) are the first commit's SiteSettingSaveLambda
 * (variant 0 and 1), which stores the site and shows it.
 */
internal fun reportsSettingsSheetCollector(viewModel: ReportsSettingsViewModel, index: Int): suspend (Any) -> Unit = collector@{ value ->
    if (index == 9 || index == 10) {
        SiteSettingSaveLambda(index - 9, value as ListingChoice, viewModel).invokeSuspend()
        return@collector
    }
    // The company's and the currency's: the first commit's MultiStepSuspendLambda variant 18 (the
    // choice stored, the company into the state) and CoroutineTaskLambda case 4 (the currency stored,
    // the defaults loaded, the currency into the state).
    if (index == 1) {
        @Suppress("UNCHECKED_CAST")
        (MultiStepSuspendLambda(value, viewModel, null, 18) as suspend (Any?) -> Any?)(Unit)
        return@collector
    }
    if (index == 3) {
        CoroutineTaskLambda(4, viewModel, value).run(null)
        return@collector
    }
    val store = viewModel.heldSettingsStore
    val periodKey = when (index) {
        0 -> "SP_DEFAULT_SUMMARY_PERIOD"
        4 -> "SP_DEFAULT_REPORTS_PERIOD"
        6 -> "SP_DEFAULT_PAYMENTS_PERIOD"
        7 -> "SP_DEFAULT_PLAYERS_REPORTS_PERIOD"
        8 -> "SP_DEFAULT_PROMO_MATERIALS_PERIOD"
        11 -> "SP_DEFAULT_SUB_PARTNERS_PERIOD"
        else -> null
    }
    if (periodKey != null) {
        store.putString2(periodKey, ReportPeriodMapper.toKey((value as ReportPeriodResult).period))
    } else {
        val id = if (value is EmptyString) value.id else (value as ListingChoice).id
        val key = when (index) {
            2 -> "SP_DEFAULT_PALYERS_REPORTS_COUNTRY"
            else -> "SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE"
        }
        store.putLong2(key, id)
    }
    viewModel.heldFetchState()
}

/** A failed sheet result is only logged. */
val SiteErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val CountryErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val MediaTypeErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val FullPeriodErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val PlayersPeriodErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val PaymentPeriodErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val PromoPeriodErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
