package unnamed

import android.content.Context
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The dashboard's screen module (NavContentRenderer's DashboardRoute): its view model lives in
 * the scope SCOPE_KEY, which the screen links to the main scope; its data comes from
 * ReportsModule (DashboardInteractor, UserInfoUseCase) and MarketingModule (AccountModel).
 */
object DashboardDefinitions {
    @JvmField
    val SCOPE_KEY: Qualifier = named("DashboardScope")

    @JvmField
    val MODULE: Module = module {
        factory { LoadDashboardDefaults(get(), get()) }
        factory { DashboardComponentDelegate(DashboardAnalytics(getOrNull())) }
        factory { androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        // The first commit's scope body (DashboardModule's SwitchFunction1(7)): the view model and its
        // data classes as factories in the scope.
        scope(SCOPE_KEY) { SwitchFunction1(7).invoke(this) }
    }
}
