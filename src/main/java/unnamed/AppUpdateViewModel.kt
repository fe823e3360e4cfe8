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
    init {
        updateInteractor.storage.downloadState
            .onEach(
                AppUpdateCoroutine(this, null, 9))
            .launchCollectingFlow(viewModelScope, DownloadStateErrorHandler)

        if (!notificationChecker.areNotificationsEnabledOnAllChannels()) postSideEffect(NotificationsDisabled)

        // --- Слушатели результатов диалогов ---
        observeDialog(AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION)
        observeDialog(AppUpdateActionDialog.FORCE_UPDATE)
        observeDialog(AppUpdateActionDialog.UNKNOWN_ERROR)
        observeDialog(AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR)
        observeDialog(AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR)
        observeDialog(AppUpdateActionDialog.SPACE_ERROR)
    }

    fun notifyDialog(dialog: AppUpdateActionDialog?) {
        viewModelScope.launchCatching(UpdateCallback(this, 1), block = AppUpdateCoroutine(this, dialog, null, 8))
    }

    var dialogVisible: Boolean = false

    fun observeDialog(dialog: AppUpdateActionDialog) {
        router.observe(StringNavKey(dialog.name)).onEach(AppUpdateDialogResultHandler(this, dialog, null)).launchCollectingFlow(
            viewModelScope,
            ActionCoroutine(this, dialog, null, 0),
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    fun handleEvent(action: UpdateAction) {
        when (action) {
            SideEffectConsumed -> handleSideEffect()
            UnknownSourcesPermissionRequired -> {
                navigateToDialog(AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION)
            }

            InstallReady -> {
                val storage = updateInteractor.storage
                val files = storage.getUpdateDirectory().list()
                if (files != null && storage.getUpdateFileName() in files) {
                    checkApkAndInstall()
                    stateHolder
                        .state
                        .update {
                            DownloadProgress(100)
                        }
                } else {
                    postSideEffect(ShowUpdateState(AppUpdateTypeModel(updateType)))
                }
            }

            DialogShown -> {
                dialogVisible = true
            }

            DialogDismissed -> {
                viewModelScope.launchCatching(UpdateCallback(this, 2), block = ShowAppUpdateDialogEffect(this, null, 2))
                dialogVisible = false
            }

            DismissRequested -> {
                if (dialogVisible) {
                    notifyDialog(null)
                }
            }

            PushTrackingEnabled -> {
                pushTracker.value
                    .settings
                    .store
                    .putBoolean("PUSH_TRACKING", true)
            }

            is ErrorOccurred -> {
                navigateToDialog(AppUpdateActionDialog.UNKNOWN_ERROR)
            }
            NavigateBack -> {
                router.goBack(null)
            }
        }
    }

    fun navigateToDialog(dialog: AppUpdateActionDialog) {
        when (dialog) {
            AppUpdateActionDialog.UNKNOWN_SOURCES_INSTALL_PERMISSION -> {
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(R.string.caution),
                        dialogMessage = resources.getString(R.string.install_unknown_sources),
                        positiveTitle = resources.getString(R.string.open_settings),
                        negativeTitle = resources.getString(R.string.cancel),
                    ),
                    SettingsAppUpdateRoute::class
                )
            }

            AppUpdateActionDialog.FORCE_UPDATE -> {
                preferences.putBoolean(true, "FORCE_UPDATE_DIALOG_VISIBLE_KEY")
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(R.string.caution),
                        dialogMessage = resources.getString(R.string.update_force_dialog_description),
                        positiveTitle = resources.getString(R.string.update_force_dialog_positive),
                        negativeTitle = resources.getString(R.string.update_close_app),
                    ),
                    SettingsAppUpdateRoute::class
                )
            }

            AppUpdateActionDialog.UNKNOWN_ERROR -> {
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(R.string.caution),
                        dialogMessage = resources.getString(R.string.update_unknown_error_dialog_description),
                        positiveTitle = resources.getString(R.string.update_close_app),
                        negativeTitle = "",
                    ),
                    SettingsAppUpdateRoute::class
                )
            }

            AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR,
            AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR,
            -> {
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(R.string.caution),
                        dialogMessage = resources.getString(R.string.app_update_error),
                        positiveTitle = resources.getString(R.string.retry_update),
                        negativeTitle = resources.getString(R.string.cancel),
                    ),
                    SettingsAppUpdateRoute::class
                )
            }

            AppUpdateActionDialog.SPACE_ERROR -> {
                router.navigate(
                    ScreenNavKey.ActionDialog(
                        responseKey = dialog.name,
                        dialogTitle = resources.getString(R.string.update_no_space_title),
                        dialogMessage = resources.getString(R.string.update_no_space_description),
                        positiveTitle = resources.getString(R.string.update_app_button_retry),
                        negativeTitle = resources.getString(R.string.cancel),
                    ),
                    SettingsAppUpdateRoute::class
                )
            }
        }
    }

    fun checkApkAndInstall() {
        runCatching {
            if (dialogVisible) return@runCatching
            updateInteractor.apiSettings
                .putBoolean("APK_FILE_EXISTS", true)

            val storage = updateInteractor.storage
            val file = File(storage.getUpdateDirectory(), storage.getUpdateFileName())
            val filteredVersionNotParsed =
                try {
                    @Suppress("unused")
                    val zip =
                        JarFile(file, false) // Throws an exception if APK is corrupted
                    false
                } catch (e: Exception) {
                    true
                }

            if (filteredVersionNotParsed) {
                throw CorruptedFileException()
            }
            postSideEffect(StartInstall(file))
        }.onFailure {
            it.printStackTrace()
            viewModelScope.launchCatching(UpdateErrorHandler, block = ShowAppUpdateDialogEffect(this, null, 3))
        }
    }
}
