/*
 * Registers the change-password screen's Koin module, whose factories build a fresh instance on
 * each lookup, and names the profile screens' scope qualifier.
 */
package unnamed

import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The change-password screen's module (NavContentRenderer's ChangePasswordRoute).
 */
object ChangePasswordModule {
    @JvmField
    val MODULE: Module = module {
        // The session chain is built here against the base url, using Koin's Gson when one is
        // registered and a new Gson otherwise.
        factory { TokenRefresher(SessionUseCase(SessionRepository(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()))), get()) }
        factory { SecurityPrefsCleaner(get()) }
        factory { ChangePasswordInteractor(get(), get(), get(), get()) }
        // DispatcherProvider is created directly, so every other argument must resolve through
        // Koin.
        viewModel { PasswordChangeViewModel(get(), get(), get(), get(), DispatcherProvider(), get()) }
    }
}

/** The profile screens' scope (ProfileRoute, ChangePasswordRoute, CommissionStructureRoute, MobCashRoute). */
object ProfileScopes {
    @JvmField
    val PROFILE = named("ProfileScope")
}
