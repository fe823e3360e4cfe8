package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The login screen's module (NavContentRenderer's LoginRoute).
 */
object LoginModule {
    @JvmField
    val MODULE: Module = module {
        // The listings' repository of Koin's start (MarketingModule), with its shared cache.
        factory { GetAppConfigUseCase(get(), get()) }
        viewModel {
            LoginViewModel(
                savedStateHandle = get(),
                postLoginNavigator = get(),
                loginUseCase = get(),
                resourceProvider = get(),
                getAppConfigUseCase = get(),
                workStatusChecker = get(),
                analyticsManager = get(),
                appConfigSource = get(),
                quickPassHandler = get(),
                analyticsTracker = get(),
                featureRegistry = get()
            )
        }
    }
}
