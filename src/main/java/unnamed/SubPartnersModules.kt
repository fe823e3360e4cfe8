package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The sub-partners report screen's module (RouteScreenRenderer2's SubPartnersRoute); its data
 * comes from ReportsModule.
 */
object SubPartnersModules {
    @JvmField
    val module: Module = module {
        viewModel { SubPartnersReportViewModel(get(), get(), get(), get(), get(), SubReportDefaultsRepository(get()), get(), get(), get(), get(), get(), get()) }
    }
}
