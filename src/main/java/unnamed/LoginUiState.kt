/*
 * Snapshot of the login screen's fields, button state and loading flag.
 */
package unnamed

data class LoginUiState(
    val loginFieldUiState: TextFieldUiState,
    val passwordFieldUiModel: PasswordFieldModel,
    val loginButtonIsEnabled: Boolean,
    val loading: Boolean
)
