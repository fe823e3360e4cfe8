/*
 * Picks the screen to open at startup from the current update status and whether the user is
 * authorized. An authorized user first has a refresh event sent through the network monitor's
 * handler. With no update, the dashboard or the auth flow opens. An available update opens the
 * same place with a minor-update sheet on top. A forced update opens the update screen whatever
 * the authorization.
 */
package unnamed

import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.domain.model.UpdateStatus
import com.dordenex.settings.api.navigation3.AppUpdateBackStack
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute

suspend fun AppUpdateNavigationLambda(destination: StarterViewModel) {
    val isAuthenticated = destination.authChecker.isAuthorized()
    if (isAuthenticated) {
        destination.networkMonitor.handler.handle(RefreshEvent)
    }
    val state = destination.currentState()
    val useCase = destination.appRouter
    val auth = destination.navigator
    val noUpdate = state.updateStatus == UpdateStatus.EMPTY
    val minor = destination.currentState().updateStatus == UpdateStatus.AVAILABLE
    val force = destination.currentState().updateStatus == UpdateStatus.FORCE

    // Only the EMPTY, AVAILABLE and FORCE statuses lead anywhere; any other status leaves
    // navigation untouched.
    if (noUpdate && isAuthenticated) {
        val target = AppBottomNavigationBackStack.Dashboard
        auth.navigateTo(target)
    } else if (noUpdate) {
        auth.navigateTo(
            AuthBackStack,
            useCase.resolveType().toAuthRoute(),
        )
    } else if (minor && isAuthenticated) {
        val target = AppBottomNavigationBackStack.Dashboard
        val mainRoute = DashboardRoute
        val route = UpdateAvailableBottomSheetRoute(
            AppUpdateType.MINOR,
        )
        // Builds the dashboard stack with its main route under the sheet, which becomes the top
        // entry.
        auth.navigateTo(
            target,
            mainRoute,
            route,
        )
    } else if (minor) {
        // The router decides which auth route sits under the sheet.
        val mainRoute = useCase.resolveType().toAuthRoute()
        auth.navigateTo(
            AuthBackStack,
            mainRoute,
            UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR),
        )
    } else if (force) {
        val backStack = AppUpdateBackStack
        val route = SettingsAppUpdateRoute(
            AppUpdateType.FORCE,
        )
        auth.navigateTo(
            backStack,
            route,
        )
    }
}
