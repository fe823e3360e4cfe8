/*
 * Handles the answer to an action dialog on the notification settings screen. A positive answer
 * records the return from app settings in the UI state and in saved state, then posts the action
 * that opens app settings; a negative answer does nothing.
 */
package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog
import kotlinx.coroutines.flow.update

internal class ActionDialogResultLambda(
    val viewModel: NotificationsSettingsViewModel
) {

    suspend operator fun invoke(result: ActionDialog.Result) {
        when (result) {
            ActionDialog.Result.POSITIVE -> {
                viewModel.stateHolder.state.update {
                    it.copy(returnFromAppSettings = true)
                }
                viewModel.savedStateHandle.put(true, "RETURN_FROM_APP_SETTINGS_KEY")
                viewModel.postAction(OpenAppSettingsAction)
            }

            ActionDialog.Result.NEGATIVE -> Unit
        }
    }
}
