package unnamed

import androidx.core.app.NotificationCompat

/*
 * Names that the settings and auth parts' first-commit files use and that no file declares, written
 * from their callers with just the members they call.
 */

/** The strings that NotificationChannelFactory reads the update channel's name from. */
class ResourceSource(@JvmField val source: StringProvider)

/** The update download's channel, named from the app's strings (ChannelUpdateCoroutine). */
val NotificationChannelHelper.remoteConfigHelper: NotificationChannelFactory
    get() = NotificationChannelFactory(ResourceSource(StringProvider { context.getString(it) }))

/** Posts a notification with its title and text on the channel, under the id given. */
fun NotificationChannelHelper.showNotification(channel: ChannelUpdateData, contentTitle: String, contentText: String, id: Int) {
    val builder = NotificationCompat.Builder(context, channel.id)
        .setSmallIcon(R.drawable.ic_notification_white)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
    getNotificationManager()?.notify(id, builder.build())
}
