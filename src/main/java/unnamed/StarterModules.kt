package unnamed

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
        factory { AppUpdateInteractor(get()) }
        factory { UserInteractor(get()) }
        factory { RouterHolder() }
        single { ConnectionObserver() }
        viewModel { StarterViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
