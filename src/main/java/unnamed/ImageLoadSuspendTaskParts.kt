package unnamed

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names that ImageLoadSuspendTask's app kinds (2 posts a push as a notification, 3 shows a message
 * in a message host) use and that no file declares, joined to the build's classes where they
 * stand there, else written from that one caller with just the members it calls.
 */

/**
 * Kind 2's host: the push channel's helper, which PushNotificationHandler hands to
 * ShareImageCoroutine and that to the notification task (ShareImageSuspendTask).
 */
typealias NotificationContext = NotificationChannelHelper

/** The push channel (its id and name), read once. */
fun NotificationChannelHelper.channel(): ChannelUpdateData = getChannelConfig()

/** Makes the push channel again when it is missing or outdated (sound, lights). */
fun NotificationChannelHelper.prepareChannel() = resetChannels()

/** R.drawable under the name kind 2 reads its small icon by. */
typealias Drawables = R.drawable

/**
 * R8's mark of a body it found unreachable (throw null): kind 2's loop over the buttons, which its
 * one caller (PushNotificationHandler, through ShareImageCoroutine) always gives none.
 */
object NotificationActions {
    @JvmStatic
    fun unsupported(): Nothing = throw NullPointerException()
}

/**
 * androidx's NotificationCompat.Builder under R8's short name. Kind 2 sets its package-private
 * fields (e the content title, f the content text, g the content intent, t the channel id) and
 * those of its Notification (v) as the builder's setters do; here each is handed on to the public
 * setter that sets it, the Notification's at a() (build).
 */
class bt5(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    /** The fields of the notification being built: when, small icon, ticker, sound, defaults, lights. */
    @JvmField
    val v = Notification()

    var e: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var f: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    var g: android.app.PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    /** (a guess: the channel id set again once the channel is made; R8 leaves setGroup possible too) */
    var t: String? = null
        set(value) {
            field = value
            setChannelId(value!!)
        }

    fun c(autoCancel: Boolean) {
        setAutoCancel(autoCancel)
    }

    fun d(largeIcon: Bitmap?) {
        setLargeIcon(largeIcon)
    }

    fun e(style: NotificationCompat.Style) {
        setStyle(style)
    }

    /** build(), after v's fields are handed on (setLights sets FLAG_SHOW_LIGHTS as kind 2 does). */
    fun a(): Notification {
        setWhen(v.`when`)
        setSmallIcon(v.icon)
        setTicker(v.tickerText)
        // The default stream (-1) is setSound(uri)'s: a notification's sonification, as kind 2 sets it.
        if (v.audioStreamType == Notification.STREAM_DEFAULT) setSound(v.sound) else setSound(v.sound, v.audioStreamType)
        setDefaults(v.defaults)
        setLights(v.ledARGB, v.ledOnMS, v.ledOffMS)
        return build()
    }

    companion object {
        /** The builder's limit of a text's length. */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}

/** NotificationCompat.BigTextStyle under R8's short name; b is its text. */
class at5 : NotificationCompat.BigTextStyle() {
    var b: CharSequence? = null
        set(value) {
            field = value
            bigText(value)
        }
}

/** A when with no matching branch (kind 3's durations). */
typealias WhenBranches = Unreachable

fun Unreachable.noMatch(): Nothing = fail()

/** What a message shows beside its text: the build's message decoration (an icon or none). */
typealias MessageIcon = MessageDecoration

/**
 * How long kind 3's message stays: LongDuration 4000 ms, the middle one (ta3.A) 2750 ms,
 * ShortDuration 1500 ms, IndefiniteDuration until another message replaces it.
 */
sealed class MessageDuration

object LongDuration : MessageDuration()

object MediumDuration : MessageDuration()

object ShortDuration : MessageDuration()

object IndefiniteDuration : MessageDuration()

/** The middle duration under the short name kind 3 reads it by (a guess: its name, Medium). */
object ta3 {
    @JvmField
    val A: MessageDuration = MediumDuration
}

/** What kind 3's host shows: a message or nothing. */
sealed class ShownMessage

/** A message on screen: its text, duration, style, icon and label. */
class VisibleMessage(
    val text: String,
    val duration: MessageDuration,
    val style: MessageStyle,
    val icon: MessageIcon,
    val label: String,
) : ShownMessage()

/** No message on screen. */
object HiddenMessage : ShownMessage()

/**
 * Kind 3's message host: the message on screen (state, none at first: a guess) and the indefinite
 * message that a timed one replaced, shown again when the timed one hides.
 */
class MessageHost {
    val state = MutableStateFlow<ShownMessage>(HiddenMessage)

    var retained: VisibleMessage? = null
}
