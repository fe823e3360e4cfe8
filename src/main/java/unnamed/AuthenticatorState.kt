/*
 * Holds authenticator screen state: optional data, entered code text, supporting text, and error,
 * progress and input flags.
 */
package unnamed

data class AuthenticatorState(
    val state: AuthenticatorData?,
    val authenticatorCodeAlreadyEnabled: Boolean,
    val progressState: Boolean,
    val isError: Boolean,
    val supportingTextAuthCode: String?,
    val codeText: String,
    val hadInput: Boolean,
)
