package unnamed

import com.google.gson.Gson
import org.galtalin.secret.impl.SecurityImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The starter's module (RouteScreenRenderer2's StarterRoute): its view model with the update
 * check, the user and the error handler it starts with; its scope links to ScopeQualifiers.module.
 */
object StarterModules {
    @JvmField
    val scope = named("StarterScope")

    @JvmField
    val module: Module = module {
        // The update check at start, built as the update screen's module (AppUpdateModule) builds it.
        factory {
            val context = androidContext()
            val gson = getOrNull<Gson>() ?: Gson()
            AppUpdateInteractor(
                AppUpdateDownloader(
                    UpdateDownloader(context), UpdateState(createApi("https://updates.example/", gson)), UpdateConfig.NONE,
                    ApiSettings(context, context.packageName), AesCipherHelper(SecurityImpl(context.packageName)), gson,
                ),
            )
        }
        // The account's use case is resolved only for a signed-in start: its API needs the
        // partner.url setting.
        factory { UserInteractor(get(), inject()) }
        factory { RouterHolder(get(), get()) }
        viewModel { StarterViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
