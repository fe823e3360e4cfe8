package unnamed

/**
 * Holds the password change interface that SessionUseCase calls.
 */
class SessionRepository(val api: PartnerPassApi)
