/*
 * Runs the app-update screen. It turns screen actions into dialog navigation, install side effects
 * and state updates, and it listens for the results of those dialogs. Each dialog is opened with a
 * responseKey equal to its enum name, and observeDialog listens on a StringNavKey of that same
 * name, so the two must match for a result to reach this model. The dialogVisible flag is set by
 * DialogShown and DialogDismissed, and it gates both dismiss handling and installation. Installing
 * needs the update file to be in the update directory and to open as a jar archive before
 * StartInstall is posted.
 */
package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.settings.settings_update.exception.CorruptedFileException
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import java.io.File
import java.util.jar.JarFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle as ParameterStore
import android.content.Context as AppInstaller
import unnamed.SecurePreferences as ValueHolder4
import unnamed.AppUpdateAction as UpdateAction
import unnamed.InstallAction as UpdateEffect
import unnamed.AppUpdateUiModel as AppUpdateTypeModel
import unnamed.appUpdateWork as AppUpdateCoroutine
import unnamed.appUpdateCallback as UpdateCallback
import unnamed.appUpdateDialogEffect as ShowAppUpdateDialogEffect
import unnamed.appUpdateDialogResult as AppUpdateDialogResultHandler
import unnamed.appUpdateDialogError as ActionCoroutine
import unnamed.launchAppUpdate as launchCatching
import unnamed.launchCatchingIn as launchCollectingFlow
import unnamed.appUpdateActionDialog as ActionDialog
import unnamed.appUpdateUpdateDirectory as getUpdateDirectory
import unnamed.appUpdateUpdateFileName as getUpdateFileName
import unnamed.appUpdatePutBoolean as putBoolean
import unnamed.appUpdateGoBack as goBack
import unnamed.AppUpdateUiModel
import unnamed.AppUpdateBaseViewModel as BaseViewModel
import unnamed.AppUpdateStateLambda as KoinModuleRegistrar
import unnamed.appUpdatePreferences as value
import unnamed.appUpdatePreferencesEditor as settings
import unnamed.appUpdatePreferenceStore as store

/**
 * The base view model gets the saved-state handle, two KoinModuleRegistrar values and a
 * main-immediate/IO dispatcher pair. notificationChecker is not a property, so only init can use
 * it.
 */
class AppUpdateViewModel(
    val router: Navigator,
    val preferences: ParameterStore,
    val resources: ResourceProvider3,
    val updateType: AppUpdateType,
    val updateInteractor: AppUpdateDownloader,
    val installer: AppInstaller,
    val fileProvider: RegistrationViewModel2,
    val pushTracker: ValueHolder4,
    notificationChecker: NotificationChannelChecker,
) : BaseViewModel<UpdateAction, AppUpdateUiModel, UpdateEffect>(
        preferences,
        KoinModuleRegistrar(22),
        KoinModuleRegistrar(23),
        BaseItem.dispatchersOf(
            Dispatchers.Main.immediate,
            Dispatchers.IO
        ),
    ) {
    /**
     * Download collection, the notification check and the dialog listeners all start once, at
     * creation. A dialog that is not observed here has its button result ignored.
     */
    init {
        // Collects the downloader's download state in viewModelScope for the model's lifetime,
        // running AppUpdateCoroutine block 9 on each value, with DownloadStateErrorHandler passed
        // as the catching handler.
        updateInteractor.storage.downloadState
            .onEach(
                AppUpdateCoroutine(this, null, 9))
            .launchCollectingFlow(viewModelScope, DownloadStateErrorHandler)

        // Checked only once per model: if any channel has notifications off, NotificationsDisabled
        // is posted and never rechecked in this class.
        if (!notificationChecker.areNotificationsEnabledOnAllChannels()) postSideEffect(NotificationsDisabled)

        // --- Слушатели результатов диалогов ---
        observeDialog(AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION)
        observeDialog(AppUpdateActionDialog.FORCE_UPDATE)
        observeDialog(AppUpdateActionDialog.UNKNOWN_ERROR)
        observeDialog(AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR)
        observeDialog(AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR)
        observeDialog(AppUpdateActionDialog.SPACE_ERROR)
    }

    /**
     * Launches AppUpdateCoroutine block 8 for the given dialog, with UpdateCallback(this, 1) as
     * the handler; DismissRequested calls it with null.
     */
    fun notifyDialog(dialog: AppUpdateActionDialog?) {
        viewModelScope.launchCatching(UpdateCallback(this, 1), block = AppUpdateCoroutine(this, dialog, null, 8))
    }

    /**
     * True between DialogShown and DialogDismissed. While it is true, checkApkAndInstall returns
     * early and DismissRequested acts.
     */
    var dialogVisible: Boolean = false

    /**
     * Hands each result posted under the dialog's name to AppUpdateDialogResultHandler for that
     * dialog, with ActionCoroutine for the same dialog as the handler; calling it twice for one
     * dialog starts two collectors.
     */
    fun observeDialog(dialog: AppUpdateActionDialog) {
        router.observe(StringNavKey(dialog.name)).onEach(AppUpdateDialogResultHandler(this, dialog, null)).launchCollectingFlow(
            viewModelScope,
            ActionCoroutine(this, dialog, null, 0),
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Dispatches every screen action; onAction forwards here.
     */
    fun handleEvent(action: UpdateAction) {
        when (action) {
            SideEffectConsumed -> handleSideEffect()
            UnknownSourcesPermissionRequired -> {
                navigateToDialog(AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION)
            }

            InstallReady -> {
                val storage = updateInteractor.storage
                // File.list returns null when the directory is missing or unreadable, and that
                // case is handled like an absent file.
                val files = storage.getUpdateDirectory().list()
                if (files != null && storage.getUpdateFileName() in files) {
                    // If a dialog is visible, checkApkAndInstall returns at once, yet progress is
                    // still set to 100 on the next line.
                    checkApkAndInstall()
                    stateHolder
                        .state
                        .update {
                            DownloadProgress(100)
                        }
                } else {
                    // Without the file, the screen is sent back to the update state built from
                    // this model's updateType.
                    postSideEffect(ShowUpdateState(AppUpdateTypeModel(updateType)))
                }
            }

            DialogShown -> {
                dialogVisible = true
            }

            DialogDismissed -> {
                // Launches ShowAppUpdateDialogEffect block 2 with UpdateCallback(this, 2) as the
                // handler, then clears the flag.
                viewModelScope.launchCatching(UpdateCallback(this, 2), block = ShowAppUpdateDialogEffect(this, null, 2))
                dialogVisible = false
            }

            DismissRequested -> {
                // Does nothing unless a dialog is showing.
                if (dialogVisible) {
                    notifyDialog(null)
                }
            }

            PushTrackingEnabled -> {
                // Persists PUSH_TRACKING as true through pushTracker's preference store.
                pushTracker.value
                    .settings
                    .store
                    .putBoolean("PUSH_TRACKING", true)
            }

            is ErrorOccurred -> {
                // The error's contents are not read; every ErrorOccurred opens the same
                // UNKNOWN_ERROR dialog.
                navigateToDialog(AppUpdateActionDialog.UNKNOWN_ERROR)
            }
            NavigateBack -> {
                router.goBack(null)
            }
        }
    }

    /**
     * Opens the action dialog for the given kind on SettingsAppUpdateRoute, with its texts taken
     * from resources; responseKey is the enum name in every branch.
     */
    fun navigateToDialog(dialog: AppUpdateActionDialog) {
        when (dialog) {
            AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION -> {
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(StringResources.caution),
                        dialogMessage = resources.getString(StringResources.install_unknown_sources),
                        positiveTitle = resources.getString(StringResources.open_settings),
                        negativeTitle = resources.getString(StringResources.cancel),
                    ),
                    SettingsAppUpdateRoute::class
                )
            }

            AppUpdateActionDialog.FORCE_UPDATE -> {
                // Written before navigating, so the key is already true by the time any result for
                // this dialog arrives.
                preferences.putBoolean(true, "FORCE_UPDATE_DIALOG_VISIBLE_KEY")
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(StringResources.caution),
                        dialogMessage = resources.getString(StringResources.update_force_dialog_description),
                        positiveTitle = resources.getString(StringResources.update_force_dialog_positive),
                        negativeTitle = resources.getString(StringResources.update_close_app),
                    ),
                    SettingsAppUpdateRoute::class
                )
            }

            AppUpdateActionDialog.UNKNOWN_ERROR -> {
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(StringResources.caution),
                        dialogMessage = resources.getString(StringResources.update_unknown_error_dialog_description),
                        positiveTitle = resources.getString(StringResources.update_close_app),
                        negativeTitle = "",
                    ),
                    SettingsAppUpdateRoute::class
                )
            }

            // Both download errors show the same texts but keep separate response keys, so each
            // result comes back under its own name.
            AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR,
            AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR,
            -> {
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(StringResources.caution),
                        dialogMessage = resources.getString(StringResources.app_update_error),
                        positiveTitle = resources.getString(StringResources.retry_update),
                        negativeTitle = resources.getString(StringResources.cancel),
                    ),
                    SettingsAppUpdateRoute::class
                )
            }

            AppUpdateActionDialog.SPACE_ERROR -> {
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(StringResources.update_no_space_title),
                        dialogMessage = resources.getString(StringResources.update_no_space_description),
                        positiveTitle = resources.getString(StringResources.update_app_button_retry),
                        negativeTitle = resources.getString(StringResources.cancel),
                    ),
                    SettingsAppUpdateRoute::class
                )
            }
        }
    }

    /**
     * Everything runs inside runCatching, so every exception ends in onFailure below and none
     * leaves the method; the early return counts as success and posts nothing.
     */
    fun checkApkAndInstall() {
        runCatching {
            if (dialogVisible) return@runCatching
            // Set before the archive check, so the flag is already true even when the check then
            // fails.
            updateInteractor.apiSettings
                .putBoolean("APK_FILE_EXISTS", true)

            val storage = updateInteractor.storage
            val file = File(storage.getUpdateDirectory(), storage.getUpdateFileName())
            val filteredVersionNotParsed =
                try {
                    // Passing false skips signature verification, so this only tests that the file
                    // opens as a jar archive.
                    @Suppress("unused")
                    val zip =
                        JarFile(file, false) // Throws an exception if APK is corrupted
                    zip.close()
                    false
                } catch (e: Exception) {
                    true
                }

            if (filteredVersionNotParsed) {
                // Caught by the surrounding runCatching, so it reaches onFailure instead of
                // propagating.
                throw CorruptedFileException()
            }
            postSideEffect(StartInstall(file))
        }.onFailure {
            it.printStackTrace()
            // Every failure, whether from the flag write or the archive check, prints its trace
            // and then launches ShowAppUpdateDialogEffect block 3 with UpdateErrorHandler.
            viewModelScope.launchCatching(UpdateErrorHandler, block = ShowAppUpdateDialogEffect(this, null, 3))
        }
    }

    /** The screen's actions (ActionReferenceAdapter's AppUpdateAction kinds). */
    fun onAction(action: UpdateAction) = handleEvent(action)
}
