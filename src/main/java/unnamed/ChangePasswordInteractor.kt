/*
 * Checks a password change against the stored credentials, and submits and saves it only when
 * every field passes. invoke reads the session, grades each of the three inputs into a
 * ChangePasswordState, and returns those grades in every case so the caller can show per-field
 * errors. The token refresh, the preference writes and the security-prefs clearing run only on the
 * all-correct path.
 */
package unnamed

import com.dordenex.profile.impl.domain.model.ChangePasswordState

class ChangePasswordInteractor(
    private val repository: TokenRefresher,
    private val sessionProvider: AuthRepository,
    private val analytics: AuthSession,
    private val profileUpdater: SecurityPrefsCleaner,
) {
    internal suspend operator fun invoke(
        oldPassword: String,
        newPassword: String,
        repeatNewPassword: String,
    ): ChangePasswordResult {
        val session = sessionProvider.getCredentials()
        val storedPassword = session.password

        val validation =
            ChangePasswordResult(
                oldPassword =
                    when {
                        oldPassword.isEmpty() -> ChangePasswordState.REQUIRED_FIELD
                        // isBlank is also true for "", so the isEmpty check must come first to
                        // report REQUIRED_FIELD. Whitespace-only input such as "  " lands here as
                        // ERROR.
                        oldPassword.isBlank() -> ChangePasswordState.ERROR
                        oldPassword != storedPassword -> ChangePasswordState.ERROR
                        else -> ChangePasswordState.CORRECT
                    },
                newPassword =
                    when {
                        // The pattern demands 8 to 100 characters, using only letters, digits and
                        // _#/&, with at least one lowercase letter, one uppercase letter and one
                        // digit. For example, Abcdefg1 is CORRECT, while abcdefg1 and Abc1 are
                        // MISS_REQUIREMENTS.
                        newPassword.isEmpty() -> ChangePasswordState.REQUIRED_FIELD
                        "^(?=[a-zA-Z0-9_#/&]{8,100}$)(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).*".toRegex().matches(newPassword) ->
                            ChangePasswordState.CORRECT
                        else -> ChangePasswordState.MISS_REQUIREMENTS
                    },
                repeatPassword =
                    when {
                        repeatNewPassword.isEmpty() -> ChangePasswordState.REQUIRED_FIELD
                        newPassword != repeatNewPassword -> ChangePasswordState.MISMATCH
                        else -> ChangePasswordState.CORRECT
                    },
            )

        val allCorrect =
            validation ==
                ChangePasswordResult(
                    oldPassword = ChangePasswordState.CORRECT,
                    newPassword = ChangePasswordState.CORRECT,
                    repeatPassword = ChangePasswordState.CORRECT,
                )

        if (allCorrect) {
            val params =
                EditPasswordParamsModel(
                    storedPassword,
                    oldPassword,
                    newPassword,
                    repeatNewPassword,
                )

            // If this call throws, the writes below never run, so the saved password is left as it
            // was.
            repository.refreshAccessToken(params)

            // Persist the updated credentials
            val preferences = analytics.storage.preferences
            preferences.putString2("USER_NAME", session.login)
            preferences.putString2("USER_PASSWORD", newPassword)
            profileUpdater.clearSecurityPrefs()
        }

        return validation
    }
}
