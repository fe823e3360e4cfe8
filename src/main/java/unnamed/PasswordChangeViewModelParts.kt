package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

/*
 * The names the first commit's PasswordChangeViewModel.kt (change password) calls where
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
abstract class PasswordChangeBaseViewModel<State : Any>(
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

/** An analytics event's one parameter (the tracker it goes to comes along): SettingsResetViewModelParts's mapOfEntry. */
fun passwordChangeParamsOf(key: String, value: Any?, tracker: AnalyticsEventTracker): Map<String, Any?> =
    CollectionUtils.mapOfEntry(key, value, tracker)

/** A password field's visibility under the first commit's name. */
internal val PasswordTextFieldModel.passwordChangeIsTextVisible: Boolean get() = visibility

internal fun PasswordTextFieldModel.passwordChangeCopy(isTextVisible: Boolean): PasswordTextFieldModel = copy(visibility = isTextVisible)

/** The close tap: back through the navigator, as the back arrow. */
fun PasswordChangeViewModel.passwordChangeClose() = navigator.back(null)

/**
 * Runs block in scope (the first commit's CoroutineLauncher.launchWithContext, on its default
 * context); a failure goes to onError, and onCompletion runs once it ends either way.
 */
fun CoroutineScope.passwordChangeLaunchCatching(
    onError: (Throwable) -> Any?,
    onCompletion: () -> Any?,
    block: suspend CoroutineScope.() -> Unit,
): Job = CoroutineLauncher.launchWithContext(this, { onError(it) }, { onCompletion() }, block = block)

/** The submit's body in its compiled form (owner, completion, kind): SuspendTask's case 1. */
@Suppress("UNUSED_PARAMETER")
fun passwordChangeSuspendLambda(viewModel: PasswordChangeViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { SuspendTask(kind, viewModel).run(this) }

/**
 * The submit's completion (kind 10): the loader off. (a guess: the first commit's body is lost;
 * SuspendTask case 1 turns the loader on and neither its field errors nor the error handler's
 * (ComposeLambdaDispatcher case 6 keeps isLoading) turn it off.)
 */
@Suppress("UNUSED_PARAMETER")
fun passwordChangeViewModelCallback(viewModel: PasswordChangeViewModel, kind: Int): () -> Unit =
    { viewModel.stateHolder.flow.update { it.copy(isLoading = false) } }

/*
 * The names the first commit's StarterViewModel.kt (the start screen) calls where the build holds
 * the thing under another name or form. Its parameters' types are import aliases there
 * (EventChannel AppUpdateInteractor, MessageCodesProvider and ResourceProvider ResourceProvider3,
 * ReportRepository ConfigStore, DataSourceHolder UserInteractor, AnalyticsManager
 * AnalyticsEventTracker, LoggerHolder Navigator, as the written constructor and Koin's
 * StarterModules had them), StarterAction its effects (Any: the start posts BaseScreenEvent's
 * errors), dispatcherProviderOf dispatchersOf, StringRes R.string.
 */

/**
 * BaseViewModel as the starter's head names it: its state, the events handed to onEvent and its
 * effects; the screen reads the state itself (the reducer gives the state). updateState takes the
 * state's own copy (updateState { copy(...) }).
 */
abstract class StarterBaseViewModel<State : Any, Event, Effect : Any>(
    stateHandle: SavedStateHandle?,
    initialState: (SavedStateHandle?) -> State,
    reducer: (State) -> State,
    dispatchers: AppDispatchers,
) : BaseViewModel<State, State, Effect>(stateHandle, initialState, reducer, dispatchers) {
    /** The built form (a change given the saved-state scope) stays for callers that hold the base. */
    @Deprecated("the state's own copy: updateState { copy(...) }", level = DeprecationLevel.HIDDEN)
    final override fun updateState(update: StateUpdateScope.(State) -> State) = super.updateState(update)

    /** Changes the state through a copy made on it. */
    fun updateState(change: State.() -> State) = setState(change)

    /** What the screen sends (StarterScreen, SuspendTaskLambda2's start). */
    abstract fun onEvent(event: Event)
}

/**
 * The starter's first state, as its head asks the third parameter for it from the saved state
 * (a guess: the first commit's body is lost; the start has no saved state (its handle is null) and
 * begins loading, with the screen starting and no update found).
 */
@Suppress("UNUSED_PARAMETER")
fun ResourceProvider3.passwordChangeGetMessage(handle: SavedStateHandle?): StarterUiState = StarterUiState()

/** The starter's reducer: the screen reads the state itself. */
operator fun ResourceProvider3.get(state: StarterUiState): StarterUiState = state

/** A string by its resource id (resourceManager[StringRes.x]). */
operator fun ResourceProvider3.get(id: Int): String = getString(id)
