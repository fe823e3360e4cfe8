package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The full report screen's module (NavContentRenderer's FullReportRoute); its data comes from
 * ReportsModule.
 */
object FullReportModule {
    @JvmField
    val MODULE: Module = module {
        viewModel { FullReportViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
