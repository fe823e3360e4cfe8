package unnamed

import org.koin.dsl.module

/**
 * One of the modules that the app module (KoinModuleRegistrar.defineAppModule, case 12) includes.
 * It holds the definitions of its kind that the built code resolves.
 */
object DatabaseModule {
    @JvmField
    val module = module {
    }
}
