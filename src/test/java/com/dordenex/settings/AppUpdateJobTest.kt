package com.dordenex.settings

import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.FromTheStart
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import unnamed.ApiSettings
import unnamed.DownloadCompleted
import unnamed.UpdateDownloader
import unnamed.UpdateParamsModel
import unnamed.AppUpdateDownloader
import unnamed.AesCipherHelper
import unnamed.UpdateConfig
import unnamed.UpdateState
import org.galtalin.secret.impl.SecurityImpl
import unnamed.createApi

/**
 * The app update from the stub partner server, which stands at the update base the code names:
 * from the program's start the offered update's sheet (the first commit's UpdateDialog) opens the
 * update screen; a download that broke off resumes to the listed file (the whole update:
 * AppUpdateScreenJobTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdateJobTest {

    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartTheOfferedUpdatesSheetOpensTheUpdateScreen() = StubPartnerServer.start().use {
        val app = FromTheStart()
        app.waitFor { app.route == UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR) }
        app.waitFor { app.texts().containsAll(listOf("Update available", "A new version of the app can be installed.")) }
        app.tapText("Update")
        app.waitFor { app.route == SettingsAppUpdateRoute(AppUpdateType.MINOR) }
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
