package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope

/**
 * Posts a push as a notification on the push channel: an empty title falls back to the channel's
 * name, the text is shown whole, a picture when there is one, and a tap opens the app. An empty
 * tag posts by id alone.
 */
class ShareImageSuspendTask(
    private val handler: NotificationChannelHelper,
    private val intent: Intent?,
    private val title: String?,
    private val text: String?,
    private val icon: Bitmap?,
    private val items: List<*>?,
    private val tag: String?,
    private val notificationId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = handler.context
        // From API 31, PendingIntent needs an explicit mutability flag, so it is immutable there.
        val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
        val pendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis() and 0xffffffffL).toInt(), intent ?: Intent(), flags)
        handler.resetChannels()
        val channel = handler.getChannelConfig()
        val builder = NotificationCompat.Builder(context, channel.id)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_notification_white)
            .setContentTitle(title.orEmpty().ifEmpty { channel.name })
            .setTicker(text)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            // The LED blinks 500 ms on and 500 ms off.
            .setLights(-16776961, 500, 500)
        if (icon != null) {
            builder.setLargeIcon(icon).setStyle(NotificationCompat.BigPictureStyle().bigPicture(icon))
        }
        val manager = handler.getNotificationManager() ?: return
        if (tag.isNullOrEmpty()) manager.notify(notificationId, builder.build()) else manager.notify(tag, notificationId, builder.build())
    }
}
