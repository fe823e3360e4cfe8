package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The affiliate links screens' module (NavContentRenderer's AffiliateLinksRoute and
 * CreateAffiliateLinksRoute): the links list with its tabs (the route is its parameter) and the
 * create-link form.
 */
object AffiliateLinksDefinitions {
    @JvmField
    val DEFINITION: Module = module {
        viewModel { params ->
            AffiliateLinksViewModel(get(), params.get(), get(), get(), get(), get(), get(), get())
        }
        viewModel { CreateAffiliateLinkViewModel(get(), get(), get(), get(), get()) }
    }
}

/**
 * The link details sheet's module (NavContentRenderer case 1): the app module's links module
 * (KoinModuleRegistrar.defineLinkDetailsModule); the route is the view model's parameter.
 */
object AffiliateLinkDetailsModule {
    @JvmField
    val MODULE: Module = LinksModule.module
}
