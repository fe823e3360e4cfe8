package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.SettingsViewModel as ScreenModel

/**
 * A suspend lambda that branches on [caseIndex]:
 * - caseIndex == 0: loads a message and, if it is not empty, sends it for the current id.
 * - caseIndex != 0: applies one state change, waits 2 seconds, then applies another.
 *
 * @param caseIndex Determines which branch to execute
 * @param host The screen model providing the query, id source, sender and state updates
 */
class DelayedUpdateLambda(
    private val caseIndex: Int,
    private val host: ScreenModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (caseIndex == 0) {
            val query = host.pendingQuery
            val message = query.loader.load(query.params.provide())
            val id = host.session.store.current().value

            // An empty message is never sent, though the id is still read.
            if (message.length > 0) {
                host.sender.send(id, message)
            }
        } else {
            host.updateState(StateChange(4))
            // If the coroutine is cancelled during the delay, the second change is never applied
            // and StateChange(4) remains the last update.
            delay(2000L)
            host.updateState(StateChange(5))
        }
    }
}
