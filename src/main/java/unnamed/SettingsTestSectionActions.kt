/*
 * Two test-section actions on the settings view model: one forces the app-update flow and opens
 * its screen, and the other sends a test push and then shows a success message.
 */
package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.SendTestNotificationEnum
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import kotlinx.coroutines.flow.update
import unnamed.testSectionCopy as copy
import unnamed.testSectionForceAppUpdateFlow as forceAppUpdateFlow
import unnamed.testSectionNavigateToAndClear as navigateToAndClear
import unnamed.testSectionPostEvent as postEvent
import unnamed.testSectionRepository as repository

/**
 * Forces app update flow for testing
 */
suspend fun forceAppUpdateForTest(viewModel: SettingsTestSectionViewModel) {
    viewModel.stateHolder.state.update { it.copy(spEnabled = true) }
    // Stores the force flag under the SP_FORCE_UPDATE preference key.
    viewModel.analyticsTracker.repository.preferences.putBoolean("SP_FORCE_UPDATE", true)
    viewModel.featureFlags.forceAppUpdateFlow(AppUpdateType.FOR_TEST)
    // Opens the FOR_TEST update screen, with SettingsTestSectionRoute as the bound for clearing.
    viewModel.router.navigateToAndClear(
        key = SettingsAppUpdateRoute(AppUpdateType.FOR_TEST),
        until = SettingsTestSectionRoute,
    )
}

/**
 * Sends test push notification
 */
suspend fun sendTestPushNotification(viewModel: SettingsTestSectionViewModel) {
    // The success message is posted only after this call returns, so an exception here skips it.
    viewModel.testSectionApi.sendTestNotification(
        type = SendTestNotificationEnum.DEFAULT.type
    )
    viewModel.postEvent(
        ShowMessageEvent(
            message = viewModel.updateChecker.getString(StringResources.push_reg_successful),
        )
    )
}
