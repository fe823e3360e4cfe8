/*
 * Registers with Koin the definitions that the settings menu's view model needs, plus a named
 * qualifier for its scope. Each factory builds a new instance every time it is resolved, while
 * UpdateDownloader is one instance for the whole container. The view model's twelve get() calls
 * are resolved by type, from these definitions or from other loaded modules.
 */
package unnamed

import com.google.gson.Gson
import org.galtalin.secret.impl.SecurityImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The settings menu's module (RouteScreenRenderer2's SettingsMenuRoute) and the update check it
 * shares with the update sheet and screen.
 */
object SettingsMenuModules {
    @JvmField
    val scope = named("SettingsMenuScope")

    @JvmField
    val module: Module = module {
        // Falls back to a new Gson when the container has none registered, as the update state and
        // the downloader below do too.
        factory { GsonContextHolder(getOrNull<Gson>() ?: Gson(), androidContext()) }
        factory { ApiSettings(androidContext(), androidContext().packageName) }
        single { UpdateDownloader(androidContext()) }
        factory { UpdateState(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { UpdateConfig.NONE }
        factory { AesCipherHelper(SecurityImpl(androidContext().packageName)) }
        factory { AppUpdateDownloader(get(), get(), get(), get(), get(), getOrNull<Gson>() ?: Gson()) }
        factory { SettingsRepository(SettingsDataSource(get())) }
        factory { BiometryAvailability(androidContext()) }
        factory { SecurityStateFactory(get(), get()) }
        factory { SourceWrapper(SourceData(androidContext())) }
        factory { AuthStateHolder(get(), get()) }
        factory { AuthenticatorLocalDataSource(get()) }
        factory { SettingsFlows(get()) }
        viewModel { SettingsResetViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
