package unnamed

/**
 * Holds the account service (registration and its referral id and snippets).
 */
class PasswordValidator(val service: AccountApi)
