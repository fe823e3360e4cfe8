package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The marketing defaults screen's module (RouteScreenRenderer2's MarketingSettingsRoute,
 * MarketingModules in the renderer); the listings come from MarketingModule.
 */
object MarketingModules {
    @JvmField
    val scope = named("MarketingSettingsScope")

    @JvmField
    val module: Module = module {
        factory { ValueWrapper3(Store(ReportPeriodMapper(get<SecurePreferences>()))) }
        factory { DefaultSettingsLoader2(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { DispatcherProvider() }
        viewModel { MarketingSettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
