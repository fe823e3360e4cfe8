package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The payment history screen's module (RouteScreenRenderer's PaymentHistoryRoute); its data comes
 * from ReportsModule.
 */
object PaymentHistoryDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { PaymentHistoryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
