package unnamed

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * The listing pickers' modules; a picker's route is its view model's parameter. The listings
 * themselves (CatalogRepository, AccountModel) are in MarketingModule.
 */

/** The company picker's module (NavContentRenderer case 8). */
object CompanyModule {
    @JvmField
    val MODULE: Module = module {
        viewModel { params -> CompanyDetailsViewModel(get(), getOrNull() ?: SavedStateHandle(), get(), params.get(), get(), get(), get()) }
        factory { FilterFlow(get()) }
        factory { CompanyCellLoader(get(), get()) }
    }
}

/**
 * The site picker's module (RouteScreenRenderer2 case 9): the first commit's DefaultConfigHolder,
 * ModuleLambda case 25 (SiteBottomSheetViewModel by DefinitionFactory kind 5, with the route its
 * parameter, and ErrorHandlerViewModel, which no class implements).
 */
object SiteBottomSheetModules {
    @JvmField
    val module: Module = DefaultConfigHolder.defaultConfig
}

/** The currency picker's module (NavContentRenderer case 15). */
object CurrencyModule {
    @JvmField
    val MODULE: Module = module {
        factory { FilterFlow(get()) }
        viewModel { params -> CurrencyViewModel(get(), get(), params.get(), get(), get()) }
    }
}

/**
 * The site category picker's module (RouteScreenRenderer2 case 10): the first commit's module body
 * ModuleLambda case 27 (SiteCategoryBottomSheetViewModel by DefinitionFactory kind 6, with the saved
 * state and the route its parameters).
 */
object SiteCategoryModules {
    @JvmField
    val module: Module = module {
        ModuleLambda(27).invoke(this)
    }
}

/** The language picker's module (NavContentRenderer case 21). */
object LanguageModule {
    @JvmField
    val MODULE: Module = module {
        // The first commit's module body of the picker's view model (a factory of it, the route its parameter).
        MultiCaseFunction(22).invoke(this)
        factory { DispatcherProvider() }
        factory { FilterFlow(get()) }
    }
}

/** The country picker's module (NavContentRenderer case 11). */
object CountryModule {
    @JvmField
    val MODULE: Module = module {
        viewModel { params -> DetailsViewModel(get(), getOrNull() ?: SavedStateHandle(), get(), params.get(), get(), get(), get(), get()) }
        factory { CompanyCellLoader(get(), get()) }
        factory { FilterFlow(get()) }
    }
}

/** The media type picker's module (RouteScreenRenderer case 5). */
object MediaTypeDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { params -> MediaTypeViewModel(params.get(), get(), get(), get(), get()) }
        factory { PromotionLoader(get(), get()) }
    }
}

/**
 * The single input sheet's module (RouteScreenRenderer2 case 8): the first commit's DefaultConfig2,
 * ModuleLambda case 22 (SingleInputBottomSheetViewModel by DefinitionFactory kind 4, with the route
 * and the saved state its parameters).
 */
object SingleInputModules {
    @JvmField
    val module: Module = DefaultConfig2.defaults
}

/** The media size sheet's module (RouteScreenRenderer case 4). */
object MediaSizeDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { ButtonSizeViewModelState(get(), get()) }
    }
}
