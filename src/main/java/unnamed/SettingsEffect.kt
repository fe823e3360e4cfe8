package unnamed

/**
 * The notification settings' one-shot effects: open the system's notification settings, or show
 * a message.
 */
sealed interface SettingsEffect

data object OpenAppSettingsAction : SettingsEffect

data class ShowSettingsMessage(val message: String) : SettingsEffect

/** What the notification settings screen sends to NotificationsSettingsViewModel.handleAction. */
sealed interface NotificationsSettingsAction

data object ActionOpenSettingsDialog : NotificationsSettingsAction

data object ActionRefreshStatus : NotificationsSettingsAction

data object ActionTogglePushTracking : NotificationsSettingsAction

data class ActionPushSettingChanged(val index: Int, val checked: Boolean) : NotificationsSettingsAction

data object ActionCloseScreen : NotificationsSettingsAction
