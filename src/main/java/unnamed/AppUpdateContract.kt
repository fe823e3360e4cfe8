package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

/** What the app update screen sends to AppUpdateViewModel. */
sealed interface AppUpdateAction

/** The effect shown was handled. */
data object SideEffectConsumed : AppUpdateAction

data object UnknownSourcesPermissionRequired : AppUpdateAction

/** The update file may be there: it is checked and installed. */
data object InstallReady : AppUpdateAction

data object DialogShown : AppUpdateAction

data object DialogDismissed : AppUpdateAction

data object DismissRequested : AppUpdateAction

data object PushTrackingEnabled : AppUpdateAction

data class ErrorOccurred(val error: Throwable) : AppUpdateAction

data object NavigateBack : AppUpdateAction

/** The app update screen's one-off effects; StartInstall hands the checked file to the installer. */
interface InstallAction

data object NotificationsDisabled : InstallAction

/** No update file yet: the screen shows the update of this type to download. */
data class ShowUpdateState(val model: AppUpdateUiModel) : InstallAction

/** The app closes (declined forced update, unknown error). */
data object DismissAction : InstallAction

/** The installer's permission is asked for in the settings; back from them the install is tried again. */
data object RetryAction : InstallAction

/** Downloads the update file listed for the type (whole, or resumed) through the update base. */
suspend fun AppUpdateDownloader.downloadUpdate(full: Boolean, type: AppUpdateType) =
    fetchUpdate(full, UpdateParamsModel(type, CashierLimits(SettingsStore(apiSettings)).fakeLetters, apiSettings.preferences.getBoolean("SP_FORCE_UPDATE", false)))

/**
 * AppUpdateCoroutine kind 9: follows the download's state; progress shows, a finished file is checked and installed,
 * a failure shows its dialog and the state goes back to idle.
 */
@Suppress("UNUSED_PARAMETER")
fun appUpdateWork(viewModel: AppUpdateViewModel, second: Any?, kind: Int): suspend (Any) -> Unit = { state ->
    AppUpdateCoroutine(viewModel, null, kind).invoke(state)
}

/**
 * AppUpdateCoroutine kind 8: a forced update still listed shows its dialog over the one named (kept as
 * PREVIOUS_ACTION_DIALOG to come back to).
 */
@Suppress("UNUSED_PARAMETER")
fun appUpdateWork(viewModel: AppUpdateViewModel, dialog: AppUpdateActionDialog?, second: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    AppUpdateCoroutine(viewModel, dialog, null, 8).invoke(this)
}

/** Kind 2 (a dialog closed): the forced update is checked again; kind 3 (a bad file): the error. */
@Suppress("UNUSED_PARAMETER")
fun appUpdateDialogEffect(viewModel: AppUpdateViewModel, second: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (kind == 3) viewModel.navigateToDialog(AppUpdateActionDialog.UNKNOWN_ERROR) else appUpdateWork(viewModel, null, null, 8)(this)
}

@Suppress("UNUSED_PARAMETER")
fun appUpdateCallback(viewModel: AppUpdateViewModel, kind: Int): (Throwable) -> Unit = { it.printStackTrace() }

val UpdateErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val DownloadStateErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }

/** The first commit's ActionCoroutine case (0) on a failure of a dialog's answers: logged, then the dialog goes to the view model. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun appUpdateDialogError(viewModel: AppUpdateViewModel, dialog: AppUpdateActionDialog, second: Any?, kind: Int): (Throwable) -> Unit = { error ->
    (ActionCoroutine(viewModel, dialog, null, kind) as suspend (Throwable) -> Unit)
        .startCoroutine(error, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) { it.getOrThrow() })
}

/** Runs block in scope; a failure goes to onError. */
fun CoroutineScope.launchAppUpdate(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchCatching(onError, Dispatchers.IO, block)

/** The answer to one of the update's dialogs and what follows it (AppUpdateDialogResultHandler). */
@Suppress("UNUSED_PARAMETER")
fun appUpdateDialogResult(viewModel: AppUpdateViewModel, dialog: AppUpdateActionDialog, second: Any?): suspend (Any) -> Unit = { answer ->
    AppUpdateDialogResultHandler(viewModel, dialog).handle(answer as ScreenNavKey.ActionDialog.Result)
}
