/*
 * Runs one update step on an AppUpdateViewModel, chosen by caseIndex: 0 emits an install event, 1
 * emits a download event, and 2 runs a full update check. Any other value sends a UI event
 * carrying the current update type and then emits a download event. The check reads a force-update
 * preference and asks the update service. It then shows a dialog that depends on the service's
 * answer, clears the update directory and resets the download state.
 */
package unnamed

import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import kotlinx.coroutines.CoroutineScope

internal class AppUpdateCheckLambda(
    val viewModel: AppUpdateViewModel,
    val caseIndex: Int
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                viewModel.updateInteractor.emitEvent(InstallUpdateEvent)
            }
            1 -> {
                viewModel.updateInteractor.emitEvent(DownloadUpdateEvent)
            }
            2 -> {
                checkForUpdate()
            }
            else -> {
                viewModel.handleEvent(
                    AppUpdateUiEvent(
                        AppUpdateUiModel(
                            viewModel.updateType
                        )
                    )
                )
                viewModel.updateInteractor.emitEvent(DownloadUpdateEvent)
            }
        }
    }

    private suspend fun checkForUpdate() {
        // While the stored flag says the force update dialog is visible, the whole check is
        // skipped, including the cleanup below; a missing value counts as not visible.
        val isForceUpdateDialogVisible = viewModel.preferences.get("FORCE_UPDATE_DIALOG_VISIBLE_KEY") as Boolean?
        if (isForceUpdateDialogVisible == true) return
        val updateChecker = viewModel.fileProvider
        val updateType = viewModel.updateType
        val repository = updateChecker.repository
        val versionName = updateChecker.versionProvider.getVersion()
        val preferencesStore = updateChecker.settingsSource.dataSource.store
        val forceUpdate = preferencesStore.sharedPreferences.getBoolean("SP_FORCE_UPDATE", false)
        // The service gets the update type, the version name and the SP_FORCE_UPDATE flag, which
        // is false when unset.
        val isUpdateDownloaded = repository.service.fetchUpdateUrl(
            UpdateParamsModel(
                type = updateType,
                fakeLetters = versionName,
                testForce = forceUpdate
            )
        )
        val updateInteractor = viewModel.updateInteractor
        if (!isUpdateDownloaded) {
            viewModel.notifyDialog(null)
        } else {
            viewModel.navigateToDialog(AppUpdateActionDialog.UNKNOWN_ERROR)
        }

        // Remove the downloaded APK and reset the download state.
        val storage = updateInteractor.storage
        val path = storage.getUpdateDir()
        // A missing directory counts as removed, so APK_FILE_EXISTS is stored as false when there
        // was no directory or when the recursive delete returned true.
        val apkFileExist = if (path.exists()) FileUtils.deleteRecursively(path) else true
        updateInteractor.apiSettings.putBoolean("APK_FILE_EXISTS", !apkFileExist)
        storage.downloadState.value = IdleDownloadState
        storage.cancelled = false
    }
}
