/*
 * Starts block undispatched in scope, wrapped in SuspendWrapperLambda with 1 when kind is 0 and 2
 * otherwise; the returned Job is discarded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class LaunchAction(private val scope: CoroutineScope, private val block: suspend () -> Unit, private val kind: Int): () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch(start = CoroutineStart.UNDISPATCHED) { SuspendWrapperLambda(block, 1)(this) }
            else -> scope.launch(start = CoroutineStart.UNDISPATCHED) { SuspendWrapperLambda(block, 2)(this) }
        }
    }
}
