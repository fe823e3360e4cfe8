/*
 * Runs one of two suspend bodies chosen by kind, each showing something on a host, suspending
 * until a result arrives, then undoing it. Kind 1 builds floating toolbar actions, starts the
 * action mode on the view's thread, waits on the completion channel, and in its finally releases
 * the host's signal and hides the mode. Kind 2 publishes a dialog request as the host's current
 * request, waits on its result channel and clears it afterwards. Any other kind throws
 * IllegalArgumentException.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

/**
 * The library suspend lambdas R8 gathered with the app's as FilterUpdateLambda2, moved out of it
 * as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The library constructs them.
 */
class FilterUpdateLambda2Library(
    private val p1: Any?,
    private val p2: Any,
    private val kind: Int,
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        return when (kind) {
            1 -> {
                val host = p1 as ToolbarHost
                val signal = host.signal
                val view = host.view
                val completion = ToolbarCompletion()
                val request = p2 as ToolbarRequest
                var actions: ToolbarActions = DefaultToolbarActions(
                    completion,
                    ToolbarRequestLambda(host, request, 0),
                    ToolbarRequestLambda(host, request, 1),
                    view,
                )
                // A wrapper set on the host may replace the default actions; a null wrapper or a
                // null return keeps them.
                host.actionsWrapper?.invoke(actions)?.let { actions = it }
                // The action mode has to be started on the view's own thread
                if (Looper.myLooper() != view.handler?.looper) {
                    var showRunnable = host.showRunnable
                    // The show runnable is created once and cached on the host, so the cleanup can
                    // remove that same instance from the view's queue.
                    if (showRunnable == null) {
                        showRunnable = ShowToolbarRunnable(host, 0, actions, completion)
                        host.showRunnable = showRunnable
                    }
                    view.post(showRunnable)
                } else {
                    // A null mode returns Unit at once, before the try, so neither the wait nor
                    // the cleanup below runs.
                    val mode = view.startActionMode(ToolbarActionModeCallback(actions), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    host.actionMode = mode
                }
                try {
                    // Suspends until the toolbar reports completion; cancellation here also goes
                    // through the finally.
                    completion.channel.receive()
                } finally {
                    signal.release()
                    if (Looper.myLooper() != view.handler?.looper) {
                        var hideRunnable = host.hideRunnable
                        if (hideRunnable == null) {
                            hideRunnable = HostRunnable(host, 4)
                            host.hideRunnable = hideRunnable
                        }
                        view.post(hideRunnable)
                    } else {
                        host.actionMode?.finish()
                    }
                    host.showRunnable?.let { view.removeCallbacks(it) }
                    host.actionMode = null
                }
                Unit
            }

            2 -> {
                val request = p2 as DialogRequest
                val current = (p1 as DialogHost).currentRequest
                try {
                    // The request is visible to the host only while the result is awaited, because
                    // the finally resets it to null on a result or on cancellation.
                    current.value = request
                    request.result.receive()
                } finally {
                    current.value = null
                }
                Unit
            }

            else -> throw IllegalArgumentException("FilterUpdateLambda2Library kind $kind")
        }
    }
}
