/*
 * Drives the settings menu screen: it keeps a BannerState, listens to the settings cache and to
 * two security preferences, and turns user events into analytics calls, navigation and background
 * coroutines. The base class receives an initial state built from the injected sources, a state
 * mapper and a pair of Main.immediate and IO dispatchers. Menu item clicks are tracked and then
 * routed relative to SettingsMenuRoute. Reset taps update a click counter with compare-and-set
 * loops and restart a timed IO job held in updateJob.
 */
package unnamed

import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.navigation3.AuthenticatorRoute
import com.dordenex.settings.navigation3.DashboardSettingsRoute
import com.dordenex.settings.navigation3.MarketingSettingsRoute
import com.dordenex.settings.navigation3.NotificationsSettingsRoute
import com.dordenex.settings.navigation3.ReportsSettingsRoute
import com.dordenex.settings.navigation3.SecurityRoute
import com.dordenex.settings.navigation3.ThemesScreenRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ModuleLambda as ErrorHandler
import unnamed.AuthRepository as CredentialsProvider
import unnamed.AppUpdateDownloader as ReportsRepository
import unnamed.SecurityStateFactory as SourceHolder5
import unnamed.GsonContextHolder as SessionStore

class SettingsResetViewModel(
    val navigator: Navigator,
    resourceProvider: ResourceProvider3,
    val settingsRepository: SettingsRepository,
    sourceHolder: SourceHolder5,
    settingsSource: SettingsSource,
    val authRepository: CredentialsProvider,
    sourceWrapper: SourceWrapper,
    val reportsRepository: ReportsRepository,
    val sessionStore: SessionStore,
    val eventTracker: EventTracker,
    authStateHolder: AuthStateHolder,
    settingsFlows: SettingsFlows
) : BaseViewModel<BannerState, Any?, ScreenEffect>(
    null,
    SettingsInitialState(
        settingsSource,
        authRepository,
        resourceProvider,
        sourceWrapper,
        sourceHolder
    ),
    SettingsStateMapper(resourceProvider, 19),
    DispatcherPair.of(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    /**
     * Holds the most recent timed job started by ResetRequested, so the next tap can cancel it if
     * it is still active.
     */
    var updateJob: Job? = null

    /**
     * Starts an update coroutine through launchSafely with ErrorHandler(16) handling failures,
     * before the flow subscriptions below are set up.
     */
    init {
        CoroutineLauncher.launchSafely(
            ViewModelScopes.getViewModelScope(this),
            ErrorHandler(16),
            null,
            null,
            SettingsUpdateCoroutine(this, null, 0),
            6
        )
        // Every emission of the settings cache is handed to SettingsItemsUpdate for as long as the
        // view model scope lives.
        settingsFlows.source.cache.flow
            .onEach(SettingsItemsUpdate(this, null, 5))
            .launchIn(ViewModelScopes.getViewModelScope(this))
        val prefsSettings = authStateHolder.settings
        val quickPasswordStore = prefsSettings.source.store
        // Each callbackFlow watches one key of the same preferences store,
        // "SP_QUICK_PASSWORD_ENABLE" here and "SP_USE_FINGERPRINT_PASSWORD" below.
        val flowCallbackFlow = callbackFlow(
            PreferenceChangeProducer(quickPasswordStore, "SP_QUICK_PASSWORD_ENABLE", null, 29)
        )
        val fingerprintStore = prefsSettings.source.store
        val fingerprintFlow = callbackFlow(
            PreferenceChangeProducer(fingerprintStore, "SP_USE_FINGERPRINT_PASSWORD", null, 29)
        )
        val combineTransform = CombineTransform(authStateHolder, null)

        // combine emits only after both preference flows have produced a value, then emits again
        // whenever either one changes; each result goes to SecurityStateUpdate, and failures go to
        // SecurityErrorHandler.
        CoroutineLauncher.launchInScope(
            combine(flowCallbackFlow, fingerprintFlow, combineTransform)
                .onEach(SecurityStateUpdate(this, null, 17)),
            ViewModelScopes.getViewModelScope(this),
            SecurityErrorHandler.INSTANCE
        )
    }

    /**
     * Handles setting item clicks, reset taps and back presses; any other event goes to
     * UnreachableHandler.unreachable.
     */
    fun onEvent(event: SettingsEvent) {
        if (event is SettingsEvent.SettingItemClick) {
            val item = event.settingsItemUiModel
            if (item is SettingsItemUiModel.NotificationsItem) {
                val tracker = eventTracker.tracker
                // Each tracked click sends "acc_settings_menu" with a "point" value naming the
                // item, for example "push" for notifications, and then navigates.
                val params = CollectionUtils.mapOfEntry("point", "push", tracker)
                tracker.client.trackEvent("acc_settings_menu", params)
                navigator.navigate(NotificationsSettingsRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.ThemeItem) {
                val tracker = eventTracker.tracker
                val params = CollectionUtils.mapOfEntry("point", "theme", tracker)
                tracker.client.trackEvent("acc_settings_menu", params)
                navigator.navigate(ThemesScreenRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.ReportsItem) {
                val tracker = eventTracker.tracker
                val params = CollectionUtils.mapOfEntry("point", "reports_settings", tracker)
                tracker.client.trackEvent("acc_settings_menu", params)
                navigator.navigate(ReportsSettingsRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.MarketingItem) {
                val tracker = eventTracker.tracker
                val params = CollectionUtils.mapOfEntry("point", "marketing_settings", tracker)
                tracker.client.trackEvent("acc_settings_menu", params)
                navigator.navigate(MarketingSettingsRoute, SettingsMenuRoute::class)
                return
            } else if (item is DashboardSettingsUiModel) {
                val tracker = eventTracker.tracker
                val params = CollectionUtils.mapOfEntry("point", "home_page_settings", tracker)
                tracker.client.trackEvent("acc_settings_menu", params)
                navigator.navigate(DashboardSettingsRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.TestSectionUiModel) {
                navigator.navigate(SettingsTestSectionRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.AuthenticatorUiModel) {
                val tracker = eventTracker.tracker
                val params = CollectionUtils.mapOfEntry("point", "auth", tracker)
                tracker.client.trackEvent("acc_settings_menu", params)
                navigator.navigate(AuthenticatorRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.SecurityUiModel) {
                val tracker = eventTracker.tracker
                val params = CollectionUtils.mapOfEntry("point", "pin", tracker)
                tracker.client.trackEvent("acc_settings_menu", params)
                navigator.navigate(SecurityRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.ButtonParams) {
                // The update button logs its own event and starts the update coroutine in the view
                // model scope, with no separate error handler.
                eventTracker.tracker.logEvent("update_app_call")
                ViewModelScopes.getViewModelScope(this).launch(block = SettingsUpdateCoroutine(this, null, 2))
                return
            }
            // Clicks on item types not matched above are ignored.
            return
        }
        if (event == SettingsEvent.ResetRequested) {
            // Retries until compareAndSet succeeds, so a concurrent state change between read and
            // write cannot drop an increment.
            while (true) {
                val atomicState = stateHolder.state
                val value = atomicState.value as BannerState
                if (atomicState.compareAndSet(value, value.copy(clickCount = value.clickCount + 1))) {
                    break
                }
            }
            // A previous timed job that is still running is cancelled before the new job replaces
            // it in updateJob, so each tap restarts that job.
            val s = updateJob
            if (s?.isActive == true) {
                val job = updateJob
                job?.cancel()
            }
            val scope = ViewModelScopes.getViewModelScope(this)
            val task = SuspendTaskLambda2(this, null, 12)
            val unit: ConverterFunction = ConverterFunction(24)
            val dispatcher: CoroutineDispatcher = Dispatchers.IO
            // The timed job runs on Dispatchers.IO inside the view model scope and is stored so
            // the next tap can cancel it.
            val job = CoroutineLauncher.launchTimed(scope, unit, null, dispatcher, AppUpdateCoroutine(task, null, 22))
            updateJob = job
            // After 15 taps the counter starts over and the update coroutine runs
            if ((getState2() as BannerState).clickCount >= 15) {
                // For example, the fifteenth tap raises clickCount from 14 to 15, which passes the
                // check; this loop then writes 0 with the same retry-on-conflict pattern.
                while (true) {
                    val atomicState = stateHolder.state
                    val value = atomicState.value as BannerState
                    if (atomicState.compareAndSet(value, value.copy(clickCount = 0))) {
                        break
                    }
                }
                CoroutineLauncher.launchSafely(
                    ViewModelScopes.getViewModelScope(this),
                    ResetErrorHandler.INSTANCE,
                    null,
                    null,
                    SettingsUpdateCoroutine(this, null, 3),
                    6
                )
            }
            return
        }
        // Back presses are passed to handleSideEffect.
        if (event == SettingsEvent.BackRequested) {
            handleSideEffect()
        } else {
            UnreachableHandler.unreachable()
        }
    }
}
