package unnamed

/**
 * Shows a message in the authenticator screen's snackbar.
 */
data class ShowAuthenticatorMessage(val message: String) : AuthenticatorAction
