/*
 * Runs one of many lazy actions on target, chosen by mode: building objects, emitting navigation
 * routes, closing resources, decoding a GIF, sizing a memory cache or resolving dependencies.
 * target is cast to the type each mode needs, so mode and target must match. Modes that act only
 * by side effect return Unit. Modes with a failure path call a Checks helper and then return
 * result, which stays null unless it was set.
 */
package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Movie
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.gestures.Orientation
import coil3.gif.PixelOpacity
import com.google.accompanist.drawablepainter.DrawablePainter
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.LanguageRegistrationBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.settings.settings_update.presentation.service.DownloadService
import java.io.IOException
import java.security.cert.X509Certificate
import java.util.Objects
import kotlin.jvm.internal.KTypeParameterBase
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.http2.ErrorCode

class SwitchingSupplier(val target: Any?, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        var result: Any? = null
        when (mode) {
            0 -> return Content.forType((target as UpdateAvailableBottomSheetRoute).type)
            1 -> return (target as CertificateChain).certificates().map { it as X509Certificate }
            2 -> return ConfigStoreTask(target as ConfigStore, 0)
            3 -> return (target as BoundsHolder).openDatabase(":memory:")
            4 -> {
                val state = target as TransformedState<Any?, Any?>

                val holder = state.stateHolder
                val transform = state.transform

                // Prefers the transformed holder value when both the value and its transform are
                // non-null; otherwise it transforms the backing state value, so a holder value
                // whose transform gives null falls back as well.
                if (holder != null) {
                    val v = holder.value
                    if (v != null) {
                        val transformed = transform.invoke(v)
                        if (transformed != null) {
                            return transformed
                        }
                    }
                }

                return transform.invoke(state.backingState.value)
            }

            5 -> return (target as RateLimiter).scheduleNext()
            6 -> return OrientedOffset(target as Orientation, 0.0f)
            7 -> {
                (target as CountryRegistrationViewModel).eventChannel.emit(
                    CountryRegistrationBottomSheetRoute::class,
                )
                return Unit
            }

            8 -> return (target as TabFilterModel).create()
            9 -> {
                (target as CloseableResource).close()
                return Unit
            }

            10 -> return (target as DownloadService).scope.resolve(DownloadDependency::class, null) as DownloadDependency
            11 -> return DrawablePainter.a(target as DrawablePainter)
            12 -> {
                (target as FilterViewModelBase).navigator.emit(FilterBottomSheetRoute::class)
                return Unit
            }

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

            17 -> return CoroutineContexts.jobOf((target as CoroutineScope).coroutineContext)
            18 -> {
                val systemService = ((target as BoundsHolder).view as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }

            19 -> {
                val registry = (target as SavedStateHolder).registry
                // Returns false only when the registry is active and not yet consumed, and true
                // otherwise.
                return if (registry.isActive() && !registry.isConsumed()) false else true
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

            22 -> {
                (target as LanguageChooserModel).navigator.emit(LanguageRegistrationBottomSheetRoute::class)
                return Unit
            }

            23 -> {
                val pending = (target as ScrollController).pending
                if (pending != null) {
                    ImageExtras.release(pending)
                }
                return Unit
            }

            24 -> return BaseInputConnection((target as EditorInputConnectionProvider).view, false)
            25 -> {
                val app = target as KoinLevelSwitchMap
                val resources = app.applicationContext.resources
                // requireNonNull throws if the context returns no resources.
                return ResourceProviderImpl(Objects.requireNonNull(resources), app.config)
            }

            26 -> {
                (target as ProfileHolder).dispatch(ProfileAction(2))
                return Unit
            }

            27 -> {
                val activity = target as MainActivity

                // Switch the launcher from the color alias to the legacy alias without killing the app.
                val pm = activity.packageManager
                pm.setComponentEnabledSetting(
                    ComponentName(
                        activity.packageName,
                        "com.dordenex.app.LauncherAliasColor",
                    ),
                    2,
                    1,
                )

                pm.setComponentEnabledSetting(
                    ComponentName(
                        activity.packageName,
                        "com.dordenex.app.LauncherAliasLegacy",
                    ),
                    1,
                    1,
                )

                return Unit
            }

            28 -> {
                val viewModel = target as ProfileViewModel

                val state = viewModel.stateHolder.state
                // Atomically clear the first flag of the screen state.
                do {
                    // The loop retries whenever another writer changed the state between the read
                    // and compareAndSet, so no concurrent update is lost.
                    val value = state.value
                    val updated = value.copy(false)
                } while (!state.compareAndSet(value, updated))
                return Unit
            }

            else -> {
                val viewModel = target as ReportRegistrationViewModel
                // Emits the class of the view model's current route, not the route instance.
                viewModel.viewState.emit(viewModel.route::class)
                return Unit
            }
        }
    }
}
