package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Runs block on IO with progress on while it runs and off at its end; a failure goes to onError
 * (the dashboard report defaults' reset, onActionDialogResult).
 */
fun CoroutineScope.launchRequest(
    onError: (Throwable) -> Unit,
    onProgress: (Boolean) -> Unit,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchCatching(onError, Dispatchers.IO) {
    onProgress(true)
    block()
    onProgress(false)
}

/** A failed reset: progress off and the error message shown. */
fun DashboardSettingsViewModel.handleError(error: Throwable) = dashboardSettingsErrorHandler(this, 2)(error)

/** The reset's progress into the state. */
fun DashboardSettingsViewModel.showProgress(isLoading: Boolean) = dashboardSettingsProgress(this, 1)(isLoading)

/** Clears both stored defaults, loads them again and posts the reset message. */
suspend fun DashboardSettingsViewModel.resetSettings() = coroutineScope { ResetSettingsLambda(1, this@resetSettings)(this) }

/** The payment history's effect that opens the app's page in the system settings. */
data object DialogSettingsState : DialogState

/** Posts a payment history dialog effect to the screen. */
fun PaymentHistoryViewModel.dispatchSettings(effect: DialogState) = postSideEffect(effect)
