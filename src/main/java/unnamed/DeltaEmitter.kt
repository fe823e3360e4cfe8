/*
 * Turns a stream of float samples into scaled deltas: each emit sends minus the change since the
 * previous sample, times deltaScale, then stores the sample.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DeltaEmitter(
    private val lastValue: Ref.FloatRef,
    private val sink: DeltaSink,
    private val deltaScale: Int,
) : FlowCollector<FloatValueSample> {
    override suspend fun emit(value: FloatValueSample) {
        // Example: last 2, sample 5, scale 3 sends -9.
        val delta = -(value.value - lastValue.element) * deltaScale
        sink.accept(delta)
        lastValue.element = value.value
    }
}
