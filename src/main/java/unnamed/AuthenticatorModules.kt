/*
 * Registers the authenticator screen's Koin definitions: a repository created afresh on each
 * request, and the screen's view model.
 */
package unnamed

import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The authenticator screen's module (RouteScreenRenderer2's AuthenticatorRoute).
 */
object AuthenticatorModules {
    @JvmField
    val scope = named("AuthenticatorScope")

    @JvmField
    val module: Module = module {
        // Each repository gets a new API client on the base URL, but the status cache it writes to
        // comes from Koin.
        factory { AuthenticatorRepository(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()), get()) }
        viewModel { AuthenticatorViewModel(get(), get(), get(), get(), get()) }
    }
}
