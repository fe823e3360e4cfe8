package unnamed

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeEntryPhase
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeErrorType

/**
 * Single snapshot of the PIN screen; the raw PIN and one-time-password values may be null, while
 * pinCodeHidden is never null.
 */
data class PinCodeState (
    val entryPhase: PinCodeEntryPhase,
    val errorType: PinCodeErrorType?,
    val biometryKeyboardItemEnabled: Boolean,
    val forgotPinButtonEnabled: Boolean,
    val currentPinCode: String?,
    val pinCodeError: Boolean,
    val pinCodeValue: String?,
    val pinCodeHidden: String,
    val oneTimePasswordValue: String?,
    val oneTimePasswordError: String?,
    val isLoading: Boolean,
    val pinCodeEvent: PinCodeEvent,
    val userCredentials: UserCredentials,
)
