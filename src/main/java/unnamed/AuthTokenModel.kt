/*
 * Groups an id with access, refresh and two-factor tokens, each paired with a Long expiry value.
 */
package unnamed

data class AuthTokenModel(
    val id: String,
    val accessToken: String,
    val accessExpiresTimeIn: Long,
    val refreshToken: String,
    val refreshExpiresTimeIn: Long,
    val twoFaAuthToken: String,
    val twoFaAuthExpiresIn: Long
)
