package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The marketing instruments report's module (RouteScreenRenderer case 0): its view model, with the
 * report's repository and poller from ReportsModule.
 */
object MarketingInstrumentsDi {
    @JvmField
    val MODULE: Module = module {
        factory { SettingsModel(get(), get()) }
        viewModel { MarketingInstrumentsViewModel(get(), get(), get(), DispatcherProvider(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
