package unnamed

import org.koin.dsl.module

/**
 * One of the 15 modules that Koin's start (AppLifecycleHandler case 0) loads. Its first-commit body
 * is lost.
 */
object RepositoryModule {
    @JvmField
    val module = module {
        // FileStore is the app module's (KoinModuleRegistrar.defineAppModule).
    }
}
