/*
 * Handles the result of the logout dialog. Both answers log the same analytics event with an
 * action parameter, and only the positive answer also starts the logout sequence in the view model
 * scope.
 */
package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog

class LogoutDialogResultHandler(
    private val profileActionHandler: ProfileActionHandler,
    private val result: ActionDialog.Result
) {
    
    fun handle() {
        val analytics = profileActionHandler.profileAnalytics.analytics
        when (result) {
            ActionDialog.Result.POSITIVE -> {
                val actionParameters = CommonUtils3.singletonPairMap("action", "logout", analytics)
                analytics.client.logEvent("logout_popup_approve", actionParameters)
                val viewModelScope = CookieMappers.getViewModelScope(profileActionHandler)
                val emptyContext = PrintStackTraceFunction10.PRINT_STACK_TRACE
                val logoutFunction = LogoutSequence(profileActionHandler, null, 3)
                // The logout runs as a launched coroutine, so handle() returns before the logout
                // finishes.
                ComposeUiHelpers.launch(viewModelScope, emptyContext, null, null, logoutFunction, 6)
            }
            ActionDialog.Result.NEGATIVE -> {
                val actionParameters = CommonUtils3.singletonPairMap("action", "cancel", analytics)
                analytics.client.logEvent("logout_popup_approve", actionParameters)
            }
            else -> Unreachable.fail()
        }
    }
}
