package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.profile.impl.domain.model.ChangePasswordState
import com.dordenex.profile.impl.domain.model.PasswordRequirementsEnum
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

/** The screen's first state, with the typed passwords kept in the saved state. */
internal class PasswordChangeStateFactory(private val store: SavedStateHandle, private val kind: Int) : () -> ChangePasswordScreenState {
    override fun invoke(): ChangePasswordScreenState {
        fun field(key: String) = PasswordTextFieldModel(store.get<String>(key).orEmpty(), ChangePasswordState.CORRECT, false)
        return ChangePasswordScreenState(
            isLoading = false,
            oldPassword = field("OLD_PASSWORD"),
            newPassword = field("NEW_PASSWORD"),
            repeatPassword = field("REPEAT_PASSWORD"),
            requirementsExpand = false,
            requirementsList = PasswordRequirementsEnum.entries,
        )
    }
}

/** The error text under a field for its check result; CORRECT shows none. */
internal fun ChangePasswordState.toErrorText(resources: ResourceProvider3): String = when (this) {
    ChangePasswordState.CORRECT -> ""
    ChangePasswordState.ERROR -> resources.getString(R.string.change_password_old_incorrect)
    ChangePasswordState.MISS_REQUIREMENTS -> resources.getString(R.string.change_password_requirement_error)
    ChangePasswordState.MISMATCH -> resources.getString(R.string.change_password_mismatch)
    ChangePasswordState.REQUIRED_FIELD -> resources.getString(R.string.auth_empty_field)
}

/** Maps the screen state to what the screen shows; requirements keep their order. */
internal class PasswordChangeUiMapper(private val resources: ResourceProvider3, private val kind: Int) : (ChangePasswordScreenState) -> ChangePasswordUiState {
    override fun invoke(input: ChangePasswordScreenState): ChangePasswordUiState {
        fun ui(field: PasswordTextFieldModel) = PasswordFieldUiModel(field.value, field.errorState.toErrorText(resources), field.visibility)
        return ChangePasswordUiState(
            isLoading = input.isLoading,
            oldPassword = ui(input.oldPassword),
            newPassword = ui(input.newPassword),
            repeatPassword = ui(input.repeatPassword),
            requirements = input.requirementsList.map { req ->
                RequirementItem(
                    when (req) {
                        PasswordRequirementsEnum.LENGTH -> R.string.change_password_requirement_length
                        PasswordRequirementsEnum.LETTERS -> R.string.change_password_requirement_letters
                        PasswordRequirementsEnum.INFLUENCE -> R.string.change_password_requirement_influence
                        PasswordRequirementsEnum.REPEAT -> R.string.change_password_requirement_repeat
                    }
                )
            },
            isRequirementsExpand = input.requirementsExpand,
        )
    }
}

fun dispatchersOf(state: CoroutineDispatcher, launch: CoroutineDispatcher) = AppDispatchers(state, launch)

/** The holder's flow, by the name the profile view models use. */
val <T> UiStateHolder<T>.flow: MutableStateFlow<T>
    get() = state
