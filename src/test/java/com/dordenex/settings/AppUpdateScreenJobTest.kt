package com.dordenex.settings

import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.MarketingKoin
import com.dordenex.reports.ReportJobs
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import android.content.Intent
import com.dordenex.settings.settings_update.presentation.service.DownloadService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import unnamed.UpdatePromptAction
import unnamed.UpdatePromptViewModel
import unnamed.ReceiverDispatcher
import unnamed.getCurrentEntry
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import unnamed.AppUpdateModule
import unnamed.AppUpdateUiModel
import unnamed.AppUpdateViewModel
import unnamed.DownloadProgress
import unnamed.DownloadIdle
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import unnamed.NavigationResult
import unnamed.back
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import unnamed.InstallReady
import unnamed.SecurePreferences
import unnamed.ShowUpdateState
import unnamed.StartInstall
import unnamed.AppUpdateDownloader

/**
 * The app update screen, opened from the update sheet: before the file is there it asks for the
 * update's download;
 * DownloadService downloads the listed file from the update base, the screen follows it to 100%
 * and hands the checked file to the installer; a file larger than the free space shows the
 * no-space dialog; a retried download that fails again shows its error again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdateScreenJobTest {
    private val app = MarketingKoin(AppUpdateModule.MODULE, module {
        factory { SavedStateHandle() }
        single { SecurePreferences(get(), "update") }
    })

    @After
    fun tearDown() = app.close()

    @Test
    fun theDownloadedUpdateGoesToTheInstaller() {
        val updates = app.get<AppUpdateDownloader>()
        assertEquals(UpdateStatus.AVAILABLE, runBlocking { updates.fetchUpdateStatus(AppUpdateType.MINOR) })
        // The update sheet opens the update screen.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR))
        // The sheet's button, as its renderer (RouteScreenRenderer2) hands it on.
        ReceiverDispatcher(UpdatePromptViewModel(app.navigator, AppUpdateType.MINOR), 5).invoke(UpdatePromptAction.OpenUpdate)
        val route = app.navigator.state.value.getCurrentEntry()
        assertEquals(SettingsAppUpdateRoute(AppUpdateType.MINOR), route)
        val screen = app.koin.get<AppUpdateViewModel> { parametersOf(route) }

        screen.onAction(InstallReady)
        assertEquals(ShowUpdateState(AppUpdateUiModel(AppUpdateType.MINOR)), ReportJobs.awaitEffect(screen) { it is ShowUpdateState })

        ShadowStatFs.registerStats(app.context.getExternalFilesDir(null), 1_000_000, 1_000_000, 1_000_000)
        // What the screen does with ShowUpdateState: DownloadService downloads the update.
        val download = Robolectric.buildService(DownloadService::class.java, Intent(app.context, DownloadService::class.java)
            .putExtra("APP_UPDATE_UI_MODEL_SERVICE", AppUpdateUiModel(AppUpdateType.MINOR))).create().startCommand(0, 1)
        app.waitFor { screen.state == DownloadProgress(100) }
        val install = ReportJobs.awaitEffect(screen) { it is StartInstall } as StartInstall
        assertEquals(File(updates.storage.getUpdateDir(), updates.storage.getFullUpdateFileName()), install.file)
        assertTrue(install.file.length() > 0)
        download.destroy()
    }

    @Test
    fun anUpdateTooLargeForTheFreeSpaceShowsTheNoSpaceDialog() {
        val updates = app.get<AppUpdateDownloader>()
        runBlocking { updates.fetchUpdateStatus(AppUpdateType.MINOR) }
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), SettingsAppUpdateRoute(AppUpdateType.MINOR))
        val screen = app.koin.get<AppUpdateViewModel> { parametersOf(SettingsAppUpdateRoute(AppUpdateType.MINOR)) }
        // One 4 KiB block is free; the update is a few hundred KB.
        ShadowStatFs.registerStats(app.context.getExternalFilesDir(null), 1, 1, 1)
        val download = Robolectric.buildService(DownloadService::class.java, Intent(app.context, DownloadService::class.java)
            .putExtra("APP_UPDATE_UI_MODEL_SERVICE", AppUpdateUiModel(AppUpdateType.MINOR))).create().startCommand(0, 1)
        app.waitFor { (app.navigator.state.value.getCurrentEntry() as? ScreenNavKey.ActionDialog)?.key == AppUpdateActionDialog.SPACE_ERROR.name }
        assertEquals(DownloadIdle, updates.storage.downloadState.value)
        download.destroy()
    }

    /** A failed download shows its dialog; its retry, failing too, shows it again. */
    @Test
    fun aRetryThatFailsAgainShowsTheDownloadErrorAgain() {
        runBlocking { app.get<AppUpdateDownloader>().fetchUpdateStatus(AppUpdateType.MINOR) }
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), SettingsAppUpdateRoute(AppUpdateType.MINOR))
        app.koin.get<AppUpdateViewModel> { parametersOf(SettingsAppUpdateRoute(AppUpdateType.MINOR)) }
        // The update base is gone once the listing was read.
        app.server.close()
        val download = Robolectric.buildService(DownloadService::class.java, Intent(app.context, DownloadService::class.java)
            .putExtra("APP_UPDATE_UI_MODEL_SERVICE", AppUpdateUiModel(AppUpdateType.MINOR))).create().startCommand(0, 1)
        val errors = listOf(AppUpdateActionDialog.DOWNLOAD_UNKNOWN_ERROR.name, AppUpdateActionDialog.DOWNLOAD_UNKNOWN_HOST_ERROR.name)
        fun dialog() = (app.navigator.state.value.getCurrentEntry() as? ScreenNavKey.ActionDialog)?.key
        app.waitFor { dialog() in errors }
        app.navigator.back(NavigationResult(StringNavKey(dialog()!!), ScreenNavKey.ActionDialog.Result.POSITIVE))
        assertEquals(SettingsAppUpdateRoute(AppUpdateType.MINOR), app.navigator.state.value.getCurrentEntry())
        app.waitFor { dialog() in errors }
        download.destroy()
    }
}
