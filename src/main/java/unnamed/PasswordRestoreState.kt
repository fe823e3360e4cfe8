/*
 * Immutable state holding a loading flag, login and email values with their error strings, and a
 * PasswordRestoreEnum status.
 */
package unnamed

import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum

data class PasswordRestoreState(
    val isLoading: Boolean,
    val loginFieldValue: String,
    val loginFieldError: String,
    val emailFieldValue: String,
    val emailFieldError: String,
    val passwordRestoreState: PasswordRestoreEnum,
)
