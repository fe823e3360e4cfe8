/*
 * Walks the ops array in order and, for each position, starts or stops tracking of observer on
 * tracker, leaving NO_OP positions untouched.
 */
package unnamed

import androidx.room.ObservedTableStates.ObserveOp

class ObservedOpsLambda(
    private val ops: Array<ObserveOp>,
    private val tracker: TableRegistry,
    private val observer: TrackingConnection
) {
    suspend fun run() {
        var next: Int
        var index = 0
        for (op in ops) {
            next = index + 1
            when (op) {
                ObserveOp.NO_OP -> {}
                ObserveOp.ADD -> {
                    // The index passed is the op's position in the array; for example, ops [NO_OP,
                    // ADD] starts tracking at index 1.
                    TableRegistry.startTracking(
                        tracker,
                        observer,
                        index
                    )
                }

                ObserveOp.REMOVE -> {
                    TableRegistry.stopTracking(
                        tracker,
                        observer,
                        index
                    )
                }
            }
            index = next
        }
    }
}
