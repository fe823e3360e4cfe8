package unnamed

/**
 * tapCount is the only field with a default, which is zero.
 */
data class LoginState(
    val loginFieldValue: String,
    val loginFieldError: String?,
    val passwordFieldValue: String,
    val passwordFieldError: String?,
    val isPasswordHidden: Boolean,
    val loginButtonIsEnabled: Boolean,
    val tapCount: Int = 0,
    val loading: Boolean
)
