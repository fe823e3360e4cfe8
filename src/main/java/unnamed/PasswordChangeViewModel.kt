/*
 * Turns password-change screen actions into state updates, saved parameters, analytics events and
 * navigation. onEvent is the single entry point. Edits to the three password fields go both to the
 * SavedStateHandle and into the state flow held by the base class. Visibility toggles and the
 * requirements switch only flip flags in that flow. Submit hands its work to launchCatching on
 * viewModelScope. At construction the base class receives the same handle, a state factory, a
 * mapper and a Default/IO dispatcher pair.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle as ParameterStore
import androidx.lifecycle.viewModelScope
import unnamed.AnalyticsParams as ProfileAnalytics
import unnamed.ChangePasswordScreenState as PasswordChangeState
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.PasswordChangeBaseViewModel as BaseViewModel
import unnamed.UiStateFactory as PasswordChangeStateFactory
import unnamed.UiStateMapper as PasswordChangeUiMapper
import unnamed.ActionDispatcher2 as ViewModelLambda
import unnamed.passwordChangeViewModelCallback as ViewModelCallback
import unnamed.passwordChangeSuspendLambda as ViewModelSuspendLambda
import unnamed.passwordChangeLaunchCatching as launchCatching
import unnamed.currentState as state
import unnamed.passwordChangeParamsOf as paramsOf
import unnamed.passwordChangeIsTextVisible as isTextVisible
import unnamed.passwordChangeCopy as copy
import unnamed.passwordChangeClose as close
import unnamed.CloseScreenClicked as CloseClicked

class PasswordChangeViewModel(
    val navigator: Navigator,
    val parameterStore: ParameterStore,
    val interactor: ChangePasswordInteractor,
    val resourceProvider: ResourceProvider,
    val dispatcherProvider: DispatcherProvider,
    val analytics: ProfileAnalytics,
) : BaseViewModel<PasswordChangeState>(
    parameterStore = parameterStore,
    stateFactory = PasswordChangeStateFactory(parameterStore, 0),
    mapper = PasswordChangeUiMapper(resourceProvider, 0),
    dispatchers = dispatchersOf(Dispatchers.Default, Dispatchers.IO),
) {

    override fun onEvent(event: ScreenAction) {
        when (event) {
            is PasswordChanged -> {
                // Each field is saved to the handle under its own key (OLD_PASSWORD, NEW_PASSWORD
                // or REPEAT_PASSWORD), so these strings must stay distinct.
                parameterStore.put(event.newValue, "OLD_PASSWORD")
                // update applies the copy to the latest state value, so only the nested field's
                // value changes and other fields are kept.
                stateHolder.flow.update {
                    it.copy(
                        oldPassword = it.oldPassword.copy(
                            value = event.newValue,
                        ),
                    )
                }
            }

            is NewPasswordChanged -> {
                parameterStore.put(event.newValue, "NEW_PASSWORD")
                stateHolder.flow.update {
                    it.copy(
                        newPassword = it.newPassword.copy(
                            value = event.newValue,
                        ),
                    )
                }
            }

            is RepeatPasswordChanged -> {
                parameterStore.put(event.newValue, "REPEAT_PASSWORD")
                stateHolder.flow.update {
                    it.copy(
                        repeatPassword = it.repeatPassword.copy(
                            value = event.newValue,
                        ),
                    )
                }
            }

            is SubmitClicked -> {
                // Launched on viewModelScope, so the submit work is cancelled when the view model
                // is cleared.
                viewModelScope.launchCatching(
                    ViewModelLambda(this, 13),
                    ViewModelCallback(this, 10),
                    block = ViewModelSuspendLambda(this, null, 1),
                )
            }

            is RequirementsClicked -> {
                // The event reports the action about to happen: an expanded section logs "hide"
                // and a collapsed one logs "expand". The flag is read before the flip below, so
                // logging must stay ahead of the update.
                val requirementsExpand = state().requirementsExpand
                val tracker = analytics.tracker
                tracker.client.logEvent(
                    "acc_password_requirements_click",
                    paramsOf(
                        "action",
                        if (
                            requirementsExpand
                        ) {
                            "hide"
                        } else {
                            "expand"
                        },
                        tracker,
                    ),
                )
                stateHolder.flow.update {
                    it.copy(
                        requirementsExpand = !it.requirementsExpand,
                    )
                }
            }

            // Visibility toggles flip only isTextVisible of one field. The handle is not written,
            // so visibility is not saved there.
            ToggleOldVisibility -> {
                stateHolder.flow.update {
                    it.copy(
                        oldPassword = it.oldPassword.copy(
                            isTextVisible = !it.oldPassword.isTextVisible,
                        ),
                    )
                }
            }

            ToggleNewVisibility -> {
                stateHolder.flow.update {
                    it.copy(
                        newPassword = it.newPassword.copy(
                            isTextVisible = !it.newPassword.isTextVisible,
                        ),
                    )
                }
            }

            ToggleRepeatVisibility -> {
                stateHolder.flow.update {
                    it.copy(
                        repeatPassword = it.repeatPassword.copy(
                            isTextVisible = !it.repeatPassword.isTextVisible,
                        ),
                    )
                }
            }

            BackClicked -> navigator.back(null)
            CloseClicked -> close()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
