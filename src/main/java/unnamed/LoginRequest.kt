/*
 * The login body Gson writes under the keys login and password.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("login") private val login: String,
    @SerializedName("password") private val password: String
)
