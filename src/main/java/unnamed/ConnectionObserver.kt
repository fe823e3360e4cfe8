package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Takes the starter's refresh for a signed-in start (AppUpdateNavigationLambda) and passes it on
 * to whatever collects refreshes.
 */
class ConnectionObserver {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val refreshes: SharedFlow<Any> = events

    val handler: ConnectionObserver get() = this

    fun handle(event: Any) {
        events.tryEmit(event)
    }
}
