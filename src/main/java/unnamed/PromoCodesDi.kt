package unnamed

import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The promo-codes screen's module (RouteScreenRenderer case 2).
 */
object PromoCodesDi {
    @JvmField
    val MODULE: Module = module {
        viewModel {
            PromoCodesViewModel(get(), get(), get(), AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO), get(), get())
        }
    }
}

/** The create-promo-code screen's module (NavContentRenderer's CreatePromoCodeRoute). */
object PromoCodeDefinitions {
    @JvmField
    val DEFINITION: Module = module {
        viewModel { MarketingPromoCodesViewModel(get(), get(), get(), get(), get()) }
    }
}
