package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.SendTestNotificationEnum
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import kotlinx.coroutines.flow.update

/**
 * Forces app update flow for testing
 */
suspend fun forceAppUpdateForTest(viewModel: SettingsTestSectionViewModel) {
    viewModel.preferences.putBoolean("SP_FORCE_UPDATE", true)
    // Opens the update screen of the FOR_TEST type over the test section.
    viewModel.router.navigate(SettingsAppUpdateRoute(AppUpdateType.FOR_TEST), SettingsTestSectionRoute::class)
}

/**
 * Sends test push notification
 */
suspend fun sendTestPushNotification(viewModel: SettingsTestSectionViewModel) {
    viewModel.testSectionApi.sendTestNotification(
        type = SendTestNotificationEnum.DEFAULT.type
    )
    // The message is posted only after sendTestNotification returns; if that call throws, no
    // message is shown.
    viewModel.postEvent(
        ShowMessageEvent(
            message = viewModel.updateChecker.getString(R.string.push_reg_successful),
        )
    )
}
