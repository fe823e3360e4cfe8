package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The report defaults screen's module (RouteScreenRenderer2's ReportsSettingsRoute); the defaults'
 * loader and the reports' data come from ReportsModule.
 */
object ReportsSettingsModules {
    @JvmField
    val scope = named("ReportsSettingsScope")

    @JvmField
    val module: Module = module {
        factory { DataSourceHolder(Store(get())) }
        factory { DispatcherProvider() }
        viewModel {
            ReportsSettingsViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }
}
