/*
 * Sets the loading state, shows the preloader and logs in again with the stored credentials. If
 * two-factor is required, it opens the two-factor bottom sheet from the biometry route and flags
 * it visible. On success it opens the dashboard tab and reopens the last route over it.
 */
package unnamed

import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.flow.update
import unnamed.BiometryViewModel as TwoFactorViewModel

suspend fun TwoFactorViewModel.checkTwoFactor() {
    stateFlow.update {
        it.copy(
            isLoading = true
        )
    }
    preloader.show(true)
    val portalModel = repository.getCredentials()
    val codeExpireResult =
        repository.login(portalModel.password, portalModel.login)
    // A result that is neither two-factor nor success leaves navigation unchanged.
    if (codeExpireResult.twoFactorRequired) {
        navigator.navigate(
            route = TwoFactorBottomSheetRoute,
            from = BiometryRoute::class,
        )
        showTwoFactor["BOTTOM_SHEET_2FA_VISIBLE"] = true
    } else if (codeExpireResult.success) {
        // When the last route is the dashboard itself, only the dashboard tab key is passed.
        getLatestRoute().let { lastRoute ->
            if (lastRoute != DashboardRoute) {
                navigator.navigateTo(
                    AppBottomNavigationBackStack.Dashboard,
                    // The link's route opens over the dashboard, the tab's first route.
                    DashboardRoute,
                    lastRoute,
                )
            } else {
                navigator.navigateTo(
                    backStackNavKey = AppBottomNavigationBackStack.Dashboard
                )
            }
        }
    }
}
