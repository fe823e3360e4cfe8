/*
 * Shared-transition node that keeps its transition state and its bounds config in two holders made
 * by mutableDataBreakpointOf. updateSharedState tells Content.notifyChange whether the state
 * changed, then stores the new state. resolveSharedBounds reads that stored state's layout to
 * decide whether a resolved node can be returned.
 */
package unnamed

import androidx.compose.animation.core.TransitionState

class SharedElementModifierNode(
    override val owner: CoreQualifiers,
    initialState: TransitionState,
    initialConfig: BoundsRect
) :
    SharedTransitionNode() {
    private val state: MutableDataBreakpoint<TransitionState> = mutableDataBreakpointOf(initialState)
    private val configState: MutableDataBreakpoint<BoundsRect> = mutableDataBreakpointOf(initialConfig)
    override var config: BoundsRect
        get() = configState.value
        set(value) {
            configState.value = value
        }

    override fun updateSharedState(
        controller: ContentTransitionController,
        newState: TransitionState,
        time: Long,
        x: Long,
        y: Long
    ): SharedTransitionNode = this.apply {
        // The change flag is computed before the assignment below, so it compares the old state
        // with the new one.
        Content.notifyChange(owner, time, x, y, state.value != newState)
        state.value = newState
    }

    /**
     * Ignores newState and returns the same node unchanged.
     */
    override fun applyState(newState: TransitionState): SharedTransitionNode? {
        return this
    }

    override val isEnabled: Boolean
        get() = true

    // Returns null when the layout coordinates were never attached.
    override fun resolveSharedBounds(): SharedTransitionNode? {
        boundsOf(owner.offset.value.combine(owner.scale.value), owner.size.value)
        val layout = state.value.layout
        val currentEntry = layout.currentEntry
        val target = currentEntry.value.target.value
        currentEntry.value
        val signal = layout.coordinates().timeline.signal
        if (signal != null) {
            packSize(signal.current())
            // Throws if the current entry has no target, even when a timeline signal exists.
            target!!
            return ResolvedSharedTransitionNode
        }
        Logger.error("Error: Uninitialized LayoutCoordinates." +
            " Please make sure when using the SharedTransitionScope" +
            " composable function, the modifier passed to the child content is being used," +
            " or use SharedTransitionLayout instead.")
        return null
    }
}
