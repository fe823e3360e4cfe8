package unnamed

import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException

/**
 * Sends the login and password. A server error on the login or the password field comes back as
 * LoginUserError or PasswordUserError, for the screen to show under that field.
 */
class LoginUseCase(private val authRepository: AuthRepository) {

    suspend operator fun invoke(login: String, password: String): LoginResult =
        try {
            authRepository.login(password, login)
        } catch (e: ValidationException) {
            val errors = e.errorMap
            when {
                errors.containsKey(ServerErrorField.LOGIN) -> throw LoginUserError(errors[ServerErrorField.LOGIN].orEmpty())
                errors.containsKey(ServerErrorField.PASSWORD) -> throw PasswordUserError(errors[ServerErrorField.PASSWORD].orEmpty())
                else -> throw e
            }
        }
}
