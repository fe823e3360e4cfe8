/*
 * Opens the dashboard tab for a PinCodeViewModel. If the last saved back-stack screen is not
 * DashboardRoute, the repository navigates to the dashboard and is given that screen. Otherwise
 * the navigator only switches tabs.
 */
package unnamed

import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

class DashboardNavigationLambda(
    val owner: PinCodeViewModel,
) {
    suspend operator fun invoke() {
        val current = owner.sessionHolder.getLastBackStackScreen()
        if (current != DashboardRoute) {
            owner.pinCodeRepository.navigateTo(AppBottomNavigationBackStack.Dashboard, current)
        } else {
            owner.navigator.switchTo(AppBottomNavigationBackStack.Dashboard)
        }
    }
}
