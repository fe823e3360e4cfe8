/*
 * Runs one of many lazy actions on target, chosen by mode: building objects, emitting navigation
 * routes, closing resources, decoding a GIF, sizing a memory cache or resolving dependencies.
 * target is cast to the type each mode needs, so mode and target must match. Modes that act only
 * by side effect return Unit. Modes with a failure path call a Checks helper and then return
 * result, which stays null unless it was set.
 */
package unnamed

import unnamed.copyNeedsRefresh as copy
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
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.http2.ErrorCode
import unnamed.LanguageRegistrationViewModel as LanguageChooserModel
import unnamed.ProfileActionKind as ProfileAction
import unnamed.ResourceProviderOwner as KoinLevelSwitchMap
import unnamed.UpdateTypeParameters as Content

class SwitchingSupplier(val target: Any?, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        var result: Any? = null
        when (mode) {
            0 -> return Content.forType((target as UpdateAvailableBottomSheetRoute).type)
            2 -> return ConfigStoreTask(target as ConfigStore, 0)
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
            // The library lambdas (modes 1, 3, 6, 11, 13-16, 18, 20, 21, 23 and 24) stand in SwitchingSupplierLibrary.kt.
            1, 3, 6, 11, 13, 14, 15, 16, 18, 20, 21, 23, 24 -> throw IllegalArgumentException("SwitchingSupplier mode $mode")
            12 -> {
                (target as FilterViewModelBase).navigator.emit(FilterBottomSheetRoute::class)
                return Unit
            }

            17 -> return CoroutineContexts.jobOf((target as CoroutineScope).coroutineContext)
            19 -> {
                val registry = (target as SavedStateHolder).registry
                // Returns false only when the registry is active and not yet consumed, and true
                // otherwise.
                return if (registry.isActive() && !registry.isConsumed()) false else true
            }

            22 -> {
                (target as LanguageChooserModel).navigator.emit(LanguageRegistrationBottomSheetRoute::class)
                return Unit
            }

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
