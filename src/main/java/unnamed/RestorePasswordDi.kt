package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The restore password screen's module (RouteScreenRenderer's RestorePasswordRoute).
 */
object RestorePasswordDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { LostPasswordViewModel(get(), get(), get(), get()) }
    }
}
