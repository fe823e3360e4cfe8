package unnamed

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Movie
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import coil3.gif.PixelOpacity
import androidx.compose.foundation.gestures.Orientation
import com.google.accompanist.drawablepainter.DrawablePainter
import java.io.IOException
import java.security.cert.X509Certificate
import kotlin.jvm.internal.KTypeParameterBase
import okhttp3.internal.http2.ErrorCode

/**
 * The library lambdas R8 gathered with the app's no-argument lambdas as SwitchingSupplier, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class SwitchingSupplierLibrary(val target: Any?, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        var result: Any? = null
        when (mode) {
            1 -> return (target as CertificateChain).certificates().map { it as X509Certificate }

            3 -> return (target as BoundsHolder).openDatabase(":memory:")

            6 -> return OrientedOffset(target as Orientation, 0.0f)

            11 -> return DrawablePainter.a(target as DrawablePainter)

            13 -> {
                val config = target as DatabaseConfig
                val helper: SQLiteOpenHelper =
                    OpenHelper(config.context, config.name, ReferenceHolder(11), config.callback)
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }

            14 -> {
                val task = target as GifDecodeTask
                val source = task.source
                val options = task.options
                // use closes the prepared source once the stream has been decoded.
                val movie: Movie? = GifSources.prepare(source, true).use {
                    Movie.decodeStream(it.buffer().inputStream())
                }

                // A movie that failed to decode or has a zero size takes the failure path.
                if (movie != null && movie.width() > 0 && movie.height() > 0) {
                    val drawable = GifDrawable(
                        movie,
                        if (movie.isOpaque && (CommonExtensions.extraOf(options, ImageOptionKeys.allowRgb565) as Boolean)) {
                            Bitmap.Config.RGB_565
                        } else if (GifSources.requiresArgb8888(ImageOptionKeys.bitmapConfigOf(options))) {
                            Bitmap.Config.ARGB_8888
                        } else {
                            CommonExtensions.extraOf(options, ImageOptionKeys.bitmapConfig) as Bitmap.Config
                        },
                        options.scale,
                    )

                    // -2 leaves the drawable's own repeat count untouched.
                    val repeatCountKey = ImageExtras.repeatCountKey
                    if ((CommonExtensions.extraOf(options, repeatCountKey) as Number).toInt() != -2) {
                        val repeatCount = (CommonExtensions.extraOf(options, repeatCountKey) as Number).toInt()
                        // Values of -1 and above are applied; anything lower is rejected and
                        // returns the null result.
                        if (repeatCount < -1) {
                            Checks.invalidValue("Invalid repeatCount: $repeatCount")
                            return result
                        }
                        drawable.repeatCount = repeatCount
                    }

                    val onStart = CommonExtensions.extraOf(options, ImageExtras.startCallbackKey) as Function0<*>?
                    val onEnd = CommonExtensions.extraOf(options, ImageExtras.endCallbackKey) as Function0<*>?
                    if (onStart != null || onEnd != null) {
                        // A callback pair is added only when at least one of the two callbacks is
                        // present.
                        drawable.callbacks.add(AnimationCallbacks(onStart, onEnd))
                    }

                    // Without a transformation the drawable is reset and wrapped in a
                    // DecodeOutcome flagged false; with one, the unsupported path runs and result
                    // stays null.
                    if (CommonExtensions.extraOf(options, ImageExtras.transformationKey) == null) {
                        drawable.transformation = null
                        drawable.pixelOpacity = PixelOpacity.UNCHANGED
                        drawable.transformed = false
                        drawable.invalidateSelf()
                        result = DecodeOutcome(Images.asImage(drawable), false)
                    } else {
                        AnimatedTransformations.unsupported()
                    }
                } else {
                    Checks.failure("Failed to decode GIF.")
                }
                return result
            }

            15 -> {
                val session = target as Http2Session
                try {
                    // Sends a PING frame that is not an ack, with payloads 2 and 0; a write
                    // IOException fails the connection with PROTOCOL_ERROR as both codes.
                    session.writer.sendPing(2, 0, false)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    session.failConnection(code, code, e)
                }
                return Unit
            }

            16 -> {
                val context = (target as ImageLoaderConfig).context as Context
                // The cache gets 20% of the memory class, or 15% on a low-RAM device. With the
                // default 256 that is 268435456 bytes, giving 53687091 at 0.2 or 40265318 at 0.15.
                var percent = 0.2
                try {
                    val systemService = context.getSystemService(ActivityManager::class.java)!!
                    if (systemService.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // Keep the default share when the service is unavailable.
                }

                if (0.0 <= percent && percent <= 1.0) {
                    val weakCache = WeakReferenceCache(0)
                    var memoryClass = 256
                    try {
                        val manager = context.getSystemService(ActivityManager::class.java)!!
                        // 0x100000 marks an application that requested a large heap.
                        memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                            manager.largeMemoryClass
                        } else {
                            manager.memoryClass
                        }
                    } catch (e: Exception) {
                        // Keep the default memory class when the service is unavailable.
                    }
                    // The strong cache is sized in bytes and shares weakCache, which is also the
                    // second level of the combined cache.
                    val strongCache = SizedStrongCache((percent * (memoryClass * 1048576L)).toLong(), weakCache)
                    result = TwoLevelMemoryCache(strongCache, weakCache)
                } else {
                    Checks.outOfRange("percent must be in the range [0.0, 1.0].")
                }
                return result
            }

            18 -> {
                val systemService = ((target as BoundsHolder).view as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }

            20 -> return KTypeParameterBase.a(target as KTypeParameterBase)

            21 -> {
                val kClass = (target as Class<*>).kotlin

                val application = KoinHolder.application

                // When no application is started, the failure path runs and null is returned.
                if (application != null) {
                    val scope = application.koin.rootScope as DependencyScope
                    result = scope.get(kClass, null, null)
                } else {
                    Checks.failure("KoinApplication has not been started")
                }
                return result
            }

            23 -> {
                val pending = (target as ScrollController).pending
                if (pending != null) {
                    ImageExtras.release(pending)
                }
                return Unit
            }

            24 -> return BaseInputConnection((target as EditorInputConnectionProvider).view, false)

            else -> throw IllegalArgumentException("SwitchingSupplierLibrary mode $mode")
        }
    }
}
