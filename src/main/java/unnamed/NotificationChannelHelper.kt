/*
 * Creates and repairs this app's notification channel. The channel id and name come lazily from
 * `PushChannelInfo`, and the sound attributes are built once and reused. `resetChannels` reads the
 * configured channel and, if it is missing or has lost the default sound or lights, deletes every
 * channel and recreates this one with high importance and vibration.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class NotificationChannelHelper(
    val context: Context,
    private val resourceHolder: PushChannelInfo,
    /** Loads a push's picture (RequestRunner.load); none when it has no address or can't be read. */
    val bitmapLoader: RequestRunner = RequestRunner(context),
) {
    /** Whether a push may be shown: the system lets this app post notifications. */
    val clock = PushAvailability(context)

    /**
     * Built on first use, then shared by every channel `createChannel` makes.
     */
    private val audioAttributes: AudioAttributes by lazy {
        AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
    }
    /**
     * Renaming the JVM getter keeps it from clashing with the explicit `getChannelConfig()` below.
     */
    @get:JvmName("channelConfigValue")
    private val channelConfig: ChannelUpdateData by lazy {
        // `getNotificationChannelInfo()` is called twice: `first` supplies the channel id and
        // `second` the name.
        ChannelUpdateData(
            resourceHolder.getNotificationChannelInfo().first,
            resourceHolder.getNotificationChannelInfo().second
        )
    }
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Android takes sound, lights and vibration only when a channel id is first created, so
     * calling this on an existing id leaves those settings as they were; `resetChannels` deletes
     * channels before calling it.
     */
    fun createChannel(
        notificationManager: NotificationManager,
        channelVars: ChannelUpdateData,
        importance: Int,
        vibrationEnabled: Boolean
    ) {
        val notificationChannel = NotificationChannel(
            channelVars.id,
            channelVars.name,
            importance
        )

        notificationChannel.lightColor = Color.BLUE
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(vibrationEnabled)
        notificationChannel.setShowBadge(true)
        val ringtoneUri = Settings.System.DEFAULT_NOTIFICATION_URI
        notificationChannel.setSound(ringtoneUri, audioAttributes)
        notificationManager.createNotificationChannel(notificationChannel)
    }


    fun getNotificationManager(): NotificationManager? {
        val m = context.getSystemService(Context.NOTIFICATION_SERVICE)
        // A service of any other type gives null, and `resetChannels` then does nothing.
        return if (m is NotificationManager) m
        else null
    }


    fun getChannelConfig(): ChannelUpdateData {
        return channelConfig
    }

    fun resetChannels() {
        getNotificationManager()?.let { notificationManager ->
            val channel = notificationManager.getNotificationChannel(getChannelConfig().id)
            val oldUri = channel?.sound
            val oldLightsSetting = channel?.shouldShowLights()

            // A missing channel also counts as stale here, because its null lights setting is not
            // true.
            val isChannelUpToDate =
                oldUri == Settings.System.DEFAULT_NOTIFICATION_URI && oldLightsSetting == true
            if (isChannelUpToDate.not() || channel == null) {
                // Every channel the app owns is deleted, not only the configured one. For example,
                // a channel whose sound was set to silent triggers full deletion and one
                // recreation.
                notificationManager.notificationChannels.asSequence().forEach {
                    notificationManager.deleteNotificationChannel(it.id)
                }
                createChannel(
                    notificationManager,
                    channelVars = getChannelConfig(),
                    NotificationManager.IMPORTANCE_HIGH,
                    true
                )
            }
        }
    }

}
