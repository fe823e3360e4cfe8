package unnamed

import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoginFlowLambda(
    private val viewModel: LoginViewModel,
    private val password: String,
    private val username: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.stateHolder.state.update { it.copy(loading = true) }

        val result = viewModel.loginCall(username, password)

        val credentials = viewModel.authRepository.preferences
        credentials.putString("USER_NAME", username)
        credentials.putString("USER_PASSWORD", password)

        when {
            result.success -> { viewModel.analytics.tracker.logEvent("login_done") }
        }

        if (result.twoFactorRequired) {
            viewModel.navigator.navigate(TwoFactorBottomSheetRoute, LoginRoute::class)
        } else if (result.success) {
            val userAuth = viewModel.quickPass
            val counterPreferences = userAuth.localDataSource.counterPreferences
            val quickPassEnabled =
                counterPreferences.sharedPreferences.getInt("SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER", 3) > 0 &&
                    !userAuth.hasQuickPass()

            // Декрементируем остаток
            val remainsPreferences = userAuth.localDataSource.counterPreferences
            remainsPreferences.putInt(
                remainsPreferences.sharedPreferences.getInt("SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER", 3) - 1,
                "SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER"
            )

            if (quickPassEnabled) {
                viewModel.performLogin()
                showQuickPassDialog()
            } else {
                viewModel.performLogin()
                val mainStack = viewModel.navigationHost.nextKey() ?: DashboardRoute

                if (mainStack != DashboardRoute) {
                    viewModel.navigator.navigateTo(
                        AppBottomNavigationBackStack.Dashboard,
                        // The link's route opens over the dashboard, the tab's first route.
                        DashboardRoute,
                        mainStack
                    )
                } else {
                    viewModel.navigator.navigateTo(AppBottomNavigationBackStack.Dashboard)
                }
            }
        }
        // The answer is in, so the loader goes off: the login screen stays under the two-factor
        // sheet, and in the auth back stack while signed in (the login shown after a log out).
        viewModel.stateHolder.state.update { it.copy(loading = false) }
    }

    private fun showQuickPassDialog() {
        viewModel.navigator.navigate(
            ScreenNavKey.ActionDialog(
                "ENABLE_QUICK_PASS_DIALOG_ACTION",
                viewModel.resources.getString(R.string.caution),
                viewModel.resources.getString(R.string.quick_pass_dialog_hint),
                viewModel.resources.getString(R.string.ok),
                viewModel.resources.getString(R.string.cancel)
            ),
            LoginRoute::class
        )
    }

}

/**
 * Opens the signed-in app: the dashboard tab, with the route a deep link asked for before sign-in
 * over the dashboard, the tab's first route, as after a login.
 */
fun Navigator.openMainScreen(deepLink: AffiliateRouteHolder) {
    val lastRoute = deepLink.nextKey() ?: DashboardRoute
    if (lastRoute != DashboardRoute) navigateTo(AppBottomNavigationBackStack.Dashboard, DashboardRoute, lastRoute)
    else navigateTo(AppBottomNavigationBackStack.Dashboard)
}

/**
 * The route a deep link asked for before sign-in, taken once:
 * a later sign-in, after a log out, opens the dashboard again.
 */
fun AffiliateRouteHolder.nextKey(): NavKey? = route.also { route = null }
