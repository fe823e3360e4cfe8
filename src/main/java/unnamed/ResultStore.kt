package unnamed

import androidx.navigation3.runtime.NavKey
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.marketing.api.navigation3.MarketingMenuRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.profile.api.di.navigation3.MobCashRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import com.dordenex.starter.api.navigation3.StarterBackStack
import com.dordenex.starter.api.navigation3.StarterRoute
import api.com.navigation.dordenex.support.SupportRoute
import com.dordenex.settings.api.navigation3.SettingsMenuRoute

/**
 * The first route of each back stack, which a back stack opens with when nothing else is given.
 */
class ResultStore {

    fun rootScreen(backStackNavKey: NavKey): NavKey = when (backStackNavKey) {
        StarterBackStack -> StarterRoute
        AuthBackStack -> LoginRoute
        AppBottomNavigationBackStack.Dashboard -> DashboardRoute
        AppBottomNavigationBackStack.Marketing -> MarketingMenuRoute
        AppBottomNavigationBackStack.Reports -> ReportsMenuRoute
        AppBottomNavigationBackStack.Support -> SupportRoute
        AppBottomNavigationBackStack.MobCash -> MobCashRoute
        AppBottomNavigationBackStack.Settings -> SettingsMenuRoute()
        // The update back stack opens only with its route given (SettingsAppUpdateRoute, which
        // carries the update's type), so it has no first route of its own.
        else -> throw IllegalArgumentException("No first route for the back stack $backStackNavKey")
    }
}
