package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The login screen's module (NavContentRenderer's LoginRoute).
 */
object LoginModule {
    @JvmField
    val MODULE: Module = module {
        factory { GetAppConfigUseCase(CatalogRepository(CatalogApi(createApi(Urls.getBaseUrl(), Gson())), get(), get()), get()) }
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
