package unnamed

/**
 * The authenticator screen has carried out the last effect.
 */
data object AuthenticatorActionHandled : NetworkEvent
