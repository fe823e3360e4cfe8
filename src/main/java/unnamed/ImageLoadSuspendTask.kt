/*
 * Runs one of two suspend tasks, chosen by kind: posting a notification built from an intent,
 * texts, an optional bitmap and a tag, or showing a timed message on a host's state flow and then
 * re-showing the remembered indefinite one. Each secondary constructor fixes the kind and packs
 * its arguments into the shared untyped slots by position, and invoke casts them back, so a slot's
 * meaning depends on kind. Kind 2 takes context, channel and manager from the NotificationContext,
 * while kind 3 emits into the MessageHost's state and keeps the message to restore in
 * host.retained. Any other kind throws IllegalArgumentException.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Several suspend tasks share this class; [kind] selects the task and every kind
 * reads the shared slots as its own arguments.
 */
class ImageLoadSuspendTask private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val request: Any?,
    private val subject: Any?,
    private val options: Any?,
    private val listener: Any?,
    private val cacheKey: Any?,
    private val chain: Any?,
    private val notificationId: Int,
) {

    /**
     * Kind 2 packs host into owner, intent into request, title into subject, ticker into options,
     * icon into listener, items into cacheKey and tag into chain.
     */
    constructor(
        owner: NotificationContext,
        request: Intent,
        title: String,
        ticker: String,
        icon: Bitmap?,
        items: List<*>,
        tag: String,
        notificationId: Int,
    ) : this(2, owner, request, title, ticker, icon, items, tag, notificationId)

    /**
     * Kind 3 leaves owner null and puts host into request, message into subject, duration into
     * options, style into listener, icon into cacheKey and label into chain, with notificationId
     * fixed at zero.
     */
    constructor(
        host: MessageHost,
        message: String,
        duration: MessageDuration,
        style: MessageStyle,
        icon: MessageIcon,
        label: String,
    ) : this(3, null, host, message, duration, style, icon, label, 0)

    /**
     * Kinds 2 and 3 do not read receiver (only the library's kind 4 did, as its collector).
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            2 -> {
                val host = owner as NotificationContext
                val intent = request as Intent
                val context = host.context
                // Keeps the low 32 bits of the current time as the request code, so calls at
                // different times get different PendingIntents instead of the one already
                // registered for the same code.
                val requestCode = (System.currentTimeMillis() and 0xffffffffL).toInt()
                // On API 31 and later, PendingIntent creation requires an explicit mutability
                // flag, so FLAG_IMMUTABLE is passed there and no flag on older versions.
                val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
                val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags)
                val title = subject as String
                val ticker = options as String
                val icon = listener as Bitmap?
                val items = cacheKey as List<*>
                val notificationBuilder = bt5(context, host.channel().id)

                notificationBuilder.v.`when` = System.currentTimeMillis()
                notificationBuilder.v.icon = Drawables.ic_notification_white

                val channelName = host.channel().name
                // An empty title falls back to the channel's name, so "" shows that name, while
                // any non-empty title is used unchanged.
                notificationBuilder.e = bt5.b(title.ifEmpty { channelName })
                notificationBuilder.v.tickerText = bt5.b(ticker)
                // The same ticker string serves as ticker text, content text and, below, the
                // big-text body.
                notificationBuilder.f = bt5.b(ticker)
                notificationBuilder.g = pendingIntent
                notificationBuilder.c(true)

                val bigTextStyle = at5()
                bigTextStyle.b = bt5.b(ticker)
                notificationBuilder.e(bigTextStyle)

                notificationBuilder.v.apply {
                    sound = Settings.System.DEFAULT_NOTIFICATION_URI
                    audioStreamType = -1
                    audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                }
                notificationBuilder.v.defaults = Notification.DEFAULT_VIBRATE

                notificationBuilder.v.ledARGB = -16776961
                notificationBuilder.v.ledOnMS = 500
                notificationBuilder.v.ledOffMS = 500
                // Clearing and then setting FLAG_SHOW_LIGHTS leaves that bit set and every other
                // flag bit as it was.
                notificationBuilder.v.flags =
                    (notificationBuilder.v.flags and Notification.FLAG_SHOW_LIGHTS.inv()) or Notification.FLAG_SHOW_LIGHTS

                host.prepareChannel()
                val groupName = host.channel().id
                notificationBuilder.t = groupName

                // Without a bitmap, the big-text style set above is the last style applied; with
                // one, the bitmap is passed to d and the big-picture style is applied after it.
                if (icon != null) {
                    notificationBuilder.d(icon)
                    val pictureStyle = NotificationCompat.BigPictureStyle()
                    pictureStyle.bigPicture(icon)
                    notificationBuilder.e(pictureStyle)
                }

                // Any item stops here without posting the notification.
                val iterator = items.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    NotificationActions.unsupported()
                    return null
                }

                val tag = chain as String
                val notificationManager = host.notificationManager()
                // A null manager skips posting, yet the task still finishes with Unit.
                if (notificationManager != null) {
                    val notification = notificationBuilder.a()
                    // An empty tag posts by id alone; otherwise tag and id together identify the
                    // notification, so the same id under different tags gives separate
                    // notifications.
                    if (tag.isEmpty()) {
                        notificationManager.notify(notificationId, notification)
                    } else {
                        notificationManager.notify(tag, notificationId, notification)
                    }
                }
                Unit
            }

            3 -> {
                val host = request as MessageHost
                val duration = options as MessageDuration
                val state = host.state

                // Only a currently shown indefinite message is remembered, so a timed message can
                // hand the display back to it afterwards.
                val current = state.value as? VisibleMessage
                if (current != null && current.duration == IndefiniteDuration) {
                    host.retained = current
                }

                val message = VisibleMessage(
                    subject as String,
                    duration,
                    listener as MessageStyle,
                    cacheKey as MessageIcon,
                    chain as String,
                )
                state.emit(message)

                // Timed durations keep the message visible and then emit HiddenMessage:
                // LongDuration for 4000 ms, the ta3.A branch for 2750 ms, ShortDuration for 1500
                // ms.
                when (duration) {
                    LongDuration -> {
                        delay(4000L)
                        state.emit(HiddenMessage)
                    }
                    ta3.A -> {
                        delay(2750L)
                        state.emit(HiddenMessage)
                    }
                    ShortDuration -> {
                        delay(1500L)
                        state.emit(HiddenMessage)
                    }
                    // An indefinite message is never hidden here; it becomes the retained message
                    // instead.
                    IndefiniteDuration -> host.retained = message
                    else -> {
                        // An unmatched duration returns null before anything is hidden or
                        // restored.
                        WhenBranches.noMatch()
                        return null
                    }
                }

                // Bring back the indefinite message that the temporary one replaced.
                val retained = host.retained
                // host.retained is not cleared after this emit; for an indefinite message, the
                // retained value is the message just shown, so it is emitted a second time.
                if (retained != null) {
                    state.emit(retained)
                }
                Unit
            }

            // Kinds 0, 1 and 4 (the else branch) are libraries' lambdas, moved to the left-out
            // ImageLoadSuspendTaskLibrary.kt; their libraries construct them, the app never does.
            else -> throw IllegalArgumentException("ImageLoadSuspendTask library kind $kind")
        }
    }
}
