package unnamed

import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type
import com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.Dispatchers

/**
 * Sign-in by biometry (SP_USE_FINGERPRINT_PASSWORD on): the prompt opens at once; a recognised
 * finger signs in with the stored login and password, then the two-factor sheet or the dashboard
 * follows, as after a login. A failed or cancelled prompt leaves the PIN code.
 */
class BiometryViewModel(
    val navigator: Navigator,
    private val authRepository: AuthRepository,
    private val loginUseCase: LoginUseCase,
    private val stringProvider: ResourceProvider3,
) : BaseViewModel<BiometryState, BiometryState, AuthEvent>(
    null,
    { -> BiometryState() },
    { state: BiometryState -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    init {
        postSideEffect(BiometryPromptEvent(false))
    }

    fun onAction(action: BiometryAction) {
        when (action) {
            BiometryAction.PromptRequested -> postSideEffect(BiometryPromptEvent(false))

            BiometryAction.UsePinCodeClicked -> openPinCode()

            is BiometryAction.PromptResult -> when (action.result.type) {
                Type.SUCCESS -> signIn()
                Type.ERROR -> {
                    if (action.result.reason != BiometryReason.CANCELED && action.result.reason != BiometryReason.NEGATIVE_BUTTON) {
                        postSideEffect(BiometryErrorEvent(stringProvider.getString(R.string.authentication_error)))
                    }
                    openPinCode()
                }
            }
        }
    }

    private fun signIn() {
        updateState { it.copy(isLoading = true) }
        launch(onError = {
            updateState { s -> s.copy(isLoading = false) }
            postSideEffect(BiometryErrorEvent(stringProvider.getString(R.string.common_error_text)))
        }) {
            val credentials = authRepository.getCredentials()
            val result = loginUseCase(credentials.login, credentials.password)
            updateState { it.copy(isLoading = false) }
            if (result.twoFactorRequired) {
                navigator.navigate(TwoFactorBottomSheetRoute, BiometryRoute::class)
            } else if (result.success) {
                navigator.navigateTo(AppBottomNavigationBackStack.Dashboard)
            }
        }
    }

    private fun openPinCode() {
        navigator.navigate(PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE), BiometryRoute::class)
    }
}
