/*
 * Drives a notifications settings screen: it turns user actions into state updates, navigation and
 * coroutine launches, and reports analytics when it is cleared. Construction starts an initial
 * load and subscribes to results of the dialog keyed SEND_PUSH_NOTIFICATION_DIALOG, which
 * handleAction opens when push tracking is switched on while some system channel is off. State
 * lives in the base class's stateHolder, and the return-from-settings flag is also written to
 * savedStateHandle. onCleared compares current values with the initial copies kept in the same
 * state.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.api.domain.model.PushTypeEnum
import com.dordenex.settings.navigation3.NotificationsSettingsRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle as SavedStateStore
import unnamed.AuthSession as ResultChannel
import unnamed.CookieMappers as BannerContent
import unnamed.DeviceInfo as CoroutineScopeHolder
import unnamed.ErrorReport as LoggerHolder
import unnamed.InvokeDispatcher as FetchBlock
import unnamed.NotificationChannelChecker as NotificationStatusChecker
import unnamed.NotificationsDispatcherPair as DispatcherPair
import unnamed.NotificationsLoader as InitialLoadCoroutine
import unnamed.AnalyticsParams as AnalyticsTracker
import unnamed.Navigator as NavigatorStorage
import unnamed.PrintStackTraceFunction10 as InitialLoadCallback
import unnamed.PrintStackTraceFunction18 as SettingsFlowErrorHandler
import unnamed.PushSettingsRepository as SettingsRepository2
import unnamed.R.string as StringRes
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.UiStateMapper as SettingsStateMapper
import unnamed.observeDialogResult as observeResult

/**
 * notificationManager, permissionChecker and savedStateHandle also go to the base class's fetch
 * block, so the same instances serve both that block and handleAction.
 */
class NotificationsSettingsViewModel(
    val navigator: NavigatorStorage,
    val savedStateHandle: SavedStateStore,
    val resourceProvider: ResourceProvider,
    val appSettings: SettingsRepository2,
    val resultHandler: ResultChannel,
    val permissionChecker: NotificationPermissionChecker,
    val trackingService: AnalyticsWrapper,
    val scope: CoroutineScopeHolder,
    val notificationManager: NotificationStatusChecker,
    val router: RouterHolder,
    val logger: LoggerHolder,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel<NotificationsSettingsState, NotificationsSettingsEvent, SettingsEffect>(
    savedStateHandle = savedStateHandle,
    fetchBlock = FetchBlock(notificationManager, 27, permissionChecker, savedStateHandle),
    stateMapper = SettingsStateMapper(resourceProvider, 20),
    dispatcherProvider = DispatcherPair.of(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    init {
        CoroutineLauncher.launchCatching(
            BannerContent.getViewModelScope(this),
            InitialLoadCallback.INSTANCE,
            launchInitial = InitialLoadCoroutine(this, null, 1)
        )

        // Подписка на результат диалога SEND_PUSH_NOTIFICATION_DIALOG
        CoroutineLauncher.launchInWithErrorHandling(
            navigator.observeResult(StringNavKey("SEND_PUSH_NOTIFICATION_DIALOG"))
                .onEach(ActionDialogResultLambda(this, null)),
            BannerContent.getViewModelScope(this),
            SettingsFlowErrorHandler.INSTANCE
        )
    }

    override fun onCleared() {
        // Events fire only for values that differ from their initial copies, so closing the screen
        // with no changes tracks nothing.
        val currentState = getState() as NotificationsSettingsState
        val wasInitiallyEnabled = currentState.initialPushTrackingChecked
        val isNowEnabled = currentState.pushTrackingChecked

        val settingsTracker = analyticsTracker.analytics

        // A change of the main switch tracks acc_settings_push_set with option push_on or
        // push_off, chosen by the current value.
        if (wasInitiallyEnabled != isNowEnabled) {
            val actionName =
                if ((getState() as NotificationsSettingsState).pushTrackingChecked) "push_on" else "push_off"
            settingsTracker.track("acc_settings_push_set", mapOf("option" to actionName))
        }

        // associateBy keeps the last item for each type if a type repeats in a list.
        val currentPushMap = currentState.pushList.associateBy { it.type }
        val initialPushMap = currentState.initialPushCheckedList.associateBy { it.type }

        val initialPayoutState = initialPushMap[PushTypeEnum.SUCCESS_PAYMENT]?.checked
        val currentPayoutState = currentPushMap[PushTypeEnum.SUCCESS_PAYMENT]?.checked

        // The payout event needs a SUCCESS_PAYMENT entry in both lists; e.g. initially unchecked
        // and now checked tracks payouts_on, while an entry missing on either side tracks nothing.
        if (initialPayoutState != null && currentPayoutState != null &&
            initialPayoutState != currentPayoutState
        ) {
            val actionName =
                if (currentPayoutState) "payouts_on" else "payouts_off"
            settingsTracker.track("acc_settings_push_set", mapOf("option" to actionName))
        }
    }

    fun handleAction(action: NotificationsSettingsAction) {
        when (action) {
            ActionOpenSettingsDialog -> {
                // isEnabled is the value the switch would take, the opposite of the current one.
                val isEnabled = !(getState() as NotificationsSettingsState).pushTrackingChecked

                // Only switching on with some channel disabled opens the confirm dialog, whose
                // result the init subscription handles; switching off, or on with all channels
                // enabled, saves the new value at once through SettingsUpdateCoroutine.
                if (isEnabled && !notificationManager.areNotificationsEnabledOnAllChannels()) {
                    val title = resourceProvider.getString(StringRes.confirmation)
                    val message = resourceProvider.getString(StringRes.system_push_notification_setting)
                    val confirmText = resourceProvider.getString(StringRes.open_settings)
                    val cancelText = resourceProvider.getString(StringRes.cancel)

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
                    CoroutineLauncher.launchCatching(
                        BannerContent.getViewModelScope(this),
                        PushTrackingToggleCallback(3, this, isEnabled),
                        ErrorHandlerFn(this, 0),
                        launchInitial = SettingsUpdateCoroutine(this, isEnabled, null, 1)
                    )
                }
            }

            ActionRefreshStatus -> {
                handleSideEffect()
            }

            ActionTogglePushTracking -> {
                val returnFromAppSettings =
                    (getState() as NotificationsSettingsState).returnFromAppSettings

                // After a return from the system settings that left all channels enabled, it
                // tracks PUSH_TRACKING and clears the return flag in both the state and
                // savedStateHandle, so later calls skip this block while the flag stays false.
                if (returnFromAppSettings && notificationManager.areNotificationsEnabledOnAllChannels()) {
                    trackingService.value.settings.tracker.track("PUSH_TRACKING", true)

                    stateHolder.state.update {
                        (it as NotificationsSettingsState).copy(returnFromAppSettings = false)
                    }
                    savedStateHandle.put(false, "RETURN_FROM_APP_SETTINGS_KEY")
                }

                // The switch then shows on only when every channel is enabled and the notification
                // permission is granted, whether or not the block above ran.
                val isChecked =
                    notificationManager.areNotificationsEnabledOnAllChannels() && permissionChecker.isNotificationPermissionGranted()

                stateHolder.state.update {
                    (it as NotificationsSettingsState).copy(pushTrackingChecked = isChecked)
                }
            }

            is ActionPushSettingChanged -> {
                val index = action.index
                val isChecked = action.checked

                // The changed item's index and new checked value go both to the launched update
                // and to PushSettingToggleCallback.
                CoroutineLauncher.launchCatching(
                    BannerContent.getViewModelScope(this),
                    PushSettingToggleCallback(this, index, isChecked),
                    ErrorHandlerFn(this, 1),
                    launchInitial = PushSettingUpdateCoroutine(
                        this,
                        index,
                        isChecked,
                        null,
                        2
                    )
                )
            }

            ActionCloseScreen -> {
                navigator.navigateUp(null)
            }
        }
    }
}
