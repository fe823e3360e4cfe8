package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update

/*
 * The forms in which the report view models call their base: the current state, an effect sent to
 * the screen, a value kept in the saved state. A member of BaseViewModel with the same form takes
 * their place.
 */

/** The state as it is now. */
fun <S : Any> BaseViewModel<S, *, *>.currentState(): S = state

/** Sends a one-off effect to the screen (postSideEffect). */
fun <E : Any> BaseViewModel<*, *, E>.sendEvent(effect: E) = postSideEffect(effect)

/** Keeps value in the view model's saved state under key; without a handle nothing is kept. */
fun saveValue(handle: SavedStateHandle?, value: Any?, key: String) {
    handle?.set(key, value)
}

/** Changes the state (a retried compare-and-set, as MutableStateFlow.update does). */
fun <S : Any> BaseViewModel<S, *, *>.postState(change: (S) -> S) = stateHolder.state.update(change)

/** launch, with the dispatcher and error handler given first. */
fun BaseViewModel<*, *, *>.launchSafely(
    dispatcher: CoroutineDispatcher,
    onError: (Throwable) -> Unit,
    block: suspend () -> Unit,
): Job = launch(dispatcher, onError, block)

/** launch on dispatcher with the default error handler. */
fun BaseViewModel<*, *, *>.launchWithDispatcher(dispatcher: CoroutineDispatcher, block: suspend () -> Unit): Job =
    launch(dispatcher = dispatcher, block = block)

/** The screen has handled the effect shown (handleSideEffect). */
fun BaseViewModel<*, *, *>.resetSideEffect() = handleSideEffect()

/** The state as it is now (currentState). */
fun <S : Any> BaseViewModel<S, *, *>.getState(): S = state

/** Changes the state through a copy made on it. */
fun <S : Any> BaseViewModel<S, *, *>.setState(change: S.() -> S) = stateHolder.state.update { it.change() }

/** Collects flow in scope; a failure goes to onError. */
fun launchCollect(flow: Flow<*>, scope: CoroutineScope, onError: (Throwable) -> Unit): Job =
    scope.launch { try { flow.collect() } catch (e: CancellationException) { throw e } catch (e: Throwable) { onError(e) } }

/** Runs block in scope; onStart first, a failure goes to onError. */
fun launchCatching(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    onStart: (CoroutineScope) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launch(Dispatchers.IO) {
    try { onStart(this); block() } catch (e: CancellationException) { throw e } catch (e: Throwable) { onError(e) }
}
