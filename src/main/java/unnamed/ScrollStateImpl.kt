/*
 * Scroll state that keeps the current value, its bounds and its maximum in observable holders, and
 * hands scrolling to a ScrollMutator built around a callback on this object. canScrollForward and
 * canScrollBackward read derived states. scroll and dispatchRawDelta pass straight through to the
 * mutator. saver is a companion value shared by all instances.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

class ScrollStateImpl(initial: Int) : ScrollController2 {
    public var pendingDelta: Float = 0.0f

    val valueState: ScrollHandler = ScrollHandler(initial)
    val lowerBoundState: ScrollHandler = ScrollHandler(0)
    val upperBoundState: ScrollHandler = ScrollHandler(0)
    val scrollMutex: ValueSetter = ValueSetter()
    /**
     * Starts at Integer.MAX_VALUE until scrollTo sets a real limit.
     */
    val maxValueState: ScrollHandler = ScrollHandler(Integer.MAX_VALUE)
    val scrollableState: ScrollMutator = ScrollMutator(IndexedLambda(this, 21))

    val canScrollForwardState: MutableSource =
        PointerUtils.derivedStateOf(ScrollStateLambda(this, 0))
    val canScrollBackwardState: MutableSource =
        PointerUtils.derivedStateOf(ScrollStateLambda(this, 1))

    public override val isScrollInProgress: Boolean
        get() = this.scrollableState.isScrollInProgress()

    public override val canScrollBackward: Boolean
        get() = this.canScrollBackwardState.value as Boolean

    override suspend fun scroll(scrollPriority: MutatePriority, scrollBlock: suspend Any?.() -> Any?) {
        this.scrollableState.scroll(scrollPriority, scrollBlock)
    }

    public override val canScrollForward: Boolean
        get() = this.canScrollForwardState.value as Boolean

    public override fun dispatchRawDelta(f: Float): Float {
        return this.scrollableState.dispatchRawDelta(f)
    }

    // Sets the maximum and clamps the current value to it without recording a snapshot read.
    public fun scrollTo(value: Int) {
        val state = valueState
        maxValueState.update(value)
        val snapshot = SnapshotUiUtils.currentSnapshot()
        val readObserver = snapshot?.getReadObserver()
        val previous = SnapshotUiUtils.enterSnapshotWithoutObserver(snapshot)
        try {
            // The value only ever drops here: a maximum of 50 with a value of 80 sets 50, while a
            // value of 30 stays as it is.
            if (state.currentValue() > value) {
                state.update(value)
            }
        } finally {
            // This runs even if the update throws, restoring the previous snapshot state and its
            // read observer.
            SnapshotUiUtils.applyReadObserver(snapshot, previous, readObserver)
        }
    }

    companion object {
        public val saver: TaskCompleteListener = TaskCompleteListener(
            29, ResetEvent(0.toByte(), 7), SaverLambda(29)
        )
    }
}
