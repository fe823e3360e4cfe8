package unnamed

import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type
import com.dordenex.auth.pin_code.impl.presentation.component.Number

/**
 * What the PIN code screen sends to PinCodeViewModel.handleEvent.
 */
sealed interface PinCodeUiEvent

data object BackPressed : PinCodeUiEvent
data object ResetQuickPassClicked : PinCodeUiEvent
data object CloseClicked : PinCodeUiEvent
data object ContinueClicked : PinCodeUiEvent
data object AuthenticationFailed : PinCodeUiEvent
data object BiometryPromptRequested : PinCodeUiEvent
data class NumberClicked(val number: Number) : PinCodeUiEvent
data object BiometryDialogClosed : PinCodeUiEvent
data object ResetQuickPassConfirmed : PinCodeUiEvent

/**
 * What the PIN code and biometry view models ask the screen to do once: show a message, clear the
 * dots, open the biometric prompt.
 */
sealed interface AuthEvent

data class ShowMessageEvent(val message: String) : AuthEvent
data class PinCodeSuccessEvent(val message: String) : AuthEvent
data object PinCodeEmptyEvent : AuthEvent
data class AuthenticationErrorEvent(val message: String) : AuthEvent
data class BiometryPromptEvent(val isFallback: Boolean) : AuthEvent
data class BiometryErrorEvent(val message: String) : AuthEvent

/**
 * The biometric prompt's answer.
 */
data class BiometryResult(val type: Type, val reason: BiometryReason)

object BiometryResults {
    @JvmField
    val cancelled = BiometryResult(Type.ERROR, BiometryReason.CANCELED)
}

/**
 * The login and password of the signed-in partner (USER_NAME, USER_PASSWORD).
 */
data class UserCredentials(val login: String, val password: String)
