package unnamed

/**
 * What the authenticator screen shows: the account's authenticator details.
 */
interface AuthenticatorData
