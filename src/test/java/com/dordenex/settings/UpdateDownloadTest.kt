package com.dordenex.settings

import androidx.test.core.app.ApplicationProvider
import com.dordenex.marketing.StubPartnerServer
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs
import unnamed.DownloadCompleted
import unnamed.ResolveVersionModel
import unnamed.ResponseInfo
import unnamed.UpdateApi
import unnamed.UpdateConfigResponse
import unnamed.UpdateDownloader
import unnamed.UrlService
import unnamed.createApi

/**
 * The app update from the stub partner server, which stands at the update base the code names:
 * the listing gives the latest version and its link, and the file downloads and passes the check.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {

    @Test
    fun theListedUpdateDownloadsAndPassesTheCheck() = runBlocking {
        StubPartnerServer.start().use {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val listing = createApi<UrlService>("https://updates.example/", Gson())
                .fetch("https://updates.example/release/app/ABCDEFGHIJKLMNOPQRSTUVWXYZ").string()
            val config = Gson().fromJson(listing, UpdateConfigResponse::class.java).config!!

            val downloader = UpdateDownloader(context)
            ShadowStatFs.registerStats(context.getExternalFilesDir(null), 1_000_000, 1_000_000, 1_000_000)
            downloader.updateInfo = ResolveVersionModel(config.latestVersion!!, config.downloadUrl!!, false)
            val body = createApi<UpdateApi>("https://updates.example/", Gson()).getUpdate(config.downloadUrl!!)
            downloader.download(ResponseInfo(body.byteStream(), body.contentLength()), true)

            assertEquals(DownloadCompleted, downloader.downloadState.value)
            assertTrue(File(downloader.getUpdateDir(), downloader.getFullUpdateFileName()).length() > 0)
        }
    }
}
