package com.dordenex.settings

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.dordenex.marketing.StubPartnerServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.DeviceInfo
import unnamed.ErrorViewModel
import unnamed.LoadViewModel
import unnamed.PushSettingsRepository
import unnamed.PushTokenSync
import unnamed.SecurePreferences
import unnamed.Urls
import unnamed.createApi

/**
 * A new push token reaches the stub partner server: the first one registers this device, a later
 * one replaces it.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenSyncTest {

    @Test
    fun aNewTokenIsSentToTheServer() = runBlocking {
        StubPartnerServer.start().use { server ->
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
            val preferences = SecurePreferences(context, "push-test")
            preferences.putString2("AUTH_TOKEN", server.bearer().removePrefix("Bearer "))
            val session = AuthSession(AuthStorage(preferences))
            val repository = PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), Gson())), LoadViewModel(preferences))
            val sync = PushTokenSync(repository, session, DeviceInfo(context))

            sync.syncPushToken(1, "token-1")
            val first = repository.getLimitStatus(session.getAuthorizationHeader(), "device-7")
            assertEquals("token-1", first.message)
            assertTrue(first.enabled)

            sync.syncPushToken(1, "token-2")
            assertEquals("token-2", repository.getLimitStatus(session.getAuthorizationHeader(), "device-7").message)
            assertTrue(preferences.getPrefs().getBoolean("PUSH_TRACKING", false))
        }
    }
}
