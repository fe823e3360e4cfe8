/*
 * Receives Firebase Cloud Messaging callbacks for the shared push handler. On creation it keeps
 * running only when the stored provider source is GMS. It forwards non-empty data payloads to the
 * handler and syncs refreshed tokens on the handler's IO scope. On destruction it cancels the
 * handler's pending coroutines.
 */
package com.dordenex.mobile_services.impl.presentation.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dordenex.core.models.MobileServices
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import unnamed.DispatcherProvider
import unnamed.PushNotificationHandler
import unnamed.PushTokenSync

internal class GoogleMessagingService : FirebaseMessagingService() {

    /**
     * Both are resolved from the global Koin context when the instance is built, so Koin must be
     * started before the system creates this service.
     */
    val messageHandler: PushNotificationHandler = GlobalContext.get().get<PushNotificationHandler>()
    val errorLogger: DispatcherProvider = GlobalContext.get().get<DispatcherProvider>()

    override fun onCreate() {
        createService(messageHandler.preferences.source.current() == MobileServices.GMS)
    }

    override fun onDestroy() {
        // Only child jobs are cancelled, so a running token sync stops while both scopes stay
        // usable.
        messageHandler.ioScope.coroutineContext.cancelChildren()
        messageHandler.mainScope.coroutineContext.cancelChildren()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            val data = message.data
            // Notification-only messages carry no data and are skipped; a failure in the handler
            // is logged instead of crashing the service.
            if (data.isNotEmpty()) {
                messageHandler.handle(data)
            }
        } catch (ex: Exception) {
            errorLogger.logError(ex)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token goes to the server, marked as a Google one.
        val tokenSync = GlobalContext.get().get<PushTokenSync>()
        messageHandler.ioScope.launch { tokenSync.syncPushToken(MobileServices.GMS.value, token) }
    }

    // Starts the service only when Google Mobile Services are the active provider
    fun createService(isNeeded: Boolean) {
        if (!isNeeded)
            stopSelf()
        else
            super.onCreate()
    }
}
