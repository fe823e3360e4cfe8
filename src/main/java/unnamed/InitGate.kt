/*
 * Tracks Releasable awaiters and lets the first registrant of a round run an optional setup
 * function. If that function throws, the error is stored, every awaiter currently held is failed,
 * and later subscribers fail at once. The state value packs a registration count with a 4-bit
 * generation: subscribe raises the count and records the generation, while a setup failure or
 * drainListeners zeroes the count and moves to the next generation. drainListeners swaps the
 * listeners and spareListeners collections, so the drained collection can be walked while new
 * registrations go into the other.
 */
package unnamed

import androidx.compose.runtime.internal.AtomicInt
import kotlin.jvm.internal.Ref

class InitGate {
    val lock = Any()

    // Low 27 bits: number of registrations; bits 27..30: generation counter.
    val state = AtomicInt(0)
    /**
     * Written only while failure is still null, so the first setup error is kept; once it is set,
     * subscribe fails each new awaiter and returns EmptyMarker.EMPTY.
     */
    var failure: Throwable? = null
    var listeners = zm5()
    var spareListeners = zm5()

    fun subscribe(awaiter: Releasable, function: (() -> Unit)?): AwaiterHandle {
        val ref = Ref.IntRef()
        ref.element = -1
        var isFirst = false
        var current: Int
        synchronized(lock) {
            val cause = failure
            if (cause != null) {
                awaiter.fail(cause)
                return EmptyMarker.EMPTY
            } else {
                do {
                    current = state.get()
                    isFirst = true
                } while (!state.compareAndSet(current, current + 1))
                // The count is the low 27 bits after the increment, so only the first registration
                // since the last reset runs the setup; e.g. 0x08000000 becomes 0x08000001, whose
                // count is 1.
                if ((current + 1 and 0x7ffffff) != 1) {
                    isFirst = false;
                }
                // Records the generation; e.g. 0x10000001 gives 2.
                ref.element = (current + 1) ushr 27 and 0xf;
                listeners.g(awaiter)
            }
        }

        // The setup runs outside the lock, so other subscribers can register while it executes.
        if (isFirst && function != null) {
            try {
                function.invoke()
            } catch (e: Throwable) {
                synchronized(lock) {
                    if (failure == null) {
                        failure = e
                        val failed = listeners
                        val items = failed.a
                        val size = failed.b
                        for (index in 0 until size) {
                            (items[index] as Releasable).fail(e)
                        }
                        listeners.j()
                        // Reset the count and advance the generation.
                        var previous: Int
                        // The generation wraps, so 15 becomes 0, and the count restarts at zero.
                        do {
                            previous = state.get()
                        } while (!state.compareAndSet(previous, (((previous ushr 27 and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        // The handle carries the awaiter, this gate and the recorded generation.
        return TaskCompleteListener(ModeTask(awaiter, 1, this, ref))
    }

    /**
     * Each drained awaiter is passed to the callback while the lock is held, and the next
     * registration counts as first again.
     */
    fun drainListeners(function: (Releasable) -> Unit) {
        synchronized(lock) {
            val drained = listeners
            listeners = spareListeners
            spareListeners = drained
            // Reset the count and advance the generation.
            var previous: Int
            do {
                previous = state.get()
            } while (!state.compareAndSet(previous, (((previous ushr 27 and 0xf) + 1) and 0xf) shl 27))
            val size = drained.b
            for (index in 0 until size) {
                function(drained.b(index) as Releasable)
            }
            drained.j()
        }
    }
}
