/*
 * Starts three coroutines in scope, each UNDISPATCHED, so each runs on the caller's thread until
 * its first suspension, in the order written.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupLauncher(
    val host: OwnerHolder,
    val params: ReportRequest,
    val forceRefresh: Boolean,
) {
    fun launch(scope: CoroutineScope): Job {
        scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = PairedSuspendBlock(host, params, null, 4),
        )

        // FlowAction(host, 2) runs when this job finishes for any reason, including failure or
        // cancellation.
        scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = GroupSyncTask(params, host, forceRefresh, null),
        )
            .invokeOnCompletion(
                FlowAction(host, 2)
            )

        // Only this third job is returned, so cancelling it leaves the first two running.
        return scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = GroupSyncTask(host, params, forceRefresh, null),
        )
    }
}
