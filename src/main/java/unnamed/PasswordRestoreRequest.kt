package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Запрос для восстановления пароля
 */
data class PasswordRestoreRequest(
    @SerializedName("login")
    private val login: String,
    @SerializedName("email")
    private val email: String
)
