/*
 * Runs suspending blocks one at a time, with preemption. A new caller of equal or higher priority
 * cancels the current holder's job rather than queueing behind it. It then waits on the Mutex
 * until the cancelled block has unwound. currentMutator records who holds the slot, and mutate
 * always asks at Default priority.
 */
package unnamed

import androidx.compose.animation.core.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MutatorMutex {
    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = Mutex()

    suspend fun <R> mutate(
        block: suspend () -> R
    ): R {
        return doMutate(MutatePriority.Default, block)
    }

    private suspend fun <R> doMutate(
        priority: MutatePriority,
        block: suspend () -> R
    ): R =
        coroutineScope {
            val mutatorJob = coroutineContext[Job]
            // Pairs this call's priority with the job of its scope, so a later caller can cancel
            // it.
            var middleMutator = Mutator(priority, mutatorJob)
            var watchJob: Job? = null

            while (true) {
                val oldMutator = currentMutator.get()

                if (oldMutator != null) {
                    // A lower-priority caller gives up at once with a CancellationException and
                    // never waits for the lock.
                    if (priority < oldMutator.priority) {
                        throw CancellationException(
                            "Current mutation had a higher priority"
                        )
                    }
                    oldMutator.job?.cancel(CancellationException("Preempted"))
                    watchJob?.cancel()
                    watchJob = launch(start = CoroutineStart.UNDISPATCHED) {
                        try {
                            awaitCancellation()
                        } finally {
                            mutatorJob?.cancel()
                        }
                    }
                }

                // If another caller replaced the holder between get and here, the loop retries.
                // The priority check then runs against that newer holder.
                if (currentMutator.compareAndSet(oldMutator, middleMutator)) {
                    break
                }
            }

            try {
                // Cancelling the old job doesn't stop it at once. The lock keeps this block from
                // starting until the old one has run its finally blocks and released.
                mutex.withLock {
                    try {
                        block()
                    } finally {
                        watchJob?.cancel()
                    }
                }
            } finally {
                // The slot is cleared only if it still holds this call's mutator. If a newer
                // caller has taken it, it is left alone.
                while (true) {
                    val oldMutator = currentMutator.get()
                    if (oldMutator != middleMutator) break
                    if (currentMutator.compareAndSet(oldMutator, null)) break
                }
            }
        }
}
