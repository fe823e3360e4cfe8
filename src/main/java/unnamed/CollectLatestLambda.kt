/*
 * A suspend function object that builds a ReportSession with code 11, the view model and a task id
 * of 1, then collects the session's flow from FlowFactory with collectLatest. With collectLatest,
 * each new emission cancels the CoroutineWorkLambda still running for the previous one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

internal class CollectLatestLambda(
    private val viewModel: LoadingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val taskId = Ref.IntRef()
        taskId.element = 1

        val session = ReportSession(11, viewModel, taskId)

        FlowFactory.create(session).collectLatest(
            CoroutineWorkLambda(viewModel, null)
        )
    }
}
