package unnamed

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.api.domain.model.PushTypeEnum
import com.dordenex.settings.navigation3.NotificationsSettingsRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsParams as AnalyticsTracker
import unnamed.ResourceProvider3 as ResourceProvider

/**
 * The notification settings (NotificationsSettingsRoute): the push switch of this device
 * (PUSH_TRACKING) and one switch per push type, all kept on the server. Turning pushes on while
 * the system blocks them asks to open the system settings first.
 */
internal class NotificationsSettingsViewModel(
    val navigator: Navigator,
    val savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val repository: PushSettingsRepository,
    val session: AuthSession,
    val deviceInfo: DeviceInfo,
    val notificationManager: NotificationManagerCompat,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel<NotificationsSettingsState, NotificationsSettingsState, SettingsEffect>(
    savedStateHandle,
    { -> NotificationsSettingsState(true, true, false, emptyList(), savedStateHandle.get<Boolean>("RETURN_FROM_APP_SETTINGS_KEY") == true, false, emptyList()) },
    { state -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    private val preferences get() = repository.store.preferences

    /** Where CapturedActionFunction case 3 sends a push-tracking switch's error. */
    @JvmField
    internal val router = NotificationsErrorRouter(::showRequestError)

    init {
        launch(onError = ::showRequestError) { loadPushSettings() }

        // Подписка на результат диалога SEND_PUSH_NOTIFICATION_DIALOG
        navigator.observe(StringNavKey("SEND_PUSH_NOTIFICATION_DIALOG"))
            .onEach { ActionDialogResultLambda(this)(it as ScreenNavKey.ActionDialog.Result) }
            .launchIn(viewModelScope)
    }

    fun getState(): NotificationsSettingsState = state

    /** The push types and this device's switch fetched into the state (SwitchingFlowCollector kind 11's NotificationsLoader). */
    internal suspend fun loadPushSettings() {
        val pushList = repository.getPushTypes(session.getAuthorizationHeader())
        val tracking = preferences.getPrefs().getBoolean("PUSH_TRACKING", true) && areNotificationsEnabledOnAllChannels()
        stateHolder.state.update {
            it.copy(loading = false, shimmers = false, pushTrackingChecked = tracking, pushList = pushList,
                initialPushTrackingChecked = tracking, initialPushCheckedList = pushList)
        }
    }

    /** A failed request's message (SwitchingFlowCollector kind 11's SettingsDashboardLoader). */
    internal fun onLoadError(error: Throwable) = showRequestError(error)

    fun postAction(effect: SettingsEffect) = postSideEffect(effect)

    /** The system lets this app post notifications, and no channel of it is turned off. */
    fun areNotificationsEnabledOnAllChannels(): Boolean =
        notificationManager.areNotificationsEnabled() &&
            notificationManager.notificationChannels.none { it.importance == android.app.NotificationManager.IMPORTANCE_NONE }

    private fun showRequestError(error: Throwable) {
        stateHolder.state.update { it.copy(loading = false, shimmers = false) }
        postSideEffect(ShowSettingsMessage(resourceProvider.getString(R.string.request_error)))
    }

    /** This device's pushes on or off on the server, then PUSH_TRACKING. */
    private suspend fun updatePushTracking(isEnabled: Boolean) {
        stateHolder.state.update { it.copy(loading = true) }
        repository.updatePushSetting(session.getAuthorizationHeader(), deviceInfo.androidId(), if (isEnabled) 1 else 0)
        preferences.putBoolean2("PUSH_TRACKING", isEnabled)
        stateHolder.state.update { it.copy(loading = false, pushTrackingChecked = isEnabled) }
        trackPushChanges()
    }

    /** One push type on or off; the list on the server is sent whole. */
    private suspend fun updatePushSetting(index: Int, isChecked: Boolean) {
        val pushList = state.pushList.mapIndexed { i, push -> if (i == index) PushTypeModel.withChecked(push, isChecked) else push }
        stateHolder.state.update { it.copy(loading = true) }
        repository.updatePushSettings(session.getAuthorizationHeader(), pushList)
        stateHolder.state.update { it.copy(loading = false, pushList = pushList) }
        trackPushChanges()
    }

    fun trackPushChanges() {
        val currentState = getState()
        val wasInitiallyEnabled = currentState.initialPushTrackingChecked
        val isNowEnabled = currentState.pushTrackingChecked

        val settingsTracker = analyticsTracker.tracker.client

        if (wasInitiallyEnabled != isNowEnabled) {
            val actionName =
                if ((getState() as NotificationsSettingsState).pushTrackingChecked) "push_on" else "push_off"
            settingsTracker.logEvent("acc_settings_push_set", mapOf("option" to actionName))
        }

        val currentPushMap = currentState.pushList.associateBy { it.type }
        val initialPushMap = currentState.initialPushCheckedList.associateBy { it.type }

        val initialPayoutState = initialPushMap[PushTypeEnum.SUCCESS_PAYMENT]?.checked
        val currentPayoutState = currentPushMap[PushTypeEnum.SUCCESS_PAYMENT]?.checked

        if (initialPayoutState != null && currentPayoutState != null &&
            initialPayoutState != currentPayoutState
        ) {
            val actionName =
                if (currentPayoutState) "payouts_on" else "payouts_off"
            settingsTracker.logEvent("acc_settings_push_set", mapOf("option" to actionName))
        }
    }

    fun handleAction(action: NotificationsSettingsAction) {
        when (action) {
            ActionOpenSettingsDialog -> {
                val isEnabled = !(getState() as NotificationsSettingsState).pushTrackingChecked

                if (isEnabled && !areNotificationsEnabledOnAllChannels()) {
                    val title = resourceProvider.getString(R.string.confirmation)
                    val message = resourceProvider.getString(R.string.system_push_notification_setting)
                    val confirmText = resourceProvider.getString(R.string.open_settings)
                    val cancelText = resourceProvider.getString(R.string.cancel)

                    navigator.navigate(
                        ScreenNavKey.ActionDialog(
                            "SEND_PUSH_NOTIFICATION_DIALOG",
                            title,
                            message,
                            confirmText,
                            cancelText
                        ),
                        NotificationsSettingsRoute::class
                    )
                } else {
                    // On an error the switch is set back (CapturedActionFunction case 3).
                    launch(onError = PushTrackingToggleCallback(3, this, isEnabled) as (Throwable) -> Unit) { updatePushTracking(isEnabled) }
                }
            }

            ActionRefreshStatus -> {
                handleSideEffect()
            }

            ActionTogglePushTracking -> {
                val returnFromAppSettings =
                    (getState() as NotificationsSettingsState).returnFromAppSettings

                if (returnFromAppSettings && areNotificationsEnabledOnAllChannels()) {
                    preferences.putBoolean2("PUSH_TRACKING", true)

                    stateHolder.state.update {
                        (it as NotificationsSettingsState).copy(returnFromAppSettings = false)
                    }
                    savedStateHandle["RETURN_FROM_APP_SETTINGS_KEY"] = false
                }

                val isChecked =
                    areNotificationsEnabledOnAllChannels() && preferences.getPrefs().getBoolean("PUSH_TRACKING", true)

                stateHolder.state.update {
                    (it as NotificationsSettingsState).copy(pushTrackingChecked = isChecked)
                }
            }

            is ActionPushSettingChanged -> {
                val index = action.index
                val isChecked = action.checked

                launch(onError = ::showRequestError) { updatePushSetting(index, isChecked) }
            }

            ActionCloseScreen -> {
                navigator.back(null)
            }
        }
    }
}
