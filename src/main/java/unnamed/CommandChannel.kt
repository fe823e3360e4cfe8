package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The navigator's commands: each one sent is applied to the navigation state at once, in the
 * order sent.
 */
class CommandChannel(private val state: MutableStateFlow<NavigationState>) {
    fun send(command: (NavigationState) -> NavigationState) {
        state.update(command)
    }
}
