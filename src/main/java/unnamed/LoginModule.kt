package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The login screen's module (NavContentRenderer's LoginRoute).
 */
object LoginModule {
    @JvmField
    val MODULE: Module = module {
        // The first commit's login module: LoginViewModel and the classes beside it.
        DefinitionLambda2(15).invoke(this)
        // The listings' repository of Koin's start (MarketingModule), with its shared cache.
        factory { GetAppConfigUseCase(get(), get()) }
    }
}
