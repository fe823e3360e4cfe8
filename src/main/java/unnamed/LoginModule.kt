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
        factory { GetAppConfigUseCase(get(), get()) }
        viewModel { LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
