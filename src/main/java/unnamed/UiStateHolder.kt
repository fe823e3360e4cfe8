package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a BaseViewModel's current state.
 */
class UiStateHolder<T>(initialState: T) {
    @JvmField
    val state: MutableStateFlow<T> = MutableStateFlow(initialState)
}
