/*
 * Maps AuthenticatorState to the settings UI state and builds the confirmation-code item. An
 * already-enabled authenticator gets the disable prompt and resendCount 1. Otherwise it gets the
 * enable prompt and 3. The warning icon is set only when isError.
 */
package unnamed

internal fun AuthenticatorState.toSettingsAuthenticatorUiState(): SettingsAuthenticatorUiState {
    return SettingsAuthenticatorUiState(
        state = state,
        progressState = progressState,
        confirmationCodeUiModel = AuthenticatorItemModel(
            isError = isError,
            errorMessageRes = supportingTextAuthCode,
            code = codeText,
            descriptionRes = if (authenticatorCodeAlreadyEnabled) {
                R.string.print_code_for_disable_authenticator
            } else {
                R.string.print_code_for_enable_authenticator
            },
            icon = if (isError) R.drawable.ic_glyph_warning_circle else null,
            resendCount = if (authenticatorCodeAlreadyEnabled) 1 else 3
        )
    )
}
