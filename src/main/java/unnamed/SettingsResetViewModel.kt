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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.content.SharedPreferences
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Settings menu view model. It routes item clicks to screens with analytics and counts reset taps
 * in BannerState.
 */
class SettingsResetViewModel(
    val navigator: Navigator,
    resourceProvider: ResourceProvider3,
    val authRepository: AuthRepository,
    val reportsRepository: AppUpdateDownloader,
    val eventTracker: AnalyticsParams,
    config: GsonContextHolder,
) : BaseViewModel<BannerState, BannerState, ScreenEffect>(
    null,
    { ->
        val common = config.secondaryLazy.value as CommonConfig2
        BannerState(
            items = settingsMenuItems(common.loginsForTesting.contains(authRepository.getCredentials().login)),
            clickCount = 0,
            isUpdateAvailable = false,
            checkForUpdateLoading = false,
            noUpdatesMessage = resourceProvider.getString(R.string.settings_no_updates),
            updateErrorMessage = resourceProvider.getString(R.string.request_error),
            testSectionUsers = common.loginsForTesting,
        )
    },
    { state -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
), PinSettingsViewModel {

    var updateJob: Job? = null

    /** Whether the listing offers a newer version. */
    val updateChecker = UpdateAvailability(reportsRepository)

    init {
        launch(onError = {}) { SettingsUpdateCoroutine(this, SettingsUpdateCoroutine.LOAD_UPDATE_AVAILABILITY).run() }
    }

    /** The strings the menu's rows are titled with (UiStateMapper case 19). */
    val menuResources: ResourceProvider3 = resourceProvider

    /** The PIN and biometry status, read from the quick password's preferences as the security screen reads it. */
    private val pinStatus = SecurityStateFactory(
        QuickPassHandler(authRepository.preferences, ApiSettings(config.context, config.context.packageName)),
        BiometryAvailability(config.context),
    )

    /**
     * The menu's rows as UiStateMapper case 19 maps them: the push notifications row (which it
     * adds for pinCodeEnabled) and the themes row always, as the menu showed them; the test section
     * for its users; the status of the PIN and biometry; the app's version.
     */
    override val stateStore: UiStateHolder<SettingsMainState> = UiStateHolder(
        SettingsMainState(
            pinCodeEnabled = true,
            themesEnabled = true,
            testSectionEnabled = SettingsItemUiModel.TestSectionUiModel in state.items,
            // (a guess: the menu doesn't ask the server for the authenticator; it reads as not connected)
            authenticatorConnected = false,
            pinCodeAndBiometryStatus = pinStatus().status,
            appVersion = runCatching { config.context.packageManager.getPackageInfo(config.context.packageName, 0).versionName }.getOrNull().orEmpty(),
            isLoading = false,
        )
    )

    init {
        // The status is read again on each change of the PIN or biometry preference and goes into the rows'
        // state through MultiStepSuspendLambda variant 17 (the first commit's SecurityStateUpdate).
        val preferences = authRepository.preferences.getPrefs()
        callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == "SP_QUICK_PASSWORD_ENABLE" || key == "SP_USE_FINGERPRINT_PASSWORD") trySend(pinStatus().status)
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }.onEach(MultiStepSuspendLambda(this, null, 17) as suspend (PinCodeAndBiometryStatus) -> Unit)
            .launchIn(viewModelScope)
    }

    fun getState2(): BannerState = state

    /**
     * Handles item clicks, reset taps and back. Any other event reaches UnreachableHandler.
     */
    fun onEvent(event: SettingsEvent) {
        if (event is SettingsEvent.SettingItemClick) {
            val item = event.settingsItemUiModel
            if (item is SettingsItemUiModel.NotificationsItem) {
                // Tracked items send acc_settings_menu with a distinct point value before
                // navigating. Every navigation passes SettingsMenuRoute as the second argument.
                eventTracker.tracker.client.logEvent("acc_settings_menu", mapOf("point" to "push"))
                navigator.navigate(NotificationsSettingsRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.ThemeItem) {
                eventTracker.tracker.client.logEvent("acc_settings_menu", mapOf("point" to "theme"))
                navigator.navigate(ThemesScreenRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.ReportsItem) {
                eventTracker.tracker.client.logEvent("acc_settings_menu", mapOf("point" to "reports_settings"))
                navigator.navigate(ReportsSettingsRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.MarketingItem) {
                eventTracker.tracker.client.logEvent("acc_settings_menu", mapOf("point" to "marketing_settings"))
                navigator.navigate(MarketingSettingsRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.DashboardItem) {
                eventTracker.tracker.client.logEvent("acc_settings_menu", mapOf("point" to "home_page_settings"))
                navigator.navigate(DashboardSettingsRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.TestSectionUiModel) {
                // The test section navigates without any analytics event.
                navigator.navigate(SettingsTestSectionRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.AuthenticatorUiModel) {
                eventTracker.tracker.client.logEvent("acc_settings_menu", mapOf("point" to "auth"))
                navigator.navigate(AuthenticatorRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.SecurityUiModel) {
                eventTracker.tracker.client.logEvent("acc_settings_menu", mapOf("point" to "pin"))
                navigator.navigate(SecurityRoute, SettingsMenuRoute::class)
                return
            } else if (item is SettingsItemUiModel.ButtonParams) {
                // The update button logs update_app_call instead of acc_settings_menu. It launches
                // the update coroutine rather than navigating.
                eventTracker.tracker.logEvent("update_app_call")
                launch(onError = {}) { SettingsUpdateCoroutine(this, SettingsUpdateCoroutine.CHECK_FOR_UPDATE_WITH_TIMEOUT).run() }
                return
            }
            // Clicks on any other item type are ignored.
            return
        }
        if (event == SettingsEvent.ResetRequested) {
            // Compare-and-set loop. If another writer changed the state between read and write,
            // the increment retries with the fresh value, so no tap is lost.
            while (true) {
                val atomicState = stateHolder.state
                val value = atomicState.value as BannerState
                if (atomicState.compareAndSet(value, value.copy(clickCount = value.clickCount + 1))) {
                    break
                }
            }
            // Cancelling the previous job first keeps at most one timed job from these taps
            // running. Each tap restarts it.
            // Cancelling the previous job first keeps at most one timed job from these taps
            // running. Each tap restarts it: two seconds without a tap start the count again.
            updateJob?.cancel()
            updateJob = viewModelScope.launch {
                delay(2000L)
                stateHolder.state.update { it.copy(clickCount = 0) }
            }
            // After 15 taps the counter starts over and the test section opens for its users
            if ((getState2() as BannerState).clickCount >= 15) {
                // This retry loop sets clickCount to 0. The 15th tap triggers it, so counting
                // restarts at 1 on the next tap.
                while (true) {
                    val atomicState = stateHolder.state
                    val value = atomicState.value as BannerState
                    if (atomicState.compareAndSet(value, value.copy(clickCount = 0))) {
                        break
                    }
                }
                launch(onError = {}) { SettingsUpdateCoroutine(this, SettingsUpdateCoroutine.OPEN_TEST_SECTION).run() }
            }
            return
        }
        if (event == SettingsEvent.BackRequested) {
            handleSideEffect()
        }
    }
}
