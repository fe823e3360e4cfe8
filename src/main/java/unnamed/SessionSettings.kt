package unnamed

/**
 * The session's settings, handed to AuthRepository2 by the network module.
 */
class SessionSettings
