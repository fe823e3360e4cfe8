package unnamed

import android.content.Context
import android.util.Log
import androidx.core.app.NotificationManagerCompat

/** A notification channel's id and name. */
data class ChannelUpdateData(val id: String, val name: String)

/** The push channel: its id and the name users see in the system settings. */
class PushChannelInfo(private val resources: ResourceProvider3) {
    fun getNotificationChannelInfo(): Pair<String, String> =
        Pair("push_id_channel", resources.getString(R.string.push_notification_title))
}

/** Whether the system lets this app post notifications. */
class PushAvailability(private val context: Context) {
    fun isAvailable(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}

/** Where the push services and the view models report an error they could not handle. */
open class DispatcherProvider {
    fun logError(error: Throwable) {
        Log.e("Push", "push message not handled", error)
    }

    /** An error a view model hands on as not handled (the errorHandler::handleError references). */
    fun handleError(error: Throwable) {
        Log.e("ErrorHandler", "error not handled", error)
    }
}
