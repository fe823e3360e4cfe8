/*
 * Runs one of three bodies chosen by kind. Kinds 0 and 1 finish an image load: they run the
 * interceptor's fetch, register component callbacks with the loader's context if the loader is
 * still alive, store the result in the memory cache when allowed, and build the final result. Any
 * other kind turns a channel of change signals into a flow of the animator duration scale. The
 * secondary constructors put kind-specific values into the generic private slots, and invoke casts
 * them back by kind, so a slot's type depends on which constructor built the instance.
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
import androidx.core.graphics.drawable.IconCompat
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The library suspend lambdas R8 gathered with the app's as ImageLoadSuspendTask, moved out of it
 * as they stood (checked with javap against target/deps; see its line in excluded-sources.txt):
 * kind 0 is coil3 3.3.0's EngineInterceptor$intercept$2, 1 coil 2.7.0's
 * EngineInterceptor$intercept$2, 4 (the else branch) compose ui 1.10.0's
 * WindowRecomposer_androidKt$getAnimationScaleFlowFor$1$1$1. The libraries construct them.
 */
class ImageLoadSuspendTaskLibrary private constructor(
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
     * Used for kinds 0 and 1. Kind comes last here, and notificationId is fixed at 0.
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
     * Builds kind 4 with the resolver in request, the uri in options, the observer in listener,
     * the channel in cacheKey and the context in chain. These are the exact slots the else branch
     * casts back, so moving any of them breaks that branch.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ScaleObserver,
        changes: Channel<*>,
        context: Context,
    ) : this(4, null, resolver, null, uri, observer, changes, context, 0)

    /**
     * Only the else branch reads receiver, as the flow collector; kinds 0 and 1 ignore it.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val interceptor = owner as ub2
                val imageRequest = request as wi3
                val result = ub2.b(interceptor, imageRequest, subject, options as ky5, listener as ta3) as gb2

                val callbacks = interceptor.b
                // Inside this block, the null check of e and its assignment run together under the
                // callbacks' lock. If the weakly held loader is gone, callbacks.b() runs instead
                // of registering.
                synchronized(callbacks) {
                    val imageLoader = (callbacks.b as WeakReference<*>).get() as n27?
                    if (imageLoader != null) {
                        if (callbacks.e as Context? == null) {
                            val context = imageLoader.a.a
                            callbacks.e = context
                            context.registerComponentCallbacks(callbacks.d as co)
                        }
                    } else {
                        callbacks.b()
                    }
                }

                val memoryCacheService = interceptor.d
                val key = cacheKey as f75?
                var cached = false
                // The result goes to the memory cache only when there is a key, the request's
                // policy allows writes, and result.a.a() holds.
                if (key != null && imageRequest.i.writeEnabled && result.a.a()) {
                    val memoryCache = (memoryCacheService.b as n27).c()
                    if (memoryCache != null) {
                        // For example, a sampled result with disk key k gives the extras
                        // {coil#is_sampled=true, coil#disk_cache_key=k}. Without a disk key, only
                        // the first entry is present.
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
                            // A negative size throws IllegalStateException out of invoke before
                            // anything is stored.
                            check(size >= 0L) { "Image size must be non-negative: $size" }
                            memoryCache.a.a(key, image, immutableExtras, size)
                            cached = true
                        }
                    }
                }

                // The key is passed on only if the image was actually stored. The last argument is
                // true only when chain is non-null and its c flag is set.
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
                // Unlike kind 0, the write policy is checked first. Only a BitmapDrawable's bitmap
                // is cached, so any other drawable skips the cache.
                if (imageRequest.n.writeEnabled) {
                    val memoryCache = (memoryCacheService.b as o27).c.value as v27?
                    if (memoryCache != null && key != null) {
                        val bitmap = (result.a as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            val extras = LinkedHashMap<String, Any>()
                            extras["coil#is_sampled"] = result.b
                            val diskCacheKey = result.d
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            // The entry is stored under a new key made from key.a and
                            // ft4.K(key.b), with the extras passed through ft4.K as well.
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
            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<Float>
                val resolver = request as ContentResolver
                val observer = listener as ScaleObserver
                // With false as the second argument, only this exact uri is observed, not its
                // descendants.
                resolver.registerContentObserver(options as Uri, false, observer)
                try {
                    // Each channel element is only a signal: its value is discarded and the
                    // setting is read again, with 1.0 when the setting is absent. The loop ends
                    // when the channel closes.
                    val iterator = (cacheKey as Channel<*>).iterator()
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
                    // This unregisters the observer whether the loop ends by the channel closing,
                    // by cancellation or by a failure in emit.
                    resolver.unregisterContentObserver(observer)
                }
                // This branch's result is Unit; its values reach the caller only through the
                // collector.
                Unit
            }
        }
    }
}
