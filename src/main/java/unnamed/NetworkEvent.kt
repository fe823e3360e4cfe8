package unnamed

/**
 * What the authenticator screen tells AuthenticatorViewModel.onEvent.
 */
sealed interface NetworkEvent
