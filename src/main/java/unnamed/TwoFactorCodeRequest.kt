/*
 * Holds the typed code and serializes it to JSON under the key "code".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TwoFactorCodeRequest(
    @SerializedName("code") private val code: String
)
