package com.dordenex.settings

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.dordenex.mobile_services.impl.presentation.services.GoogleMessagingService
import com.dordenex.settings.api.domain.model.SendTestNotificationEnum
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PushSettingsRepository
import unnamed.PushSubscriptionStatusUseCase

/**
 * Push messages against the stub partner server: a new token reaching the messaging service is
 * registered on the server (a later one replaces it), and the test push it then sends shows as a
 * notification that opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageJobTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aNewTokenIsRegisteredAndAPushShowsANotification() = SettingsSession().use { s ->
        Settings.Secure.putString(s.context.contentResolver, Settings.Secure.ANDROID_ID, "device-11")
        // The services ask the Koin the application started (ApplicationLoader, as the manifest names it).
        val koin = GlobalContext.get()
        val service = Robolectric.buildService(GoogleMessagingService::class.java).get()
        service.onNewToken("fcm-token-11")
        val repository = koin.get<PushSettingsRepository>()
        s.waitFor { runCatching { runBlocking { repository.getLimitStatus(s.session.getAuthorizationHeader(), "device-11") }.message }.getOrNull() == "fcm-token-11" }
        // A later token replaces it on the server; the device's tracking flag is kept.
        service.onNewToken("fcm-token-12")
        s.waitFor { runCatching { runBlocking { repository.getLimitStatus(s.session.getAuthorizationHeader(), "device-11") }.message }.getOrNull() == "fcm-token-12" }
        s.waitFor { s.preferences.getPrefs().getBoolean("PUSH_TRACKING", false) }

        @Suppress("UNCHECKED_CAST")
        val push = runBlocking { PushSubscriptionStatusUseCase(repository, s.session).sendTestNotification(SendTestNotificationEnum.DEFAULT.type) } as Map<String, String>
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply { push.forEach { (key, value) -> putString(key, value) } }))
        val notifications = shadowOf(s.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        s.waitFor { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals(s.resources.getString(unnamed.R.string.push_success_payment) + "|" + s.resources.getString(unnamed.R.string.push_success_payment_message), shown.extras.getString("android.title") + "|" + shown.extras.getCharSequence("android.text"))
        // A tap opens the app at its launcher entry.
        assertEquals(s.context.packageManager.getLaunchIntentForPackage(s.context.packageName)!!.component, shadowOf(shown.contentIntent).savedIntent.component)
    }
}
