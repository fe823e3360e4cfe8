package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One of the 15 modules that Koin's start (AppLifecycleHandler case 0) loads. It holds the definitions of its kind that the built code resolves.
 */
object CommonModule {
    @JvmField
    val module = module {
        single { AffiliateRouteHolder() }
        single { AppsFlyerHelper(androidContext()) }
        factory { DeviceInfoProvider(androidContext()) }
        factory { DeviceInfoRepository() }
        factory { ResourceProvider3(get(), get()) }
        single { GsonContextHolder(get(), androidContext()) }
    }
}
