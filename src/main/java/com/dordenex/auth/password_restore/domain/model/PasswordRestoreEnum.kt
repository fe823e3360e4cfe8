/*
 * Fixed set of five result codes; the empty companion permits companion extensions.
 */
package com.dordenex.auth.password_restore.domain.model

enum class PasswordRestoreEnum {
    SUCCESS,
    SUCCESS_RESET_ERROR_SEND_EMAIL,
    ERROR_RESET,
    ERROR_EMAIL_FOR_LOGIN,
    UNKNOWN;

    companion object
}
