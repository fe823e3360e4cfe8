package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The summary report screen's module (RouteScreenRenderer2's SummaryReportRoute); its data comes
 * from ReportsModule.
 */
object SummaryReportModules {
    @JvmField
    val module: Module = module {
        factory { AppSettings() }
        viewModel { SummaryReportViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
