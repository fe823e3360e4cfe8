package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request to disable Google Authenticator.
 *
 */
data class DisableGoogleAuthenticatorRequest(
    @SerializedName("code")
    private val code: String
)
