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
) {

    var updateJob: Job? = null

    /** Whether the listing offers a newer version. */
    val updateChecker = UpdateAvailability(reportsRepository)

    init {
        launch(onError = {}) { SettingsUpdateCoroutine(this, SettingsUpdateCoroutine.LOAD_UPDATE_AVAILABILITY).run() }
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
