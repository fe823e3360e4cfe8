/*
 * Reacts to an action dialog's result in two places, and only a positive result does anything. The
 * handler class passes DialogSettingsState to its host's dispatchSettings. The
 * DashboardSettingsViewModel extension launches resetSettings in viewModelScope.
 */
package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog
import androidx.lifecycle.viewModelScope

internal class ActionDialogResultHandler(private val host: PaymentHistoryViewModel) {
    suspend fun handle(result: ActionDialog.Result) {
        when (result) {
            ActionDialog.Result.POSITIVE -> host.dispatchSettings(DialogSettingsState)
            ActionDialog.Result.NEGATIVE -> Unit
        }
    }
}

internal fun DashboardSettingsViewModel.onActionDialogResult(result: ScreenNavKey.ActionDialog.Result) {
    if (result == ScreenNavKey.ActionDialog.Result.POSITIVE) {
        // Passes handleError as the error callback and showProgress as the loading callback.
        viewModelScope.launchRequest(
            { throwable -> handleError(throwable) },
            { isLoading -> showProgress(isLoading) },
            block = { resetSettings() },
        )
    }
}
