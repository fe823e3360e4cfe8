package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One of the modules that Koin's start (ApplicationLoader.onKoinStartup, in AppLifecycleHandler
 * case 0's order) loads. It holds the definitions of its kind that the built code resolves.
 */
object DomainModule {
    @JvmField
    val module = module {
        factory { AuthState(androidContext(), get()) }
        factory { AuthorizationTypeResolver(get()) }
    }
}
