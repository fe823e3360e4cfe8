package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The sites screen's module (RouteScreenRenderer case 3). */
object MarketingSitesDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { MyPlatformsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    }
}

/** The add-site screen's module (NavContentRenderer's CreateSiteRoute). */
object SiteDefinitions {
    @JvmField
    val DEFINITION: Module = module {
        viewModel { CreateSiteViewModel(get(), get(), get(), get(), get()) }
    }
}
