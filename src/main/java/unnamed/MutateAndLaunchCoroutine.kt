/*
 * Runs one of two coroutine tasks, chosen by which constructor built the instance. The mode number
 * records that choice, and run casts the untyped fields back to their types. Mode 0 marks the node
 * as mutating, runs a default-priority mutation and then settles its queued requests. Mode 1
 * launches a PaymentCoroutine and forwards any pending press from the holder, then clears it.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

internal class MutateAndLaunchCoroutine private constructor(
    private val mode: Int,
    private val target: Any?,
    private val source: Any?,
    private val delayMillis: Long,
    private val action: Any?
) {
    constructor(node: RequesterNode, source: MutationSource, action: MutationAction, delayMillis: Long) : this(
        mode = 0,
        target = node,
        source = source,
        delayMillis = delayMillis,
        action = action
    )

    constructor(awaiter: Scope2, holder: OwnerHolder, delayMillis: Long, sink: EventSink) : this(
        mode = 1,
        target = awaiter,
        source = holder,
        delayMillis = delayMillis,
        action = sink
    )


    suspend fun run(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val node = target as RequesterNode
                val requests = node.requests
                // The job of the calling scope is passed to the launcher so the mutation is tied
                // to this coroutine.
                val job = scope.coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    node.isMutating = true
                    node.mutator.mutate(
                        MutatePriority.Default,
                        NavigationLauncher(source as MutationSource, node, action as MutationAction, delayMillis, job, null)
                    )
                    // Queued requests are resumed only when mutate returns normally.
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    // The cancellation is saved so the finally block can pass it to cancelAll
                    // before it is rethrown.
                    cancellation = e
                    throw e
                } finally {
                    // The mutating flag and trackingActive are reset whatever the outcome,
                    // including failure or cancellation.
                    node.isMutating = false
                    // Pending requests receive the cancellation cause, or null on normal completion or other failures.
                    requests.cancelAll(cancellation)
                    node.trackingActive = false
                }
            }

            else -> {
                val holder = source as OwnerHolder
                val awaiter = target as Scope2
                val sink = action as EventSink
                // The launched coroutine runs on its own, so the press handling below happens
                // without waiting for it.
                scope.launch(block = PaymentCoroutine(holder, delayMillis, sink, null, 6))
                val isReady = (awaiter as ResourceHolder).isReady()
                val press = holder.pending
                // If the awaiter is ready, the press is sent as a ValueEmitter; otherwise it is
                // sent as a PressCancel.
                if (press != null) {
                    (sink as ValueSetter).set(if (isReady) ValueEmitter(press) else PressCancel(press))
                }
                // Pending is cleared in every case, so the same press cannot be delivered twice.
                holder.pending = null
            }
        }
    }
}
