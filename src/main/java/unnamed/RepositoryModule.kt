package unnamed

import org.koin.dsl.module

/**
 * One of the 15 modules that Koin's start (AppLifecycleHandler case 0) loads. It holds the
 * definitions of its kind that the built code resolves.
 */
object RepositoryModule {
    @JvmField
    val module = module {
        factory { FileStore(get()) }
    }
}
