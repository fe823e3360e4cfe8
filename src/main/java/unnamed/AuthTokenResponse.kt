package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields through the serialized names; only accessToken can be read outside the
 * class.
 */
class AuthTokenResponse {
    @SerializedName("access_token")
    var accessToken: String? = null
        private set

    @SerializedName("refresh_token")
    private var refreshToken: String? = null

    @SerializedName("token_type")
    private var tokenType: String? = null

    @SerializedName("expiry")
    private var expiryTimeString: String? = null

    /**
     * The refreshed session: the new access and refresh tokens; a refresh answer carries no id,
     * expiry times in seconds or two-factor token.
     */
    fun toEntity(): AuthTokenModel =
        AuthTokenModel("", accessToken.orEmpty(), 0L, refreshToken.orEmpty(), 0L, "", 0L)
}
