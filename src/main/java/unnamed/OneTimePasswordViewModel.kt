package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.onexservice.exeptions.BadRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

class OneTimePasswordViewModel(
    private val navigator: Navigator,
    val store: SavedStateHandle,
    val resourceProvider: ResourceProvider3,
    private val route: AuthRepository,
    private val analytics: AnalyticsParams,
    /** The route a deep link asked for before sign-in (the original's codeSender, a NavigationHost). */
    private val codeSender: AffiliateRouteHolder = AffiliateRouteHolder(),
) : BaseViewModel<ProfileSpec, ProfileSpec, Any>(
    store,
    { handle: SavedStateHandle? ->
        ProfileSpec(
            handle?.get<String>("ONE_TIME_PASSWORD_VALUE") ?: "",
            handle?.get<String>("ONE_TIME_PASSWORD_ERROR") ?: ""
        )
    },
    { state: ProfileSpec -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    fun onAction(action: OneTimePasswordAction) {
        when (action) {
            OneTimePasswordBackClicked -> navigator.back()
            ResendCodeClicked -> {
                launch(onError = ::onCodeError) {
                    route.resendTwoFactorCode()
                }
            }

            // onCodeError turns a BadRequestException (WRONG_CODE) into the wrong-code error text.
            ConfirmCodeClicked -> launch(onError = ::onCodeError) {
                stateHolder.state.update { it.copy(isLoading = true) }
                val result = route.confirmTwoFactor(state.value.trim())
                stateHolder.state.update { it.copy(isLoading = false) }
                if (result.success) {
                    analytics.tracker.logEvent("login_done")
                    navigator.openMainScreen(codeSender)
                }
            }

            is CodeChanged -> {
                val value = action.code
                // Editing the code clears any earlier error text. The new value is also saved
                // under "ONE_TIME_PASSWORD_VALUE".
                stateHolder.state.update { it.copy(value = value, errorText = "") }
                store["ONE_TIME_PASSWORD_VALUE"] = value
            }
        }
    }

    /**
     * A wrong code (BadRequestException) shows the wrong-code text under the field and keeps it in
     * the saved state; any other failure sends the common error text as a message (the sheet's
     * ContextEffectAction shows it): the first commit's CallbackFunction3 case 16.
     */
    private fun onCodeError(throwable: Throwable) {
        stateHolder.state.update { it.copy(isLoading = false) }
        CallbackFunction3(this, 16).invoke(throwable)
    }
}
