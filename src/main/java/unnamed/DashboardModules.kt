package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The dashboard settings screen's module (RouteScreenRenderer2's DashboardSettingsRoute); the
 * listings come from MarketingModule.
 */
object DashboardModules {
    @JvmField
    val scope = named("DashboardSettingsScope")

    @JvmField
    val module: Module = module {
        factory { LoadDashboardDefaults(get(), get()) }
        viewModel { DashboardSettingsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    }
}
