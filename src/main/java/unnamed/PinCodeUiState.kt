/*
 * Immutable snapshot of the PIN entry screen state; data class equality and copy let one field
 * change at a time.
 */
package unnamed

data class PinCodeUiState(
    val pinCodeTitle: String,
    val pinCodeValue: String,
    val pinCodeError: Boolean,
    val oneTimePasswordFieldUiModel: TextFieldUiState,
    val biometryKeyboardItemEnabled: Boolean,
    val isLoading: Boolean,
    val toolbarIsVisible: Boolean,
    val topBarTitle: String,
    val forgotPinButtonEnabled: Boolean
)
