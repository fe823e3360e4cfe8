/*
 * Queues pointer input and later feeds it into two sinks. processInput turns the first pointer
 * change and its history into ChannelMessage values on an unbounded channel. processElement takes
 * one message, merges in whatever reduceChannel returns, and records positions keyed by message
 * time. Each position is a long whose high 32 bits hold the x float and low 32 bits the y float.
 * The merged message runs under runSupervised, and the sinks' clamped results are packed back into
 * one long for block.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.input.pointer.PointerEvent

class TouchEventProcessor(
    scope: DraggableStateHolder,
    queue: ReceiverCallbackAdapter,
    density: Density,
) : SupervisedTaskRunner(scope, queue, density) {

    private val channel = Channel<ChannelMessage>(Channel.UNLIMITED)
    var job: Job? = null

    suspend fun processElement(scope: DraggableStateHolder, el: ChannelMessage) {
        var current = el

        val unpackedX = current.time
        val unpackedY = current.position
        // For example, position bits 0x3F800000_40000000 give x = 1.0f and y = 2.0f.
        queue.xSink.add(unpackedX, Float.fromBits((unpackedY shr 32).toInt()))
        queue.ySink.add(unpackedX, Float.fromBits((unpackedY and 0xFFFFFFFF).toInt()))

        // Only the merged result of the queued messages is added to the sinks, not each message
        // separately.
        reduceChannel(channel)?.let { next ->
            val nX = next.time
            val nY = next.position
            queue.xSink.add(nX, Float.fromBits((nY shr 32).toInt()))
            queue.ySink.add(nX, Float.fromBits((nY and 0xFFFFFFFF).toInt()))
            current = current.merge(next)
        }

        runSupervised(ChannelCollectLambda(this, scope, current))

        val packedObs = CommonUtils2.packFloats(
            queue.xSink.clamp(Float.MAX_VALUE),
            queue.ySink.clamp(Float.MAX_VALUE)
        )
        block(PaymentIdValue(packedObs))
    }

    /**
     * Folds the sequence left to right with merge; returns null when it yields nothing, so
     * processElement skips the merge step.
     */
    fun reduceChannel(ch: Channel<ChannelMessage>): ChannelMessage? {
        return ParameterizedBase.build(SourceIteratorBlock(ChannelSource(ch, 1), null, 2)).asSequence().fold(null as ChannelMessage?) { acc, m ->
            if (acc == null) m else acc.merge(m)
        }
    }

    fun processInput(sk: PointerEvent): Boolean {
        // With no pointer change, the current running value is returned unchanged.
        val xk = sk.changes.firstOrNull() ?: return running
        var anyProcessed = false

        // Historical changes are queued only when their measured value is non-zero.
        for (m in xk.historicalChanges ?: emptyList()) {
            // flips the sign bits of both packed floats
            val l = m.time xor -0x7fffffff80000000L
            if (scope.measure(scope.decode(l)) != 0f) {
                if (channel.trySend(ChannelMessage(l, m.position, false)).isSuccess) {
                    anyProcessed = true
                }
            }
        }

        val u = xk.time xor -0x7fffffff80000000L
        // The current change is queued when measured non-zero, or whenever the event type is 12,
        // carrying that flag in the message.
        val up = sk.eventType == 12
        if (scope.measure(scope.decode(u)) != 0f || up) {
            if (channel.trySend(ChannelMessage(u, xk.position, up)).isSuccess) {
                anyProcessed = true
            }
        }

        // Reports true while running even if nothing was queued; on the unlimited channel trySend
        // fails only once the channel is closed.
        return anyProcessed || running
    }
}
