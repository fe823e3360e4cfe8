/*
 * Holds the PIN screen's state and maps it to what the screen shows. Java callers change the state
 * through the companion copy with a bit mask. toUiState derives titles, error text, masked digits
 * and which controls show from the event and from whether a first PIN has been entered.
 */
package unnamed

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeEntryPhase
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeErrorType

data class PinCodeState (
    val entryPhase: PinCodeEntryPhase = PinCodeEntryPhase.FIRST,
    val errorType: PinCodeErrorType? = null,
    val isBiometryAvailable: Boolean = false,
    val isQuickPassEnabled: Boolean = false,
    val currentPinCode: String = "",
    val isError: Boolean = false,
    val pinCodeValue: String = "",
    val pinCodeHidden: String = "",
    val oneTimePasswordValue: String? = null,
    val oneTimePasswordError: String? = null,
    val isLoading: Boolean = false,
    val pinCodeEvent: PinCodeEvent,
    val userCredentials: UserCredentials,
) {
    companion object {
        /**
         * The copy Java calls (javac can't call the compiler's copy${'$'}default), as DefinitionLambda's
         * case 0 does: a set bit i of mask keeps the i-th property, a clear one takes the argument;
         * the properties after isLoading are kept.
         */
        @JvmStatic
        fun copy(
            state: PinCodeState, entryPhase: PinCodeEntryPhase?, errorType: PinCodeErrorType?, isBiometryAvailable: Boolean,
            isQuickPassEnabled: Boolean, currentPinCode: String?, isError: Boolean, pinCodeValue: String?,
            pinCodeHidden: String?, isLoading: Boolean, mask: Int,
        ): PinCodeState {
            // Bit i covers the i-th property, from entryPhase (bit 0) to isLoading (bit 8). For
            // example, mask 257 (bits 0 and 8) keeps entryPhase and isLoading and takes the other
            // seven from the arguments. A clear bit for entryPhase, currentPinCode, pinCodeValue
            // or pinCodeHidden needs a non-null argument, or the !! throws. Passing a null
            // errorType with bit 1 clear clears the error.
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                entryPhase = if (keeps(0)) state.entryPhase else entryPhase!!,
                errorType = if (keeps(1)) state.errorType else errorType,
                isBiometryAvailable = if (keeps(2)) state.isBiometryAvailable else isBiometryAvailable,
                isQuickPassEnabled = if (keeps(3)) state.isQuickPassEnabled else isQuickPassEnabled,
                currentPinCode = if (keeps(4)) state.currentPinCode else currentPinCode!!,
                isError = if (keeps(5)) state.isError else isError,
                pinCodeValue = if (keeps(6)) state.pinCodeValue else pinCodeValue!!,
                pinCodeHidden = if (keeps(7)) state.pinCodeHidden else pinCodeHidden!!,
                isLoading = if (keeps(8)) state.isLoading else isLoading,
            )
        }
    }
}

/**
 * The title follows the event and whether the first entry is done; every typed digit shows as a
 * dot.
 */
fun PinCodeState.toUiState(stringProvider: ResourceProvider3): PinCodeUiState {
    // There is no else branch, so each new PinCodeEvent needs a title here. A non-empty
    // currentPinCode means the first entry is stored and the user types it again.
    val title = when (pinCodeEvent) {
        // The quick pass after login sets a new PIN up the same way (entered, then repeated).
        PinCodeEvent.ACTIVATE_PIN_CODE, PinCodeEvent.QUICK_PASS ->
            if (currentPinCode.isEmpty()) R.string.enter_pin_code else R.string.repeat_pin_code
        PinCodeEvent.ACTIVATE_NEW_PIN_CODE ->
            if (currentPinCode.isEmpty()) R.string.enter_new_pin_code else R.string.repeat_new_pin_code
        // These events share one title whatever the entry progress.
        PinCodeEvent.CHANGE_PIN_CODE, PinCodeEvent.DISABLE_PIN_CODE,
        PinCodeEvent.ENABLE_BIOMETRY, PinCodeEvent.DISABLE_BIOMETRY -> R.string.enter_old_pin_code
        PinCodeEvent.ENTER_PIN_CODE -> R.string.enter_pin_code
    }
    // Computed for every state but shown only while isError is set; a missing error type yields
    // empty text.
    val errorText = when (errorType) {
        PinCodeErrorType.WRONG_PIN_CODE -> stringProvider.getString(R.string.wrong_pin_code_error)
        PinCodeErrorType.PIN_CODES_NOT_MATCH -> stringProvider.getString(R.string.pin_codes_not_matches_error)
        null -> ""
    }
    // pinCodeError and the one-time password field share isError. Each digit of pinCodeValue
    // becomes a bullet, so "1234" shows as four bullets, while non-digits stay as typed. The
    // toolbar hides for QUICK_PASS and ENTER_PIN_CODE.
    return PinCodeUiState(
        pinCodeTitle = stringProvider.getString(title),
        pinCodeValue = pinCodeValue.replace(Regex("[0-9]"), "\u2022"),
        pinCodeError = isError,
        oneTimePasswordFieldUiModel = TextFieldUiState(
            value = oneTimePasswordValue.orEmpty(),
            isError = isError,
            errorText = if (isError) errorText else "",
            trailingIcon = null
        ),
        biometryKeyboardItemEnabled = isBiometryAvailable,
        isLoading = isLoading,
        toolbarIsVisible = pinCodeEvent != PinCodeEvent.QUICK_PASS && pinCodeEvent != PinCodeEvent.ENTER_PIN_CODE,
        topBarTitle = stringProvider.getString(
            when (pinCodeEvent) {
                // Every event not named here, QUICK_PASS and ENTER_PIN_CODE included, gets the
                // activation title, even where the toolbar is hidden.
                PinCodeEvent.CHANGE_PIN_CODE, PinCodeEvent.ACTIVATE_NEW_PIN_CODE -> R.string.pin_code_change_title
                PinCodeEvent.DISABLE_PIN_CODE -> R.string.disabling_pin_code
                else -> R.string.pin_code_activation_title
            }
        ),
        forgotPinButtonEnabled = isQuickPassEnabled
    )
}
