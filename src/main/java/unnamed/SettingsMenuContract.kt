package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus

/**
 * What the settings menu sends to SettingsResetViewModel.onEvent: a row tapped, a tap on the
 * title (fifteen open the test section for its users), back.
 */
sealed interface SettingsEvent {
    /** A row's item; the dashboard row sends its row model (DashboardSettingsUiModel), as onEvent checks it. */
    data class SettingItemClick(val settingsItemUiModel: Any) : SettingsEvent

    data object ResetRequested : SettingsEvent

    data object BackRequested : SettingsEvent
}

/** The settings menu's rows, each with its title. */
sealed class SettingsItemUiModel(val titleRes: Int) {
    data object NotificationsItem : SettingsItemUiModel(R.string.push_notification_title)
    data object ThemeItem : SettingsItemUiModel(R.string.themes_title)
    data object ReportsItem : SettingsItemUiModel(R.string.report_settings_title)
    data object MarketingItem : SettingsItemUiModel(R.string.marketing_settings_title)
    data object DashboardItem : SettingsItemUiModel(R.string.dashboard_settings_title)
    data object SecurityUiModel : SettingsItemUiModel(R.string.security_title)
    data object AuthenticatorUiModel : SettingsItemUiModel(R.string.authenticator_title)
    data object TestSectionUiModel : SettingsItemUiModel(R.string.test_section_title)
    data object ButtonParams : SettingsItemUiModel(R.string.settings_check_update)
}

/** The menu's rows; the test section row only for the testers' logins. */
fun settingsMenuItems(showTestSection: Boolean): List<SettingsItemUiModel> = listOfNotNull(
    SettingsItemUiModel.NotificationsItem,
    SettingsItemUiModel.ThemeItem,
    SettingsItemUiModel.SecurityUiModel,
    SettingsItemUiModel.AuthenticatorUiModel,
    SettingsItemUiModel.DashboardItem,
    SettingsItemUiModel.ReportsItem,
    SettingsItemUiModel.MarketingItem,
    SettingsItemUiModel.TestSectionUiModel.takeIf { showTestSection },
    SettingsItemUiModel.ButtonParams,
)

/** The settings menu's state under the name the first commit's view model casts it to. */
typealias BannerState = SettingsMainState

/** Whether the update listing offers a newer version than this one. */
class UpdateAvailability(private val repository: AppUpdateDownloader) {
    suspend fun hasUpdate(): Boolean = repository.fetchUpdateStatus(AppUpdateType.MINOR) != UpdateStatus.EMPTY
}

/**
 * The menu's item for a row UiStateMapper case 19 maps (what CellRenderer kind 22 hands its
 * onItemClick); the headers have none.
 */
fun settingsItemOf(row: Any?): Any? = when (row) {
    is AuthenticatorUiModel -> SettingsItemUiModel.AuthenticatorUiModel
    is SecurityUiModel -> SettingsItemUiModel.SecurityUiModel
    is PushNotificationsCell -> SettingsItemUiModel.NotificationsItem
    is ThemesCell -> SettingsItemUiModel.ThemeItem
    is ReportSettingsCell -> SettingsItemUiModel.ReportsItem
    is MarketingSettingsCell -> SettingsItemUiModel.MarketingItem
    is DashboardSettingsUiModel -> row
    is TestSectionUiModel -> SettingsItemUiModel.TestSectionUiModel
    is AppVersionCell -> SettingsItemUiModel.ButtonParams
    else -> null
}
