package unnamed

import androidx.lifecycle.SavedStateHandle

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
