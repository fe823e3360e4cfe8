/*
 * Suspends until the view model's route source yields a route, then navigates. Any route other
 * than DashboardRoute is opened on the Dashboard back stack, while DashboardRoute itself only
 * switches the bottom navigation to Dashboard.
 */
package unnamed

import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

internal class DashboardRouteCoroutine(
    private val viewModel: BiometryViewModel
) {

    suspend fun run() {
        val route = viewModel.routeSource.awaitRoute()

        if (route != DashboardRoute) {
            viewModel.navigator.navigateTo(AppBottomNavigationBackStack.Dashboard, route)
        } else {
            viewModel.bottomNavigator.pushNavigation(AppBottomNavigationBackStack.Dashboard)
        }
    }
}
