package unnamed

import org.koin.dsl.module

/**
 * One of the 15 modules that Koin's start (AppLifecycleHandler case 0) loads. Its first-commit body
 * is lost.
 */
object ServiceModule {
    @JvmField
    val module = module {
        // The deep links that MainActivity's intents carry are the app module's
        // (KoinModuleRegistrar.defineAppModule).
    }
}
