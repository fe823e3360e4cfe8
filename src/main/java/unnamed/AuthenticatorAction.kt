package unnamed

/**
 * One-shot effects of the authenticator screen.
 */
sealed interface AuthenticatorAction
