package unnamed

import org.koin.dsl.module

/**
 * One of the 15 modules that Koin's start (AppLifecycleHandler case 0) loads. It holds the
 * definitions of its kind that the built code resolves.
 */
object ServiceModule {
    @JvmField
    val module = module {
        // The deep links that MainActivity's intents carry (KoinModuleRegistrar.defineAppModule).
        single { DeepLinkResolver(get(), get(), get(), get(), get()) }
    }
}
