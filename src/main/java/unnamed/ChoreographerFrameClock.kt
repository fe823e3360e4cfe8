/*
 * Suspends until a Choreographer frame, wrapping the continuation and onFrameNanos in a
 * ChoreographerCallback. When frameState uses the same choreographer, the callback joins the
 * shared list under state.lock, and state.frameCallback is posted unless isFrameScheduled is
 * already set. Otherwise the callback is posted on its own. Cancellation undoes whichever
 * registration was made.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.MonotonicFrameClock

internal class ChoreographerFrameClock(
    private val choreographer: Choreographer,
    private val frameState: FrameState,
) : MonotonicFrameClock {

    override suspend fun <R> withFrameNanos(onFrameNanos: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val state = frameState
            val callback = ChoreographerCallback(continuation, this, onFrameNanos)

            if (state.choreographer == choreographer) {
                // Share the frame callback that the state schedules on the same choreographer
                synchronized(state.lock) {
                    state.callbacks.add(callback)
                    // The flag is checked and set inside the lock, so two concurrent callers
                    // cannot both post state.frameCallback.
                    if (!state.isFrameScheduled) {
                        state.isFrameScheduled = true
                        state.choreographer.postFrameCallback(state.frameCallback)
                    }
                }
                continuation.invokeOnCancellation {
                    synchronized(state.lock) {
                        state.callbacks.remove(callback)
                    }
                }
            } else {
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation {
                    choreographer.removeFrameCallback(callback)
                }
            }
        }
}
