/*
 * Registers the reports menu's view model with Koin; its one Navigator argument is resolved by
 * get().
 */
package unnamed

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The reports menu's screen module.
 */
object ReportsMenuDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { ReportsMenuViewModel(get()) }
    }
}
