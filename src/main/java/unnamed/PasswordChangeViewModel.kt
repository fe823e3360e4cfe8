package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.profile.impl.domain.model.ChangePasswordState
import kotlinx.coroutines.Dispatchers
import unnamed.AnalyticsParams as ProfileAnalytics
import unnamed.ChangePasswordScreenState as PasswordChangeState
import unnamed.ResourceProvider3 as ResourceProvider
import kotlinx.coroutines.flow.update

/**
 * Each password keystroke is written to parameterStore under its own key and also copied into
 * screen state. Visibility toggles touch only screen state.
 */
internal class PasswordChangeViewModel(
    val navigator: Navigator,
    val parameterStore: SavedStateHandle,
    val interactor: ChangePasswordInteractor,
    val resourceProvider: ResourceProvider,
    val analytics: ProfileAnalytics,
) : BaseViewModel<PasswordChangeState, ChangePasswordUiState, Any>(
    parameterStore,
    PasswordChangeStateFactory(parameterStore, 0),
    PasswordChangeUiMapper(resourceProvider, 0),
    dispatchersOf(Dispatchers.Default, Dispatchers.IO),
) {

    fun onEvent(event: ScreenAction) {
        when (event) {
            is PasswordChanged -> {
                // The value is written to parameterStore before the state update; put takes the
                // value first and the key second.
                parameterStore["OLD_PASSWORD"] = event.newValue
                stateHolder.flow.update {
                    it.copy(
                        oldPassword = it.oldPassword.copy(
                            value = event.newValue,
                        ),
                    )
                }
            }

            is NewPasswordChanged -> {
                parameterStore["NEW_PASSWORD"] = event.newValue
                stateHolder.flow.update {
                    it.copy(
                        newPassword = it.newPassword.copy(
                            value = event.newValue,
                        ),
                    )
                }
            }

            is RepeatPasswordChanged -> {
                parameterStore["REPEAT_PASSWORD"] = event.newValue
                stateHolder.flow.update {
                    it.copy(
                        repeatPassword = it.repeatPassword.copy(
                            value = event.newValue,
                        ),
                    )
                }
            }

            is SubmitClicked -> {
                // Submission is handed to launchCatching on viewModelScope rather than run inline.
                // onEvent returns before it finishes, and each click reaches this call.
                // A failure goes to the first commit's error callback, ActionDispatcher2 case 13.
                launch(onError = { ActionDispatcher2(this, 13).invoke(it) }) { submit() }
            }

            is RequirementsClicked -> {
                // The flag is read before the toggle below. So "hide" is logged while the panel is
                // expanded and "expand" while it is collapsed.
                val requirementsExpand = state.requirementsExpand
                val tracker = analytics.tracker
                tracker.client.logEvent(
                    "acc_password_requirements_click",
                    mapOf(
                        "action" to
                        if (
                            requirementsExpand
                        ) {
                            "hide"
                        } else {
                            "expand"
                        },
                    ),
                )
                stateHolder.flow.update {
                    it.copy(
                        requirementsExpand = !it.requirementsExpand,
                    )
                }
            }

            // The three visibility toggles flip only isTextVisible. The typed value and the stored
            // parameters stay as they were.
            ToggleOldVisibility -> {
                stateHolder.flow.update {
                    it.copy(
                        oldPassword = it.oldPassword.copy(
                            visibility = !it.oldPassword.visibility,
                        ),
                    )
                }
            }

            ToggleNewVisibility -> {
                stateHolder.flow.update {
                    it.copy(
                        newPassword = it.newPassword.copy(
                            visibility = !it.newPassword.visibility,
                        ),
                    )
                }
            }

            ToggleRepeatVisibility -> {
                stateHolder.flow.update {
                    it.copy(
                        repeatPassword = it.repeatPassword.copy(
                            visibility = !it.repeatPassword.visibility,
                        ),
                    )
                }
            }

            // Back goes through the navigator with a null argument; close goes through close().
            BackClicked -> navigator.back(null)
            CloseScreenClicked -> navigator.back(null)
        }
    }

    /**
     * Checks the three fields (ChangePasswordInteractor) and shows each field's result; when all
     * pass the interactor has sent the change, and the screen closes with a message.
     */
    private suspend fun submit() {
        stateHolder.flow.update { it.copy(isLoading = true) }
        val oldPassword = state.oldPassword.value
        val newPassword = state.newPassword.value
        val result = interactor(oldPassword, newPassword, state.repeatPassword.value)
        stateHolder.flow.update {
            it.copy(
                isLoading = false,
                oldPassword = it.oldPassword.copy(errorState = result.oldPassword),
                newPassword = it.newPassword.copy(errorState = result.newPassword),
                repeatPassword = it.repeatPassword.copy(errorState = result.repeatPassword),
            )
        }
        if (result == ChangePasswordResult(ChangePasswordState.CORRECT, ChangePasswordState.CORRECT, ChangePasswordState.CORRECT)) {
            postSideEffect(PasswordChangedMessage(resourceProvider.getString(R.string.change_password_success)))
            navigator.back(null)
        }
    }

    /**
     * A failed change as the screen shows it, after ActionDispatcher2 case 13 has logged it
     * (its ErrorAction kind 5): a field error from the server marks the new passwords; any other
     * error becomes a message.
     */
    internal fun showSubmitError(th: Throwable) {
        if (th is ValidationException) {
            stateHolder.flow.update {
                it.copy(
                    isLoading = false,
                    newPassword = it.newPassword.copy(errorState = ChangePasswordState.MISS_REQUIREMENTS),
                    repeatPassword = it.repeatPassword.copy(errorState = ChangePasswordState.MISS_REQUIREMENTS),
                )
            }
        } else {
            stateHolder.flow.update { it.copy(isLoading = false) }
            postSideEffect(ErrorMessage(resourceProvider.getString(R.string.change_password_error)))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
