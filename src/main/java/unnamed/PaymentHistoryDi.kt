package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The payment history screen's module (RouteScreenRenderer's PaymentHistoryRoute); its data comes
 * from ReportsModule.
 */
object PaymentHistoryDi {
    /** The first commit's body, ModuleConfigurator case 26 (the payments' holder, repositories, use cases and PaymentHistoryViewModel as factories). */
    @JvmField
    val MODULE: Module = module {
        ModuleConfigurator(26).invoke(this)
    }
}
