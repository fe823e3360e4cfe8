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

/** The promo-code sheet's module (RouteScreenRenderer case 22); the route is the parameter. */
object PromoCodeBottomSheetDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { params -> PromoCodeBottomSheetViewModel(params.get(), get(), get()) }
    }
}
