package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.module

/**
 * The dashboard's screen module as NavContentRenderer case 17 names it: the first commit's
 * DashboardModule (its view model and data classes in the scope dashboard_screen_scope, which the
 * screen links to the main scope), with the three factories its scope's definitions take, which no
 * module of the first commit registers; the rest of its data comes from ReportsModule
 * (DashboardInteractor, UserInfoUseCase) and MarketingModule (AccountModel).
 */
object DashboardDefinitions {
    @JvmField
    val SCOPE_KEY: Qualifier = DashboardModule.dashboardScope

    @JvmField
    val MODULE: Module = module {
        includes(DashboardModule.dashboardModule.module)
        factory { LoadDashboardDefaults(get(), get()) }
        factory { DashboardComponentDelegate(DashboardAnalytics(getOrNull())) }
        factory { androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        // The two helpers DashboardViewModel gets from the root scope (ModuleConfigurator case 10 has
        // them): the push settings' store that keeps PUSH_TRACKING and the channels' check.
        factory { ValueHolder4(PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())), LoadViewModel(get()))) }
        factory { NotificationChannelChecker(ContextOwner(DeviceInfoProvider(androidContext()))) }
    }
}
