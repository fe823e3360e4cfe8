/*
 * Attaches a composition to a host view. The first call in the process registers a global snapshot
 * write observer that signals a one-slot channel, and a consumer of that channel on the main
 * dispatcher calls notifyPendingApplies. Each call then makes sure the host has a NodeState child
 * and links that child to the context and its usage count. It reuses or creates a composition
 * stored in a view tag, sets its content and installs a frame-end scheduler.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object ComposeViewBinder {

    val wrapContentLayoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    fun bindComposition(
        view: ComposeHostView,
        viewContext: ComposeHostContext,
        parent: ComposableLambda3,
    ): WrappedViewComposition {
        // Only the first call registers the global write observer and its notification loop
        if (SnapshotObservation.started.compareAndSet(false, true)) {
            // With capacity 1, trySend fails while a signal is still pending, so a burst of writes
            // leads to one notifyPendingApplies call.
            val channel = Channel<Unit>(1)
            CoroutineScope(UiDispatchers.main.value).launch {
                channel.consumeEach {
                    SnapshotGlobals.notifyPendingApplies()
                }
            }
            val writeObserver: (Any) -> Unit = { channel.trySend(Unit) }
            synchronized(SnapshotGlobals.lock) {
                // Builds a new observer list under the lock and swaps it in, instead of changing
                // the existing list in place.
                SnapshotGlobals.globalWriteObservers = SnapshotGlobals.globalWriteObservers + writeObserver
            }
            SnapshotGlobals.advanceSnapshot()
        }

        // The first child is reused only if it is a NodeState. Otherwise a new NodeState is
        // created and added with wrap-content size.
        val composeView: NodeState = if (view.childCount > 0) {
            (view.getChildAt(0) as? NodeState)?.also { it.setComposeViewContext(viewContext) }
        } else {
            view.removeAllViews()
            null
        } ?: NodeState(
            context = view.context,
            parentContext = viewContext,
        ).also { view.addView(it.view, wrapContentLayoutParams) }

        composeView.setComposeViewContext(viewContext)
        // The usage count is raised only when the host already has a context, and the flag records
        // that this increment happened.
        if (view.composeViewContext != null) {
            viewContext.incrementUsage()
            composeView.setComposeViewContextIncrementedDuringInit(true)
        }

        // Keeping the composition in a tag means that repeated binds to the same view only replace
        // its content.
        val composition: WrappedViewComposition = composeView.getTag(R.id.wrapped_composition_tag) as? WrappedViewComposition ?: run {
            val ui = composeView.root
            val container = RootNodeApplier(ui)
            val parentComposition = ApplierComposition(viewContext.compositionContext, container)
            WrappedViewComposition(composeView, parentComposition).also {
                composeView.setTag(R.id.wrapped_composition_tag, it)
            }
        }
        composition.setContent(parent)

        composeView.setFrameEndScheduler(ScheduleFrameCallbackAdapter(viewContext.compositionContext))

        return composition
    }
}
