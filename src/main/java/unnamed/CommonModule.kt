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
        // The local config's holder as the first commit's device module defines it
        // (ConverterFunction case 19): DispatchingFunction case 26 over case 27's Gson.
        factory(GsonScopes.DEFAULT) { DispatchingFunction(27).invoke(this, it) as com.google.gson.Gson }
        single { DispatchingFunction(26).invoke(this, it) as GsonContextHolder }
        // The crash reporter the error handlers and the mob cash cookie jar take (OptionalCrashReporter).
        // CrashReporter only checks that its config's update listing is there; no file of the tree
        // gives the app's own config.
        single { CrashReporter(ReporterConfig(UpdateConfig.NONE)) }
    }
}
