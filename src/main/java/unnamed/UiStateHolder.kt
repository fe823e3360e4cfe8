package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a BaseViewModel's current state.
 */
class UiStateHolder<T>(initialState: T) {
    @JvmField
    val state: MutableStateFlow<T> = MutableStateFlow(initialState)

    /** The same flow, by the name SetLoadingStateLambda reads. */
    val stateFlow: MutableStateFlow<T> get() = state
}
