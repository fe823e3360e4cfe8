/*
 * Declares the Koin graph for the app update screen: one shared UpdateDownloader, fresh
 * per-request instances of the settings, update API, cipher helper, AppUpdateDownloader and
 * notification checker, and a view model whose update type comes from the SettingsAppUpdateRoute
 * passed in at creation.
 */
package unnamed

import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.google.gson.Gson
import org.galtalin.secret.impl.SecurityImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app update screen's module (NavContentRenderer's SettingsAppUpdateRoute): the update
 * listing and file from the update base, the view model for the route's update type.
 */
object AppUpdateModule {
    /**
     * Exposed as a plain static field, so Java code reads MODULE without a getter.
     */
    @JvmField
    val MODULE: Module = module {
        // single keeps one UpdateDownloader for the whole graph; every other definition here is
        // built anew on each request.
        single { UpdateDownloader(androidContext()) }
        factory { ApiSettings(androidContext(), androidContext().packageName) }
        // A Gson registered elsewhere in the graph is reused; without one, a new default instance
        // is made, as at the downloader below.
        factory { UpdateState(createApi("https://updates.example/", getOrNull<Gson>() ?: Gson())) }
        factory { UpdateConfig.NONE }
        factory { AesCipherHelper(SecurityImpl(androidContext().packageName)) }
        factory { AppUpdateDownloader(get(), get(), get(), get(), get(), getOrNull<Gson>() ?: Gson()) }
        factory { NotificationChannelChecker(ContextOwner(DeviceInfoProvider(androidContext()))) }
        // The caller must supply the SettingsAppUpdateRoute as a parameter, since its type picks
        // which update the view model handles.
        viewModel { params ->
            AppUpdateViewModel(get(), get(), get(), params.get<SettingsAppUpdateRoute>().type, get(), androidContext(), RegistrationViewModel2(RegistrationSource(get()), PreferencesStore2(SettingsStore(get())), CashierLimits(SettingsStore(get()))), get(), get())
        }
    }
}
