/*
 * Counts loading events in three counters and copies whether each counter is above zero into a
 * shared LoadingState. The counters are Ref.IntRef objects passed in from outside, so their counts
 * carry over from one emit call to the next.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    val pendingEvents: Ref.IntRef,
    val retryEvents: Ref.IntRef,
    val syncEvents: Ref.IntRef,
    val loadingState: LoadingState
) : FlowCollector<LoadingEvent> {
    
    override suspend fun emit(event: LoadingEvent) {
        // Each start event raises its counter and each end event lowers it; PendingValue is closed
        // by either ValueEmitter or PressCancel.
        when (event) {
            is PendingValue -> pendingEvents.element += 1
            is ValueEmitter -> pendingEvents.element -= 1
            is PressCancel -> pendingEvents.element -= 1
            is HoverEnter -> retryEvents.element += 1
            is HoverExit -> retryEvents.element -= 1
            is SyncStarted -> syncEvents.element += 1
            is SyncFinished -> syncEvents.element -= 1
        }
        
        // Example: two PendingValue events and then one ValueEmitter leave the count at 1, so
        // pending stays true; a zero or negative count reads as false.
        val newPending = pendingEvents.element > 0
        val newRetrying = retryEvents.element > 0
        val newSyncing = syncEvents.element > 0
        
        var changed = false
        if (loadingState.pending != newPending) {
            loadingState.pending = newPending
            changed = true
        }
        if (loadingState.retrying != newRetrying) {
            loadingState.retrying = newRetrying
            changed = true
        }
        if (loadingState.syncing != newSyncing) {
            loadingState.syncing = newSyncing
            changed = true
        }
        
        // The node is invalidated at most once per event, and not at all when no flag changed.
        if (changed) {
            UiUtils.invalidateNode(loadingState)
        }
    }
}
