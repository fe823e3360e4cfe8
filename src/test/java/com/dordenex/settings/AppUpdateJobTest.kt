package com.dordenex.settings

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import unnamed.ApiSettings
import unnamed.DownloadCompleted
import unnamed.UpdateDownloader
import unnamed.UpdateParamsModel
import unnamed.UpdatePromptAction
import unnamed.UpdatePromptViewModel
import unnamed.ReceiverDispatcher
import unnamed.AppUpdateDownloader
import unnamed.AesCipherHelper
import unnamed.UpdateConfig
import unnamed.UpdateState
import org.galtalin.secret.impl.SecurityImpl
import unnamed.createApi
import unnamed.getCurrentEntry
import unnamed.navigate
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

/**
 * The app update from the stub partner server, which stands at the update base the code names:
 * the check finds the listed version, its sheet opens the update screen, and the listed file
 * downloads and passes the check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdateJobTest {

    @Test
    fun theListedUpdateIsOfferedAndDownloads() = SettingsSession().use { s ->
        val downloader = UpdateDownloader(s.context)
        val updates = AppUpdateDownloader(downloader, UpdateState(createApi("https://updates.example/", Gson())), UpdateConfig.NONE, ApiSettings(s.context, s.context.packageName), AesCipherHelper(SecurityImpl(s.context.packageName)), Gson())
        assertEquals(UpdateStatus.AVAILABLE, runBlocking { updates.fetchUpdateStatus(AppUpdateType.MINOR) })

        s.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR))
        // The sheet's button, as its renderer (RouteScreenRenderer2) hands it on.
        ReceiverDispatcher(UpdatePromptViewModel(s.navigator, AppUpdateType.MINOR), 5).invoke(UpdatePromptAction.OpenUpdate)
        assertEquals(SettingsAppUpdateRoute(AppUpdateType.MINOR), s.navigator.state.value.getCurrentEntry())

        ShadowStatFs.registerStats(s.context.getExternalFilesDir(null), 1_000_000, 1_000_000, 1_000_000)
        runBlocking { updates.fetchUpdate(true, UpdateParamsModel(AppUpdateType.MINOR, "", false)) }
        assertEquals(DownloadCompleted, downloader.downloadState.value)
        assertTrue(File(downloader.getUpdateDir(), downloader.getFullUpdateFileName()).length() > 0)
    }

    @Test
    fun aBrokenOffDownloadResumesToTheListedFile() = SettingsSession().use { s ->
        val downloader = UpdateDownloader(s.context)
        val updates = AppUpdateDownloader(downloader, UpdateState(createApi("https://updates.example/", Gson())), UpdateConfig.NONE, ApiSettings(s.context, s.context.packageName), AesCipherHelper(SecurityImpl(s.context.packageName)), Gson())
        ShadowStatFs.registerStats(s.context.getExternalFilesDir(null), 1_000_000, 1_000_000, 1_000_000)
        val params = UpdateParamsModel(AppUpdateType.MINOR, "", false)
        runBlocking { updates.fetchUpdate(true, params) }
        val full = File(downloader.getUpdateDir(), downloader.getFullUpdateFileName())
        val listed = full.readBytes()

        // The download broke off after 150,000 bytes; the retry asks for the rest (less the last
        // 64 KiB, fetched again) and must give the same file.
        File(downloader.getUpdateDir(), "update_${downloader.updateInfo!!.version}_.apk").writeBytes(listed.copyOf(150_000))
        full.delete()
        runBlocking { updates.fetchUpdate(false, params) }
        assertEquals(DownloadCompleted, downloader.downloadState.value)
        assertArrayEquals(listed, full.readBytes())
    }
}
