/*
 * Authenticator settings screen state: optional data, a progress flag and a confirmation code
 * model.
 */
package unnamed

data class SettingsAuthenticatorUiState(
    val state: AuthenticatorData?,
    val progressState: Boolean,
    val confirmationCodeUiModel: AuthenticatorItemModel
)
