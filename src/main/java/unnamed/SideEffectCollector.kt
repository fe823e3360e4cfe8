package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each side effect a screen collects from its view model to the screen's callback. The
 * callback is read from the State on each emission, so the latest one the screen composed handles
 * it. Every screen's collector has this one body; kind only tells them apart.
 */
class SideEffectCollector<T>(
    private val callback: State<(T) -> Unit>,
    private val kind: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        callback.value(value)
    }
}
