/*
 * Maps the button a user pressed on one app-update action dialog to the next step on the owning
 * view model. That step is one of: dismissing, retrying, re-checking the APK, restarting or
 * resuming the download, or going back to an earlier dialog. The handler is bound to a single
 * dialog when it is built, so handle branches first on the button and then on that dialog. It
 * shares the view model's preferences, which hold the previous dialog and the force-update
 * visibility flag under string keys.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog.Result
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import kotlinx.coroutines.launch

internal class AppUpdateDialogResultHandler(
    private val viewModel: AppUpdateViewModel,
    private val dialog: AppUpdateActionDialog
) {

    /**
     * Same store as the view model's, so values written here are the ones the view model later
     * reads.
     */
    private val preferences = viewModel.preferences

    /**
     * Although suspend, the two download branches launch into viewModelScope and return without
     * waiting for the download to finish.
     */
    suspend fun handle(result: Result) {
        when (result) {
            Result.POSITIVE -> {
                when (dialog) {
                    AppUpdateActionDialog.UNKNOWN_ERROR -> viewModel.postSideEffect(DismissAction)

                    AppUpdateActionDialog.SPACE_ERROR -> viewModel.checkApkAndInstall()

                    AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION -> viewModel.postSideEffect(RetryAction)

                    AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR -> {
                        // A host error starts the download again through downloadApkUseCase, with
                        // onUnknownHostErrorAction added to the coroutine's context.
                        viewModel.viewModelScope.launch(viewModel.onUnknownHostErrorAction) {
                            viewModel.downloadApkUseCase(viewModel.updateType)
                        }
                    }

                    AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR -> {
                        // Unlike the host-error case, this resumes the existing download through
                        // resumeDownloadUseCase.
                        viewModel.viewModelScope.launch(viewModel.onUnknownErrorAction) {
                            viewModel.resumeDownloadUseCase(viewModel.updateType)
                        }
                    }

                    AppUpdateActionDialog.FORCE_UPDATE -> {
                        // The stored dialog is read and then cleared at once, so it is used only
                        // once; a second positive press on FORCE_UPDATE finds null and takes the
                        // install path.
                        val previousAction = preferences.get<AppUpdateActionDialog?>("PREVIOUS_ACTION_DIALOG")
                        preferences.put(null, "PREVIOUS_ACTION_DIALOG")

                        when (previousAction) {
                            // No actionable dialog to return to: hide the dialog and check the APK before installing.
                            AppUpdateActionDialog.UNKNOWN_ERROR, null, AppUpdateActionDialog.FORCE_UPDATE -> {
                                viewModel.isActionDialogVisible = false
                                viewModel.checkApkAndInstall()
                            }
                            // If there's a stored actionable dialog (e.g., DOWNLOAD_UNKNOWN_HOST_ERROR), navigate back to it.
                            AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR, AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR,
                            AppUpdateActionDialog.SPACE_ERROR, AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION ->
                                viewModel.navigateToDialog(previousAction)
                        }

                        // The flag is reset after either branch, so the force-update dialog counts
                        // as closed whichever way it went.
                        preferences.put(false, "FORCE_UPDATE_DIALOG_VISIBLE_KEY")
                    }
                }
            }

            Result.NEGATIVE -> {
                when (dialog) {
                    // On UNKNOWN_ERROR the negative button does nothing, while the positive one
                    // dismisses.
                    AppUpdateActionDialog.UNKNOWN_ERROR -> {}

                    AppUpdateActionDialog.FORCE_UPDATE -> {
                        viewModel.postSideEffect(DismissAction)
                        preferences.put(false, "FORCE_UPDATE_DIALOG_VISIBLE_KEY")
                    }

                    // These four dialogs hand themselves back to the view model through
                    // notifyDialog.
                    AppUpdateActionDialog.SPACE_ERROR,
                    AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION,
                    AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR,
                    AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR -> viewModel.notifyDialog(dialog)
                }
            }
        }
    }
}
