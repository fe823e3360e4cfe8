package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

/*
 * The names the first commit's PasswordChangeViewModel.kt (change password, s39 pwd) calls where
 * the build holds the thing under another name or form. The file imports each under the called
 * name; its other joins are import aliases there: PasswordChangeStateFactory = UiStateFactory
 * (case 0 the three fields from the saved state), PasswordChangeUiMapper = UiStateMapper (case 0
 * the screen's ui state), ViewModelLambda = ActionDispatcher2 (case 13 the failed change logged,
 * then handed to the error handler), state = currentState, CloseClicked = CloseScreenClicked.
 */

/**
 * BaseViewModel as the change password's head names it: its one type argument the state, the
 * first state built by stateFactory from the saved state, mapper the ui state's mapper (both R8
 * merges taking and giving Any), the actions handed to onEvent.
 */
@Suppress("UNCHECKED_CAST")
abstract class PwdBaseViewModel<State : Any>(
    parameterStore: SavedStateHandle,
    stateFactory: (SavedStateHandle?) -> Any?,
    mapper: (Any?) -> Any?,
    dispatchers: AppDispatchers,
) : BaseViewModel<State, ChangePasswordUiState, Any>(
    parameterStore,
    { handle: SavedStateHandle? -> stateFactory(handle) as State },
    { state: State -> mapper(state) as ChangePasswordUiState },
    dispatchers,
) {
    /** What the screen sends (ActionReferenceAdapter case 7 hands each action here). */
    abstract fun onEvent(event: ScreenAction)
}

/** An analytics event's one parameter (the tracker it goes to comes along): SetGaps38's mapOfEntry. */
fun pwdParamsOf(key: String, value: Any?, tracker: AnalyticsEventTracker): Map<String, Any?> =
    CollectionUtils.mapOfEntry(key, value, tracker)

/** A password field's visibility under the first commit's name. */
internal val PasswordTextFieldModel.pwdIsTextVisible: Boolean get() = visibility

internal fun PasswordTextFieldModel.pwdCopy(isTextVisible: Boolean): PasswordTextFieldModel = copy(visibility = isTextVisible)

/** The close tap: back through the navigator, as the back arrow. */
fun PasswordChangeViewModel.pwdClose() = navigator.back(null)

/**
 * Runs block in scope (the first commit's CoroutineLauncher.launchWithContext, on its default
 * context); a failure goes to onError, and onCompletion runs once it ends either way.
 */
fun CoroutineScope.pwdLaunchCatching(
    onError: (Throwable) -> Any?,
    onCompletion: () -> Any?,
    block: suspend CoroutineScope.() -> Unit,
): Job = CoroutineLauncher.launchWithContext(this, { onError(it) }, { onCompletion() }, block = block)

/** The submit's body in its compiled form (owner, completion, kind): SuspendTask's case 1. */
@Suppress("UNUSED_PARAMETER")
fun pwdSuspendLambda(viewModel: PasswordChangeViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { SuspendTask(kind, viewModel).run(this) }

/**
 * The submit's completion (kind 10): the loader off. (a guess: the first commit's body is lost;
 * SuspendTask case 1 turns the loader on and neither its field errors nor the error handler's
 * (ComposeLambdaDispatcher case 6 keeps isLoading) turn it off.)
 */
@Suppress("UNUSED_PARAMETER")
fun pwdViewModelCallback(viewModel: PasswordChangeViewModel, kind: Int): () -> Unit =
    { viewModel.stateHolder.flow.update { it.copy(isLoading = false) } }
