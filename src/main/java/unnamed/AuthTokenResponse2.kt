/*
 * Gson-read reply carrying an access token, a refresh token and a two-factor auth token, each with
 * its expiry; outside code can only read the fields, and each is null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AuthTokenResponse2 {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("accessToken")
    var accessToken: String? = null
        private set

    @SerializedName("accessExpiresIn")
    var accessExpiresTimeIn: Long? = null
        private set

    @SerializedName("refreshToken")
    var refreshToken: String? = null
        private set

    @SerializedName("refreshExpiresIn")
    var refreshExpiresTimeIn: Long? = null
        private set

    /**
     * The JSON key "authToken" maps to twoFaAuthToken.
     */
    @SerializedName("authToken")
    var twoFaAuthToken: String? = null
        private set

    @SerializedName("authExpiresIn")
    var twoFaAuthExpiresIn: Long? = null
        private set
}
