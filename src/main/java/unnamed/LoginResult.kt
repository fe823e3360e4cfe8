package unnamed

/**
 * The outcome of a login: signed in, or a two-factor code is needed first.
 */
data class LoginResult(
    val success: Boolean,
    val twoFactorRequired: Boolean
)
