/*
 * Tracks the content items in a transition using two snapshot-state lists: activeItems holds every
 * registered item, and visibleItems holds those currently active. updateVisibleItems recomputes
 * visibleItems and sets the request on the shared TransitionController, which reads back through
 * its owner. isBusy and hasChangedItems read the same state to report whether work is still in
 * progress. The start and end listeners are built with this instance.
 */
package unnamed

import androidx.compose.animation.StateChangeRequest

class ContentTransitionController(val anchor: Any?, val config: TransitionConfig) {

    val controller = TransitionController(this)

    /**
     * Whether a transition is running or seeking, or a shared match was found.
     */
    val isBusy: Boolean
        get() = controller.transition().isRunning() || controller.transition().isSeeking() ||
            controller.request == StateChangeRequest.MatchFound

    val activeItems = PointerUtils.stateOf<List<ContentItem>>(listOf())

    val activeItemsSnapshot: List<ContentItem>
        get() = activeItems.value

    val visibleItemsSnapshot: List<ContentItem>
        get() = visibleItems.value

    val visibleItems = PointerUtils.stateOf<List<ContentItem>>(listOf())

    val animatorHolder = ReportViewModel3(LongValueHolder(0L), FilterScreenHelpers.valueConverter)

    var dirty = false

    fun updateVisibleItems() {
        var containsTargetState = false
        // Keeps only active items. containsTargetState becomes true if any kept item's transition
        // is running.
        visibleItems.value = activeItems.value.filter {
            if (it.isActive()) {
                if (it.transition().isRunning()) {
                    containsTargetState = true
                }
                true
            } else {
                false
            }
        }

        controller.run {
            when {
                // Two or more visible items with one running gives MatchFound. Setting
                // requestCount one past handledRequest marks a new unhandled request.
                owner.visibleItemsSnapshot.size > 1 && containsTargetState -> {
                    request = StateChangeRequest.MatchFound
                    requestCount.set(handledRequest + 1)
                }

                // During a running transition with no running visible item, the request becomes
                // VisibleContentAbsentDuringTransition. If a visible item is running, the request
                // is left unchanged.
                owner.config.isTransitionRunning() -> {
                    if (!containsTargetState) {
                        request = StateChangeRequest.VisibleContentAbsentDuringTransition
                        requestCount.set(handledRequest + 1)
                    }
                }

                else -> {
                    // Clears the request, marks every counted request as handled, and resets the
                    // state to its root descriptor.
                    request = StateChangeRequest.NoRequest
                    handledRequest = requestCount.get()
                    state.value = RootDescriptorFactory
                }
            }
            // Runs after every branch, including the ones that changed nothing.
            update()
        }
    }

    /**
     * For each visible item, climbs to the root transition state and returns true at the first
     * root whose current state differs from its target. Returns false when nothing differs or the
     * list is empty.
     */
    fun hasChangedItems(): Boolean {
        visibleItemsSnapshot.forEach { item ->
            item.transition().run {
                var t = state
                while (t.parent != null) {
                    t = t.parent!!
                }
                if (t.transitionState.currentState() != t.targetState.value) {
                    return true
                }
            }
        }
        return false
    }

    val startListener = ContentTransitionListener(this, 0)

    val endListener = ContentTransitionListener(this, 1)
}
