package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The profile screen's module (RouteScreenRenderer's ProfileRoute).
 */
object ProfileDi {
    @JvmField
    val MODULE: Module = module {
        factory<PartnerApi> { createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()) }
        viewModel { ProfileViewModel(get(), get(), get(), get(), get(), get(), ApiSettings(androidContext(), androidContext().packageName)) }
    }
}

/** The profile screens' scope qualifier. */
object ProfileQualifiers {
    @JvmField
    val ROOT = ProfileScopes.PROFILE
}

/**
 * The commission structure screen's module (NavContentRenderer's CommissionStructureRoute): its
 * view model as the first commit's ConfigHolder.CONFIG registers it (ConverterFunction case 15).
 */
object CommissionStructureModule {
    @JvmField
    val MODULE: Module = module {
        factory<PartnerApi> { createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()) }
        includes(ConfigHolder.CONFIG.module)
    }
}
