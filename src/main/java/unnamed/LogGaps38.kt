package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/*
 * The names the first commit's LoginViewModel (the route LoginRoute) uses and the build declares
 * under other names or not at all; LoginViewModel.kt imports them under the called names.
 */

/**
 * BaseViewModel as the login's head names it: the state and event types, the first state, a
 * default event handler and one coroutine context. The state maps to the login screen's ui state
 * (LoginState.toUiState); the launches run on the context's dispatcher (Dispatchers.IO: the
 * later of the two dispatchers added wins), the state on the main one.
 */
abstract class LogBaseViewModel<S : LoginState, E>(
    savedStateHandle: SavedStateHandle,
    initialState: () -> S,
    // (a guess: the login's handler is empty, and nothing else names one)
    @Suppress("UNUSED_PARAMETER") defaultEventHandler: (E) -> Unit,
    context: CoroutineContext,
) : BaseViewModel<S, LoginUiState, Any>(
    savedStateHandle,
    initialState,
    { it.toUiState() },
    AppDispatchers(context),
) {
    /** What the screen sends (ReceiverDispatcher hands each event here). */
    abstract fun onEvent(event: E)

    /** The state now. */
    fun currentState(): S = state
}

/** The results delivered to the navigator under this key (ENABLE_QUICK_PASS_DIALOG_ACTION: the dialog's answer). */
fun Navigator.logResultFlow(key: KeyMatcher): Flow<Any> = observe(key)

/** Back from the login screen: the navigator's back. */
fun LoginViewModel.logNavigateBack() = navigator.back()

/**
 * The login's account preferences use case: the login reads nothing from it. (a guess: the first
 * commit's class is lost; the view model takes it and calls no member of it)
 */
class LogAccountPreferencesUseCase

