package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * Marketing's data (the name the app module lists): the partner API's marketing endpoints on the
 * partner base URL (PartnerRemoteSource, one for the app, so the lists hear of each change made
 * through it), the use cases over it with the session's token, the clipboard, and the listings
 * that the pickers show.
 */
object MarketingModule {
    @JvmField
    val module = module {
        single {
            PartnerRemoteSource(
                AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
                createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()),
                getOrNull<AppConfig>() ?: AppConfig(androidContext()),
            )
        }
        factory { ListPresenter(get()) }
        factory { FetchListUseCase(get(), get()) }
        factory { ItemsLoader(get(), get()) }
        factory { SessionModel(get(), get()) }
        factory { TokenStore(get(), get()) }
        factory { ServicePair(get(), get()) }
        factory { ClipboardHelper(androidContext()) }

        // The listings behind every picker; CatalogCache (one for the app, the five-minute cache)
        // and LocaleResolver come from the app module.
        factory { CatalogRepository(CatalogApi(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())), get(), get()) }
        factory { AccountModel(get(), get()) }

        // The full-screen banner's view model, in the banner image scope its route renderer opens
        // (BannerImageQualifiers: KoinModuleRegistrar case 27).
        includes(BannerImageQualifiers.registry)
        // The marketing menu's renderer (the tab's first route) loads no module either; its
        // definition (ModuleRegistrar case 17, in the root scope) is left out with that class.
        viewModel { MarketingMenuViewModel(get(), get(), get()) }
    }
}
