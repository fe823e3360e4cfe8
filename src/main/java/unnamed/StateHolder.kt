/*
 * Holds one state flow and merges incoming messages into it atomically through update.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StateHolder {
    val state: MutableStateFlow<Any?>

    constructor() {
        state = MutableStateFlow<Any?>(FinalState.Initial)
    }

    constructor(initial: Any?) {
        state = MutableStateFlow(initial)
    }

    constructor(size: Int) {
        state = MutableStateFlow<Any?>(IntArray(size))
    }

    val getState: DataStoreMessage get() = state.value as DataStoreMessage

    fun updateState(state: DataStoreMessage) {
        this.state.update {
            val current = it as DataStoreMessage
            // An error or the initial state always gives way to the incoming message and a
            // StateCase never does; for a DataState, current version 3 keeps an incoming 3 but
            // takes a 4.
            if (current is ErrorState2 || current == FinalState.Initial) {
                state
            } else when (current) {
                // Only a newer version replaces the current data.
                is DataState -> if (state.version > current.version) state else current
                is StateCase -> current
                else -> {
                    // For any other current type the return leaves updateState from inside the
                    // inline update, so the flow keeps its value.
                    WhenErrors.noBranchMatched()
                    return
                }
            }
        }
    }
}
