/*
 * Runs the dashboard screen. handleAction turns each user action into navigation, an analytics
 * event, a preference write, a state update or background work. On construction it collects
 * navigation results under three keys and starts a startup task and a defaults task. Period and
 * currency figures load in separate jobs, each kept in its own field, so a new load cancels only
 * an earlier job of its own kind. All background work goes through launchCatching, which runs on
 * IO; Koin must already be started because two dependencies are resolved from it at construction.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import androidx.lifecycle.SavedStateHandle as ParameterStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.GlobalContext as KoinContextHolder
import unnamed.AnalyticsParams as AnalyticsTracker3
import unnamed.AppDispatchers as DefaultMvpDispatchers
import unnamed.DashboardAction as MviAction
import unnamed.DashboardAnalytics as AnalyticsParams
import unnamed.DashboardInteractor as DispatcherProvider
import unnamed.DashboardPushSheetAction as ScreenAction2
import unnamed.DashboardScopes as CookieMappers
import unnamed.DashboardEffect as DashboardDomainSideEffect
import unnamed.DashboardEffect as DashboardEvent2
import unnamed.DashboardUiState as DashboardEvent
import unnamed.SecurePreferences
import unnamed.SecurePreferences as UserPrefsStore
import unnamed.UserInfoUseCase as CoordinatorPair
import android.net.ConnectivityManager as NetworkState
import unnamed.dashboardDefaultsTask as ViewModelInitTask
import unnamed.dashboardErrorHandler as DashboardErrorHandler
import unnamed.dashboardInitialState as DefaultStateFactory
import unnamed.dashboardLoadFinisher as DashboardLoadFinisher
import unnamed.dashboardLoadTask as DashboardLoadTask
import unnamed.dashboardProfileTask as ViewModelStartupTask
import unnamed.dashboardRefreshTask as DashboardRefreshTask
import unnamed.dashboardResultErrorHandler as CommonResultErrorHandler
import unnamed.dashboardResultErrorHandler as CurrencyResultErrorHandler
import unnamed.dashboardResultErrorHandler as PeriodResultErrorHandler
import unnamed.dashboardResultHandler as DashboardResultHandler
import unnamed.dashboardReducerCase as JsonArrayBuilder
import unnamed.DashboardSettingsBaseViewModel as BaseViewModel
import unnamed.ValueHolder4 as NotificationChannelChecker
import unnamed.NotificationChannelChecker as ValueHolder4
import unnamed.dashboardSettingsSettings as settings
import unnamed.dashboardSettingsStorage as storage
import unnamed.dashboardSettingsIsEnabled as isEnabled
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The base class gets the saved state handle, an initial state from DefaultStateFactory, a
 * state-to-UI mapper built on the resource provider, and main-immediate and IO dispatchers.
 */
class DashboardViewModel(
    private val navigator: Navigator,
    private val stateHandle: ParameterStore,
    private val repository: DispatcherProvider,
    private val resourceProvider: ResourceProvider3,
    private val eventTracker: AnalyticsTracker3,
    private val settingsProvider: CoordinatorPair,
    private val userPrefs: UserPrefsStore,
    private val contentProvider: LoadDashboardDefaults,
    private val dashboardComponentDelegate: DashboardComponentDelegate,
    networkChecker: NetworkState
) : BaseViewModel<DashboardState, DashboardEvent, DashboardEvent2>(
    stateHandle,
    DefaultStateFactory(8),
    DashboardUiStateMapper(resourceProvider, 5),
    DefaultMvpDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    /**
     * Each branch handles one action kind, and every navigation passes DashboardRoute::class along
     * with the target route.
     */
    override fun handleAction(action: MviAction) {
        when (action) {

            is PortfolioEntryAction -> navigator.navigate(ProfileRoute, DashboardRoute::class)

            is AffiliateButtonAction -> {
                val analytics = dashboardComponentDelegate.analytics
                // The affiliate_link_call event carries screen set to main_page and is tracked
                // before the navigation starts.
                val params = AnalyticsParams.paramsOf("screen", "main_page", analytics)
                analytics.tracker.track("affiliate_link_call", params)
                navigator.navigate(AffiliateLinksRoute(true), DashboardRoute::class)
            }

            is DashboardCurrencyChipAction -> {
                // The currency sheet opens with the currently selected currency, under the same
                // key string that init collects currency results from.
                navigator.navigate(
                    CurrencyBottomSheetRoute(
                        "DASHBOARD_CURRENCY_BOTTOM_SHEET",
                        currentState.filters.currency.selected,
                        true
                    ),
                    DashboardRoute::class
                )
            }

            is DashboardPeriodChipAction -> {
                // The period sheet opens with the current period, under the same key string that
                // init collects period results from.
                navigator.navigate(
                    DashboardPeriodBottomSheetRoute(
                        "DASHBOARD_PERIOD_BOTTOM_SHEET",
                        currentState.filters.period
                    ),
                    DashboardRoute::class
                )
            }

            is DashboardQueHasInternet -> {
                // The flag is set synchronously, before either task starts; then the startup task
                // that init uses and a refresh task with false run in separate jobs.
                stateStore.state.update { it.copy(isNetworkOnboardingState = true) }
                CookieMappers.getViewModelScope(this).launchCatching(
                    onError = DashboardErrorHandler(this, 3),
                    block = ViewModelStartupTask(this, null, 4)
                )
                CookieMappers.getViewModelScope(this).launchCatching(
                    onError = DashboardErrorHandler(this, 5),
                    block = DashboardRefreshTask(this, false, null)
                )
            }

            is DashboardRefreshAction -> refresh()

            is DashboardReportsScrolledAction -> {
                dashboardComponentDelegate.analytics.logEvent("main_reports_scroll")
                stateStore.state.update { it.copy(currentReportsFragmentRow = action.currentReportsFragmentRow) }
            }

            is SportsScrolledAction -> {}

            is PortfolioLogButtonAction -> {
                // Stores the action's flag under PUSH_TRACKING in the preferences reached through
                // the Koin-resolved authChecker, and leaves state unchanged.
                authChecker.settings.storage.preferences.putBoolean("PUSH_TRACKING", action.enabled)
            }
            ScreenAction2 -> {
                // The side effect is posted only while push notifications are disabled; when they
                // are enabled, this action does nothing.
                if (!pushNotifications.isEnabled()) {
                    postSideEffect(DashboardDomainSideEffect.ShowPushNotificationBottomSheet)
                }
            }
        }
    }

    /**
     * Holds the latest period load; launchPeriodLoad cancels it if it is still active and then
     * replaces it.
     */
    private var periodJob: Job? = null
    private var currencyJob: Job? = null

    // Зависимости берутся из глобального контекста Koin сразу при создании
    private val authChecker: NotificationChannelChecker = run {
        // error throws IllegalStateException when no Koin application is running; otherwise the
        // instance comes from the root scope with no qualifier.
        val koin = KoinContextHolder.current ?: error("KoinApplication has not been started")
        koin.scopeRegistry.rootScope.get(NotificationChannelChecker::class, null)
    }
    private val pushNotifications: ValueHolder4 = run {
        val koin = KoinContextHolder.current ?: error("KoinApplication has not been started")
        koin.scopeRegistry.rootScope.get(ValueHolder4::class, null)
    }

    // What the dashboard's jobs (DashboardTasks.kt) read from the view model.
    internal val resources get() = resourceProvider
    internal val account get() = settingsProvider
    internal val interactor get() = repository
    /**
     * Calls contentProvider again on every call, so the result is never cached.
     */
    internal suspend fun defaults() = contentProvider()
    private val stateStore get() = stateHolder
    private val currentState get() = state

    /**
     * Runs the reducer through the base updateState, with StateUpdateScope as receiver and the
     * current state as argument.
     */
    private fun reduceState(reducer: StateUpdateScope.(DashboardState) -> DashboardState) = updateState(reducer)

    /** Pull to refresh: both figures load again. */
    fun refresh() {
        // Both loads start with true, and each one first cancels a still-active earlier job of its
        // own kind.
        launchPeriodLoad(true)
        launchCurrencyLoad(true)
    }

    companion object {

        const val defaultMode = 0
    }

    /**
     * These texts are resolved once, when the view model is built, and are then kept as plain
     * strings.
     */
    private val commonErrorText = resourceProvider.getString(StringResources.common_error_text)
    private val commonErrorTextSnack = resourceProvider.getString(StringResources.common_error_text_snack)
    private val currencyTitle = resourceProvider.getString(StringResources.currency_title)
    private val errorLoadingUserSnack = resourceProvider.getString(StringResources.error_loading_user_snack)

    init {
        // The three streams are collected in the view model scope and differ only by their handler
        // number: 1 here, 2 for period and 0 for currency. All three error callbacks are the same
        // function.
        navigator.results(commonResultKey)
            .onEach(DashboardResultHandler(this, null, 1))
            .collectIn(CookieMappers.getViewModelScope(this), CommonResultErrorHandler)

        navigator.results(ResultKey("DASHBOARD_PERIOD_BOTTOM_SHEET", 3))
            .onEach(DashboardResultHandler(this, null, 2))
            .collectIn(CookieMappers.getViewModelScope(this), PeriodResultErrorHandler)

        navigator.results(ResultKey("DASHBOARD_CURRENCY_BOTTOM_SHEET", 2))
            .onEach(DashboardResultHandler(this, null, 0))
            .collectIn(CookieMappers.getViewModelScope(this), CurrencyResultErrorHandler)

        // The startup and defaults tasks start at once in separate jobs, so neither waits for the
        // other.
        CookieMappers.getViewModelScope(this).launchCatching(
            onError = DashboardErrorHandler(this, 3),
            block = ViewModelStartupTask(this, null, 4)
        )
        CookieMappers.getViewModelScope(this).launchCatching(
            onError = DashboardErrorHandler(this, 2),
            block = ViewModelInitTask(this, null, 3)
        )
    }

    /**
     * An active earlier currency job is cancelled first, and then a new one starts with load index
     * 0 and finisher 0. Because invokeOnCompletion also fires on cancellation, two quick calls run
     * the finisher for both jobs.
     */
    fun launchCurrencyLoad(needLoadCurrency: Boolean) {
        val job = currencyJob
        if (job != null && job.isActive) {
            currencyJob?.cancel()
        }
        currencyJob = CookieMappers.getViewModelScope(this).launchCatching(
            onError = DashboardErrorHandler(this, 6),
            onComplete = DashboardLoadFinisher(this, 0),
            block = DashboardLoadTask(this, needLoadCurrency, null, 0)
        )
    }

    /**
     * Follows the same pattern as launchCurrencyLoad, with index 1, error handler 4 and periodJob.
     */
    fun launchPeriodLoad(needPeriodLoad: Boolean) {
        val job = periodJob
        if (job != null && job.isActive) {
            periodJob?.cancel()
        }
        periodJob = CookieMappers.getViewModelScope(this).launchCatching(
            onError = DashboardErrorHandler(this, 4),
            onComplete = DashboardLoadFinisher(this, 1),
            block = DashboardLoadTask(this, needPeriodLoad, null, 1)
        )
    }

    fun launchAction(
        onEventDispatch: (DashboardState) -> DashboardState
    ) {
        // Wraps onEventDispatch in reducer case 11 together with this view model and applies it
        // through reduceState.
        reduceState(JsonArrayBuilder(11, onEventDispatch, this))
    }
}

/** The key of results sent to the dashboard itself; any such result reloads its figures. */
private val commonResultKey = ResultKey("DASHBOARD", 0)

/**
 * getOrNull returns null when Koin is not started, which leaves the error message to the property
 * initializers.
 */
private val GlobalContext.current: Koin?
    get() = getOrNull()

/**
 * The cast is unchecked, so element types are only checked when the handlers use the values.
 */
@Suppress("UNCHECKED_CAST")
private fun Navigator.results(key: ResultKey): Flow<Any?> = observe(key) as Flow<Any?>

private fun Flow<*>.collectIn(scope: CoroutineScope, onError: (Throwable) -> Unit) = launchCatchingIn(scope, onError)

/** Runs block on IO; a failure goes to onError, and onComplete runs when the job ends either way. */
private fun CoroutineScope.launchCatching(
    onError: (Throwable) -> Unit,
    onComplete: (() -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // Dispatchers.IO replaces the scope's dispatcher for the block, and cancellation exceptions
    // never reach the exception handler.
    val job = launch(Dispatchers.IO + CoroutineExceptionHandler { _, error -> onError(error) }, block = block)
    // onComplete runs after normal completion, failure or cancellation, including when a newer
    // load has cancelled the job.
    if (onComplete != null) job.invokeOnCompletion { onComplete() }
    return job
}
