package unnamed

/**
 * A required login field left empty; the text shown under the field.
 */
sealed interface FormError {
    fun accept(resourceProvider: ResourceProvider3): String
}

data object EmptyLoginError : FormError {
    override fun accept(resourceProvider: ResourceProvider3): String =
        resourceProvider.getString(R.string.login_error_empty_login)
}

data object EmptyPasswordError : FormError {
    override fun accept(resourceProvider: ResourceProvider3): String =
        resourceProvider.getString(R.string.login_error_empty_password)
}

/**
 * The server refused the login (unknown login) or the password; message is the server's text.
 */
class LoginUserError(override val message: String) : Exception(message) {
    fun getDefaultErrorMessage(resourceProvider: ResourceProvider3): String =
        message.ifEmpty { resourceProvider.getString(R.string.login_error_wrong_login) }
}

class PasswordUserError(override val message: String) : Exception(message) {
    fun getDefaultErrorMessage(resourceProvider: ResourceProvider3): String =
        message.ifEmpty { resourceProvider.getString(R.string.login_error_wrong_password) }
}
