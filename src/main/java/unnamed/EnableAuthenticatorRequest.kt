package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request to enable Google Authenticator with the code it shows.
 */
data class EnableAuthenticatorRequest(
    @SerializedName("code")
    private val code: String
)
