package unnamed

/**
 * Copies the authenticator's secret key to the clipboard and shows message.
 */
data class CopyAuthenticatorKey(val key: String, val message: String) : AuthenticatorAction
