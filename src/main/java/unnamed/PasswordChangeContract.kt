package unnamed

import com.dordenex.profile.impl.domain.model.ChangePasswordState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

// What the change-password screen sends to PasswordChangeViewModel.onEvent: actions of the one
// ScreenAction (MarketingSitesModels.kt), which the sites screen shares.

data class PasswordChanged(val newValue: String) : ScreenAction

data class NewPasswordChanged(val newValue: String) : ScreenAction

data class RepeatPasswordChanged(val newValue: String) : ScreenAction

data object SubmitClicked : ScreenAction

data object RequirementsClicked : ScreenAction

data object ToggleOldVisibility : ScreenAction

data object ToggleNewVisibility : ScreenAction

data object ToggleRepeatVisibility : ScreenAction

data object BackClicked : ScreenAction

data object CloseScreenClicked : ScreenAction

/** The change-password screen's one-shot messages (and ErrorMessage). */
data class PasswordChangedMessage(val message: String)

/** A password field as shown: its text, the error under it ("" for none), and whether it shows. */
data class PasswordFieldUiModel(val value: String, val messageState: String, val visibility: Boolean)

data class RequirementItem(val text: Int)

data class ChangePasswordUiState(
    val isLoading: Boolean,
    val oldPassword: PasswordFieldUiModel,
    val newPassword: PasswordFieldUiModel,
    val repeatPassword: PasswordFieldUiModel,
    val requirements: List<RequirementItem>,
    val isRequirementsExpand: Boolean,
)

/** The error text under a field for its check result; CORRECT shows none. */
internal fun ChangePasswordState.toErrorText(resources: ResourceProvider3): String = when (this) {
    ChangePasswordState.CORRECT -> ""
    ChangePasswordState.ERROR -> resources.getString(R.string.change_password_old_incorrect)
    ChangePasswordState.MISS_REQUIREMENTS -> resources.getString(R.string.change_password_requirement_error)
    ChangePasswordState.MISMATCH -> resources.getString(R.string.change_password_mismatch)
    ChangePasswordState.REQUIRED_FIELD -> resources.getString(R.string.auth_empty_field)
}

fun dispatchersOf(state: CoroutineDispatcher, launch: CoroutineDispatcher) = AppDispatchers(state, launch)

/** The holder's flow, by the name the profile view models use. */
val <T> UiStateHolder<T>.flow: MutableStateFlow<T>
    get() = state
