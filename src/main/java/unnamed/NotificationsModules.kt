/*
 * Koin definitions for the notification settings screen: each factory builds a fresh object per
 * request, and the view model takes its twelve arguments resolved by type, one of them injected
 * lazily.
 */
package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The notification settings' module (RouteScreenRenderer2's NotificationsSettingsRoute).
 */
object NotificationsModules {
    @JvmField
    val scope = named("NotificationsScope")

    @JvmField
    val module: Module = module {
        // The repository builds its own API client for the base URL, using Koin's Gson when one is
        // defined and a new Gson otherwise.
        factory { PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())), LoadViewModel(get())) }
        factory { DeviceInfo(androidContext()) }
        factory { NotificationPermissionChecker(androidContext()) }
        factory { NotificationChannelChecker(ContextOwner(DeviceInfoProvider(androidContext()))) }
        factory { RouterHolder(get(), get()) }
        factory { ErrorReport() }
        // The first commit's twelve parameters (NotificationsSettingsViewModelParts); the push settings' store comes lazily.
        viewModel { NotificationsSettingsViewModel(get(), get(), get(), get(), get(), get(), inject(), get(), get(), get(), get(), get()) }
    }
}
