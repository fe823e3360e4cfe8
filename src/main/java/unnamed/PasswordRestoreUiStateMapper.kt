/*
 * Maps the password-restore domain state onto the screen state, field by field. An empty error
 * string means no error. For example, loginFieldError "" gives isError false and no trailing icon.
 */
package unnamed

object PasswordRestoreUiStateMapper : (PasswordRestoreState) -> PasswordRestoreUiState {
    override fun invoke(state: PasswordRestoreState): PasswordRestoreUiState =
        PasswordRestoreUiState(
            isLoading = state.isLoading,
            loginField =
                TextFieldUiState(
                    value = state.loginFieldValue,
                    isError = state.loginFieldError.isNotEmpty(),
                    errorText = state.loginFieldError,
                    trailingIcon =
                        if (state.loginFieldError.isNotEmpty()) {
                            // Any non-empty error text turns on both the error flag and this
                            // warning icon. The text itself is shown unchanged as errorText.
                            R.drawable.ic_glyph_warning_circle
                        } else {
                            null
                        },
                ),
            emailField =
                TextFieldUiState(
                    value = state.emailFieldValue,
                    isError = state.emailFieldError.isNotEmpty(),
                    errorText = state.emailFieldError,
                    trailingIcon =
                        if (state.emailFieldError.isNotEmpty()) {
                            R.drawable.ic_glyph_warning_circle
                        } else {
                            null
                        },
                ),
        )
}
