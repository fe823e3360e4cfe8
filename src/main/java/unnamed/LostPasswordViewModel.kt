/*
 * Holds the restore form in PasswordRestoreState, which PasswordRestoreUiStateMapper turns into
 * the screen's ui state, and changes it only through updateState. onAction is the one entry from
 * the screen: typing stores each value both in the state and in the SavedStateHandle, and
 * RestoreClicked runs restore. restore checks the fields locally first and only when both pass
 * turns the loader on and calls interactor.restorePassword. The server's answer, or the error,
 * turns the loader off and then sets a field error or opens the success dialog under the key that
 * init observes, so the dialog's answer comes back to this view model.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.auth.core.navigation.RestorePasswordRoute
import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum
import com.dordenex.auth.password_restore.domain.model.ValidationError
import com.dordenex.auth.password_restore.presentation.model.PasswordRestoreAction
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import kotlinx.coroutines.Dispatchers

/**
 * The restore password screen: checks the login and e-mail, asks the server for a new password
 * and shows its answer, under a field or in a dialog that leads back to login.
 */
class LostPasswordViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val interactor: PasswordRestoreInteractor,
    internal val resourceProvider: ResourceProvider3,
    val navigator: Navigator,
) : BaseViewModel<PasswordRestoreState, PasswordRestoreUiState, Any>(
    savedStateHandle,
    // The fields as last typed, kept under "LOGIN" and "EMAIL".
    { -> PasswordRestoreState(false, savedStateHandle.get<String>("LOGIN") ?: "", "", savedStateHandle.get<String>("EMAIL") ?: "", "", PasswordRestoreEnum.UNKNOWN) },
    PasswordRestoreUiStateMapper,
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    // The collection runs in viewModelScope, so it ends when the view model is cleared; the key
    // must stay the one navigate uses in restore.
    init {
        // The success dialog's answer: the first commit's lambda (LostPasswordBreakLambda.kt) logs
        // login_lost_pass_break after a SUCCESS and sends the navigator null (back to login); the
        // dialog is shown only after a success.
        @Suppress("UNCHECKED_CAST")
        navigator.observe(StringNavKey(RESTORE_DIALOG))
            .onEach(`LoginViewModel$lostPasswordBreak$1`(this, null) as suspend (Any) -> Unit)
            .launchIn(viewModelScope)
    }

    fun onAction(action: PasswordRestoreAction) {
        when (action) {
            is PasswordRestoreAction.LoginChanged -> {
                // Stored before the state changes so that a recreated view model starts with what
                // was typed; typing also clears that field's old error.
                savedStateHandle["LOGIN"] = action.value
                updateState { it.copy(loginFieldValue = action.value, loginFieldError = "") }
            }

            is PasswordRestoreAction.EmailChanged -> {
                savedStateHandle["EMAIL"] = action.value
                updateState { it.copy(emailFieldValue = action.value, emailFieldError = "") }
            }

            PasswordRestoreAction.BackClicked -> navigator.back()

            PasswordRestoreAction.RestoreClicked -> restore()
        }
    }

    private fun restore() {
        // Trimmed, so a value of only spaces counts as empty; the trimmed text is what goes to the
        // server, while the state keeps the text as typed.
        val login = state.loginFieldValue.trim()
        val email = state.emailFieldValue.trim()
        // Each field adds at most one error. For login "" and email "a@b" the list is LOGIN_EMPTY
        // then EMAIL_INVALID, because "a@b" has no dot after the @.
        val errors = buildList {
            if (login.isEmpty()) add(ValidationError.LOGIN_EMPTY)
            if (email.isEmpty()) add(ValidationError.EMAIL_EMPTY)
            else if (!EMAIL.matches(email)) add(ValidationError.EMAIL_INVALID)
        }
        if (errors.isNotEmpty()) {
            // All the errors are folded into one state update, so both fields show their messages
            // together.
            updateState { current ->
                errors.fold(current) { s, error ->
                    when (error) {
                        ValidationError.LOGIN_EMPTY, ValidationError.LOGIN_INVALID ->
                            s.copy(loginFieldError = resourceProvider.getString(R.string.restore_error_empty_login))
                        ValidationError.EMAIL_EMPTY ->
                            s.copy(emailFieldError = resourceProvider.getString(R.string.restore_error_empty_email))
                        ValidationError.EMAIL_INVALID ->
                            s.copy(emailFieldError = resourceProvider.getString(R.string.restore_error_invalid_email))
                    }
                }
            }
            // Returns before the loader is turned on, so no request is sent while a field is
            // invalid.
            return
        }
        // isLoading is cleared again both by the success update below and by onError.
        updateState { it.copy(isLoading = true) }
        launch(
            onError = { error ->
                updateState { s ->
                    val fields = (error as? ValidationException)?.errorMap.orEmpty()
                    // A ValidationException's map sets only the fields it names and keeps the
                    // other field's error. Any other error, or an empty map, puts the generic
                    // message under the e-mail field.
                    s.copy(
                        isLoading = false,
                        loginFieldError = fields[ServerErrorField.LOGIN] ?: s.loginFieldError,
                        emailFieldError = fields[ServerErrorField.EMAIL]
                            ?: if (fields.isEmpty()) resourceProvider.getString(R.string.something_went_wrong) else s.emailFieldError,
                    )
                }
            }
        ) {
            val result = interactor.restorePassword(login, email)
            updateState { it.copy(isLoading = false, passwordRestoreState = result) }
            when (result) {
                // Both successes open the same dialog; only its message differs, by whether the
                // e-mail was sent.
                PasswordRestoreEnum.SUCCESS, PasswordRestoreEnum.SUCCESS_RESET_ERROR_SEND_EMAIL -> navigator.navigate(
                    ScreenNavKey.ActionDialog(
                        RESTORE_DIALOG,
                        resourceProvider.getString(R.string.restore_success_title),
                        resourceProvider.getString(
                            if (result == PasswordRestoreEnum.SUCCESS) R.string.restore_success_message
                            else R.string.restore_success_no_mail
                        ),
                        resourceProvider.getString(R.string.ok),
                        "",
                    ),
                    RestorePasswordRoute::class,
                )

                // The server's answers that are not a success show under the field they concern;
                // UNKNOWN gets the generic message under the e-mail field.
                PasswordRestoreEnum.ERROR_RESET ->
                    updateState { it.copy(loginFieldError = resourceProvider.getString(R.string.restore_error_unknown_login)) }

                PasswordRestoreEnum.ERROR_EMAIL_FOR_LOGIN ->
                    updateState { it.copy(emailFieldError = resourceProvider.getString(R.string.restore_error_email_for_login)) }

                PasswordRestoreEnum.UNKNOWN ->
                    updateState { it.copy(emailFieldError = resourceProvider.getString(R.string.something_went_wrong)) }
            }
        }
    }

    private companion object {
        const val RESTORE_DIALOG = "RESTORE_PASSWORD_ACTION_DIALOG"
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
