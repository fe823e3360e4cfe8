package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The players report screen's module (RouteScreenRenderer's PlayersReportRoute); its data comes
 * from ReportsModule.
 */
object PlayersReportDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { PlayersReportViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
