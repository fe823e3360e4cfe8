package unnamed

/**
 * A piece of a partner account's information (RegistrationDate).
 */
interface AccountInfo
