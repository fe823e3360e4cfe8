/*
 * Receives HMS push messages and tokens. Message data goes to the shared push handler, and new
 * tokens go to the token sync. At creation, the service checks the saved mobile services source
 * and stops itself unless that source is HMS. Work is launched on the handler's IO and main
 * scopes, and onDestroy cancels their children before the base class tears down.
 */
package com.dordenex.services.mobile_services.impl.presentation.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.dordenex.core.models.MobileServices
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import unnamed.PushNotificationHandler
import unnamed.PushTokenSync

class HuaweiMessagingService : HmsMessageService() {
    private val pushHandler: PushNotificationHandler = GlobalContext.get().get()

    override fun onCreate() = pushHandler
        .run { preferences.source.current() == MobileServices.HMS }
        .let(::createService)

    // Starts the service only when HMS is the active mobile services provider.
    fun createService(isHmsActive: Boolean) {
        if (!isHmsActive) {
            stopSelf()
            return
        }
        super.onCreate()
    }

    override fun onDestroy() {
        pushHandler.run {
            ioScope.coroutineContext.cancelChildren()
            mainScope.coroutineContext.cancelChildren()
        }
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        try {
            val data = message?.dataOfMap
            when {
                // Null messages and messages without data are dropped without reaching the
                // handler.
                data.isNullOrEmpty() ->
                    Unit

                else ->
                    pushHandler.handle(data)
            }
        } catch (exception: Exception) {
            // Any exception from the handler is recorded to Crashlytics and not rethrown, so a bad
            // message does not crash the service.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token goes to the server, marked as a Huawei one.
        val tokenSync = GlobalContext.get().get<PushTokenSync>()
        pushHandler.ioScope.launch { tokenSync.syncPushToken(MobileServices.HMS.value, token) }
    }
}
