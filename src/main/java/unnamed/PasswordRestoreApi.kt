package unnamed

/**
 * Holds the password restore service, built against the unauthorized base URL.
 */
class PasswordRestoreApi(val service: PasswordRestoreService)
