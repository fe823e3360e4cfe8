package unnamed

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type
import com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction
import androidx.lifecycle.SavedStateHandle
import androidx.navigation3.runtime.NavKey
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Sign-in by biometry (SP_USE_FINGERPRINT_PASSWORD on): the prompt opens at once; a recognised
 * finger signs in with the stored login and password (checkTwoFactor), then the two-factor sheet
 * or the route a deep link asked for (else the dashboard) follows, as after a login. A failed or
 * cancelled prompt leaves the PIN code.
 */
class BiometryViewModel(
    val navigator: Navigator,
    val repository: AuthRepository,
    private val stringProvider: ResourceProvider3,
    val featureRegistry: AffiliateRouteHolder = AffiliateRouteHolder(),
    /** Where checkTwoFactor raises the two-factor sheet's visibility flag. */
    val showTwoFactor: SavedStateHandle = SavedStateHandle(),
) : BaseViewModel<BiometryState, BiometryState, AuthEvent>(
    null,
    { -> BiometryState() },
    { state: BiometryState -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    /** The screen's loader, which checkTwoFactor shows. */
    val preloader = BiometryPreloader(stateFlow)

    init {
        postSideEffect(BiometryPromptEvent(false))
    }

    fun onAction(action: BiometryAction) {
        when (action) {
            BiometryAction.PromptRequested -> {
                updateState { s -> s.copy(showError = false) }
                postSideEffect(BiometryPromptEvent(false))
            }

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
        updateState { s -> s.copy(showError = false) }
        // A refused sign-in shows its error under the fingerprint, to try again.
        launch(onError = {
            updateState { s -> s.copy(isLoading = false, showError = true, errorText = stringProvider.getString(R.string.common_error_text)) }
        }) {
            checkTwoFactor()
            // Its loader goes off once the answer is in: the screen stays under the two-factor
            // sheet, to try again should the sheet close.
            preloader.show(false)
        }
    }

    /** The route a deep link asked for before sign-in (taken once), else the dashboard. */
    fun getLatestRoute(): NavKey = featureRegistry.nextKey() ?: DashboardRoute

    private fun openPinCode() {
        navigator.navigate(PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE), BiometryRoute::class)
    }
}

/** The biometry screen's loader (BiometryState.isLoading). */
class BiometryPreloader(private val state: MutableStateFlow<BiometryState>) {
    fun show(visible: Boolean) = state.update { it.copy(isLoading = visible) }
}
