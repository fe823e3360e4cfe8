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
     * Used for kinds 0 and 1 only; the slots keep their order and notificationId is 0.
     */
    constructor(
        owner: Any?,
        request: Any?,
        subject: Any?,
        options: Any?,
        listener: Any?,
        cacheKey: Any?,
        chain: Any?,
        kind: Int,
    ) : this(kind, owner, request, subject, options, listener, cacheKey, chain, 0)

    /**
     * Kind 2 posts a notification. The slots hold intent, title, ticker, icon, items and tag, in
     * that order.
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
     * Kind 3 leaves owner null and starts at the request slot, so every argument sits one slot
     * later than in kind 2.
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
     * Kind 4 matches no explicit branch and runs the else branch. The subject slot is null.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ScaleObserver,
        changes: Channel<*>,
        context: Context,
    ) : this(4, null, resolver, null, uri, observer, changes, context, 0)

    /**
     * Only the else branch reads receiver, as the collector that scale values are emitted to.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val interceptor = owner as ub2
                val imageRequest = request as wi3
                val result = ub2.b(interceptor, imageRequest, subject, options as ky5, listener as ta3) as gb2

                val callbacks = interceptor.b
                // Guarded by the callbacks object itself, so component callbacks are registered at
                // most once, while e is still null.
                synchronized(callbacks) {
                    val imageLoader = (callbacks.b as WeakReference<*>).get() as n27?
                    if (imageLoader != null) {
                        if (callbacks.e as Context? == null) {
                            val context = imageLoader.a.a
                            callbacks.e = context
                            context.registerComponentCallbacks(callbacks.d as co)
                        }
                    } else {
                        // Once the weak reference no longer holds a loader, callbacks.b() runs and
                        // nothing is registered.
                        callbacks.b()
                    }
                }

                val memoryCacheService = interceptor.d
                val key = cacheKey as f75?
                var cached = false
                // Stores the result only with a non-null key, writing enabled and result.a.a()
                // true. Otherwise cached stays false.
                if (key != null && imageRequest.i.writeEnabled && result.a.a()) {
                    val memoryCache = (memoryCacheService.b as n27).c()
                    if (memoryCache != null) {
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.b
                        val diskCacheKey = result.d
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = result.a
                        val immutableExtras = be1.l0(extras)
                        synchronized(memoryCache.c) {
                            val size = image.b()
                            // A negative size throws here before anything is stored, and the
                            // exception leaves this call.
                            check(size >= 0L) { "Image size must be non-negative: $size" }
                            memoryCache.a.a(key, image, immutableExtras, size)
                            cached = true
                        }
                    }
                }

                // The key is passed on only if the image was stored just above; otherwise null
                // goes in its place.
                val chainValue = chain as s27?
                do8(
                    result.a,
                    imageRequest,
                    result.c,
                    if (cached) key else null,
                    result.d,
                    result.b,
                    chainValue != null && chainValue.c,
                )
            }

            1 -> {
                val interceptor = owner as vb2
                val imageRequest = request as xi3
                val result = vb2.b(interceptor, imageRequest, subject, options as my5, listener as rf2) as hb2

                val callbacks = interceptor.b
                synchronized(callbacks) {
                    val imageLoader = callbacks.a.get() as o27?
                    if (imageLoader != null) {
                        if (callbacks.b == null) {
                            val context = imageLoader.a
                            callbacks.b = context
                            context.registerComponentCallbacks(callbacks)
                        }
                    } else {
                        callbacks.b()
                    }
                }

                val memoryCacheService = interceptor.d
                val key = cacheKey as g75?
                var cached = false
                if (imageRequest.n.writeEnabled) {
                    val memoryCache = (memoryCacheService.b as o27).c.value as v27?
                    if (memoryCache != null && key != null) {
                        // Only BitmapDrawable results are cached. Any other drawable leaves cached
                        // false.
                        val bitmap = (result.a as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            val extras = LinkedHashMap<String, Any>()
                            extras["coil#is_sampled"] = result.b
                            val diskCacheKey = result.d
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            memoryCache.a.I(g75(key.a, ft4.K(key.b)), bitmap, ft4.K(extras))
                            cached = true
                        }
                    }
                }

                val chainValue = chain as s27?
                eo8(
                    result.a,
                    imageRequest,
                    result.c,
                    if (cached) key else null,
                    result.d,
                    result.b,
                    chainValue != null && chainValue.c,
                )
            }

            2 -> {
                val host = owner as NotificationContext
                val intent = request as Intent
                val context = host.context
                // Keeps the low 32 bits of the clock, which can wrap negative. For example,
                // 0x1_8000_0000 becomes -2147483648.
                val requestCode = (System.currentTimeMillis() and 0xffffffffL).toInt()
                // From API 31, PendingIntent needs an explicit mutability flag, so it is immutable
                // there.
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
                // An empty title falls back to the channel name.
                notificationBuilder.e = bt5.b(title.ifEmpty { channelName })
                notificationBuilder.v.tickerText = bt5.b(ticker)
                notificationBuilder.f = bt5.b(ticker)
                notificationBuilder.g = pendingIntent
                notificationBuilder.c(true)

                val bigTextStyle = at5()
                bigTextStyle.b = bt5.b(ticker)
                notificationBuilder.e(bigTextStyle)

                notificationBuilder.v.apply {
                    sound = Settings.System.DEFAULT_NOTIFICATION_URI
                    // -1 is the value of AudioManager.STREAM_DEFAULT.
                    audioStreamType = -1
                    audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                }
                notificationBuilder.v.defaults = Notification.DEFAULT_VIBRATE

                notificationBuilder.v.ledARGB = -16776961
                // The LED blinks 500 ms on and 500 ms off.
                notificationBuilder.v.ledOnMS = 500
                notificationBuilder.v.ledOffMS = 500
                // Clearing the flag and then OR-ing it back in leaves it set whatever its earlier
                // state.
                notificationBuilder.v.flags =
                    (notificationBuilder.v.flags and Notification.FLAG_SHOW_LIGHTS.inv()) or Notification.FLAG_SHOW_LIGHTS

                host.prepareChannel()
                val groupName = host.channel().id
                notificationBuilder.t = groupName

                if (icon != null) {
                    notificationBuilder.d(icon)
                    val pictureStyle = zs5()
                    pictureStyle.b = IconCompat(1).apply { b = icon }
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
                // Without a notification manager nothing is posted, but the call still completes
                // with Unit.
                if (notificationManager != null) {
                    val notification = notificationBuilder.a()
                    // An empty tag posts by id alone. Otherwise tag and id together identify the
                    // notification.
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

                // An indefinite message being replaced is kept so it can be shown again after the
                // new one.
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

                // Timed messages hide after 4000, 2750 or 1500 ms, for LongDuration, ta3.A and
                // ShortDuration respectively.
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
                    // The new indefinite message becomes the one that later temporary messages
                    // give way back to.
                    IndefiniteDuration -> host.retained = message
                    else -> {
                        // An unmatched duration returns null and skips the restore step.
                        WhenBranches.noMatch()
                        return null
                    }
                }

                // Bring back the indefinite message that the temporary one replaced.
                val retained = host.retained
                if (retained != null) {
                    state.emit(retained)
                }
                Unit
            }

            else -> {
                // Kind 4 is only valid when invoke receives a FlowCollector<Float>.
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<Float>
                val resolver = request as ContentResolver
                val observer = listener as ScaleObserver
                // Registered before listening and unregistered in finally, so closing the channel
                // or cancelling the coroutine always removes the observer.
                resolver.registerContentObserver(options as Uri, false, observer)
                try {
                    val iterator = (cacheKey as Channel<*>).iterator()
                    // Each element only signals a change. Its value is ignored, and the scale is
                    // read again, defaulting to 1.0f when the setting is unset.
                    while (iterator.hasNext()) {
                        iterator.next()
                        val scale = Settings.Global.getFloat(
                            (chain as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        collector.emit(scale)
                    }
                } finally {
                    resolver.unregisterContentObserver(observer)
                }
                Unit
            }
        }
    }
}
