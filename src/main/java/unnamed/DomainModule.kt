package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One of the 15 modules that Koin's start (AppLifecycleHandler case 0) loads. It holds the definitions of its kind that the built code resolves.
 */
object DomainModule {
    @JvmField
    val module = module {
        factory { AuthState(androidContext(), get()) }
        factory { AuthorizationTypeResolver(get()) }
    }
}
