/*
 * Pairs a mutable counter with a shared flow of events, created without replay.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class SharedEventHolder<K> {
    var count: Int = 0
    val events: MutableSharedFlow<K> = MutableSharedFlow()
}
