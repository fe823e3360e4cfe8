package unnamed

import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.flow.update

/**
 * Shows the loader, then either opens the 2FA bottom sheet with biometry as target and raises its
 * visibility flag, or, once authorized, resumes the last route. If neither flag is set, no
 * navigation happens.
 */
suspend fun TwoFactorViewModel.checkTwoFactor() {
    _state.update {
        it.copy(
            isLoading = true
        )
    }
    preloader.show(true)
    val portalModel = getPortalModel()
    val codeExpireResult =
        repository.isTwoFactorAuthExpired(portalModel.portal, portalModel.userProfile)
    if (codeExpireResult.isNeedTwoFactor) {
        navigation.to(
            navBarRoute = TwoFactorBottomSheetRoute,
            target = BiometryRoute::class,
        )
        showTwoFactor.setValue(true, "BOTTOM_SHEET_2FA_VISIBLE")
    } else if (codeExpireResult.isAuthorized) {
        getLatestRoute().let { lastRoute ->
            if (lastRoute != DashboardRoute) {
                tabNavigation.openLastTab(
                    clazz = AppBottomNavigationBackStack.Dashboard,
                    route = lastRoute,
                )
            } else {
                navigation.openDashboard(
                    route = AppBottomNavigationBackStack.Dashboard
                )
            }
        }
    }
}
