package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * tapCount (zero) and lockAccountTerms (false) are the only fields with a default.
 */
data class LoginState @JvmOverloads constructor(
    val loginFieldValue: String,
    val loginFieldError: String?,
    val passwordFieldValue: String,
    val passwordFieldError: String?,
    val isPasswordHidden: Boolean,
    val loginButtonIsEnabled: Boolean,
    val tapCount: Int = 0,
    val loading: Boolean,
    // set by BooleanActionLambda kind 3 (no built screen shows it)
    val lockAccountTerms: Boolean = false
) {
    /** The copy of the eight first fields that KoinDefinitionFactory case 2 (Java) calls; the flag stays. */
    fun copy(loginFieldValue: String, loginFieldError: String?, passwordFieldValue: String, passwordFieldError: String?, isPasswordHidden: Boolean, loginButtonIsEnabled: Boolean, tapCount: Int, loading: Boolean) =
        copy(loginFieldValue, loginFieldError, passwordFieldValue, passwordFieldError, isPasswordHidden, loginButtonIsEnabled, tapCount, loading, lockAccountTerms)

    companion object {
        /**
         * The fields as last typed (saved under "LOGIN" and "PASSWORD"), no errors, the password
         * hidden.
         */
        fun restore(savedStateHandle: SavedStateHandle): LoginState = LoginState(
            loginFieldValue = savedStateHandle.get<String>("LOGIN") ?: "",
            loginFieldError = "",
            passwordFieldValue = savedStateHandle.get<String>("PASSWORD") ?: "",
            passwordFieldError = "",
            isPasswordHidden = true,
            loginButtonIsEnabled = true,
            loading = false
        )
    }

    /**
     * A field shows its warning icon exactly when it has error text; the button is off while a
     * login runs.
     */
    fun toUiState(): LoginUiState = LoginUiState(
        loginFieldUiState = TextFieldUiState(
            value = loginFieldValue,
            isError = !loginFieldError.isNullOrEmpty(),
            errorText = loginFieldError.orEmpty(),
            trailingIcon = if (!loginFieldError.isNullOrEmpty()) R.drawable.ic_glyph_warning_circle else null
        ),
        passwordFieldUiModel = PasswordFieldModel(passwordFieldValue, passwordFieldError.orEmpty(), isPasswordHidden),
        loginButtonIsEnabled = loginButtonIsEnabled && !loading,
        loading = loading
    )
}
