package unnamed

/**
 * Where the session lives: the tokens and the credentials in the secure preferences, and the
 * two-factor token, which is kept only in memory until the code is confirmed.
 */
class AuthStorage(@JvmField val preferences: SecurePreferences) {
    @JvmField
    var twoFaAuthToken: String? = null
}
