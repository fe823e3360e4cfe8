package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers

/**
 * The screen after a registration: the account awaits moderation. The registration snippets may
 * hold a Telegram link (registration_telegram), which the screen then offers.
 */
class RegistrationCompleteViewModel(
    private val navigator: Navigator,
    internal val registrationData: RegistrationDataSource,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<RegistrationCompleteState, RegistrationCompleteState, Any>(
    savedStateHandle,
    { -> RegistrationCompleteState(loading = true, telegramLink = "") },
    { state: RegistrationCompleteState -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { updateState { it.copy(loading = false) } }) {
            // The first commit's SuspendTask kind 20, which also keeps the link in the saved state.
            SuspendTask(20, this@RegistrationCompleteViewModel).run(null)
        }
    }

    fun onAction(action: RegistrationCompleteAction) {
        when (action) {
            RegistrationCompleteAction.OpenTelegram -> postSideEffect(NavigateUrlEvent(state.telegramLink))
            // Back to the login the registration was opened from: this screen took the registration's place.
            RegistrationCompleteAction.GoToLogin -> navigator.back()
        }
    }
}

enum class RegistrationCompleteAction { OpenTelegram, GoToLogin }
