/*
 * Checks a condition on a LayoutNodeState and, if it holds, launches a ReminderWorker on the given
 * scope, returning true only when a launch happened. Modes 0 and 2 check canStart and launch with
 * worker argument 0. Mode 1 and every other value check canFinish and launch with argument 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConditionalLauncher(
    private val state: LayoutNodeState,
    private val scope: CoroutineScope,
    private val mode: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Any mode outside 0 to 2 falls into the else branch, so mode 7 behaves exactly like mode
        // 1.
        return when (mode) {
            0 -> {
                if (state.canStart()) {
                    scope.launch(block = ReminderWorker(0, null, state))
                    true
                } else false
            }

            1 -> {
                if (state.canFinish()) {
                    scope.launch(block = ReminderWorker(1, null, state))
                    true
                } else false
            }

            2 -> {
                if (state.canStart()) {
                    scope.launch(block = ReminderWorker(0, null, state))
                    true
                } else false
            }

            else -> {
                if (state.canFinish()) {
                    scope.launch(block = ReminderWorker(1, null, state))
                    true
                } else {
                    false
                }
            }
        }
    }
}
