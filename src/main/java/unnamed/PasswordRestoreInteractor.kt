/*
 * Sends the email and confirmation to the restore service and maps its numeric code: 0 to SUCCESS,
 * 1 to SUCCESS_RESET_ERROR_SEND_EMAIL, 2 to ERROR_RESET, 3 to ERROR_EMAIL_FOR_LOGIN, any other
 * code to UNKNOWN, and a null code to ERROR_RESET.
 */
package unnamed

import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum

class PasswordRestoreInteractor(val api: PasswordRestoreApi) {

    suspend fun restorePassword(
        email: String,
        passwordConform: String
    ): PasswordRestoreEnum {
        val params = PasswordRestoreRequest(email, passwordConform)
        return api.service.restore(params).extractValue().code?.let {
            when (it.toInt()) {
                0 -> PasswordRestoreEnum.SUCCESS
                1 -> PasswordRestoreEnum.SUCCESS_RESET_ERROR_SEND_EMAIL
                2 -> PasswordRestoreEnum.ERROR_RESET
                3 -> PasswordRestoreEnum.ERROR_EMAIL_FOR_LOGIN
                else -> PasswordRestoreEnum.UNKNOWN
            }
        } ?: PasswordRestoreEnum.ERROR_RESET

    }
}
