/*
 * Suspends until the lifecycle reaches at least STARTED and returns at once if it is already
 * there.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine

// Хелпер suspend-ожидания STARTED с удалением observer
suspend fun ObservedLifecycle.awaitStarted() {
    if (currentState().isAtLeast(Lifecycle.State.STARTED)) return
    // Declared outside the try so that finally can remove the observer on both resume and
    // cancellation; it stays null if none was registered.
    var observer: Any? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val created = ContinuationObserver(cont, 1)
            observer = created
            addObserver(created)
        }
    } finally {
        val element = observer as StateObserver?
        if (element != null) {
            removeObserver(element)
        }
    }
}
