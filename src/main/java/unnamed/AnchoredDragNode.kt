package unnamed

import androidx.compose.foundation.gestures.Orientation

class AnchoredDragNode : NodeBase(), MeasuringNode {
    lateinit var anchorState: AnchorState
    lateinit var measureFunction: AnchorsCalculator
    lateinit var orientation: Orientation

    var skipNextMeasure: Boolean = false

    override fun onReset() {
        skipNextMeasure = false
    }

    override fun MeasuringScope.measure(measurable: MeasurableItem, constraints: PackedConstraints): MeasuredLayout {
        val placeable = measurable.measure(constraints)
        // Anchors are not recomputed in a lookahead pass that follows one which already did it.
        if (!isLookingAhead() || !skipNextMeasure) {
            val size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
            val next = measureFunction.invoke(PackedSize(size), constraints) as Pair<*, *>
            val state = anchorState
            val anchors = next.first as AnchorSet
            val target = next.second
            if (state.currentAnchors() != anchors) {
                state.anchorsState.value = anchors
                val mutex = state.lockHolder.mutex
                val locked = mutex.tryLock()
                if (locked) {
                    try {
                        val holder = state.offsetHolder
                        val offset = state.currentAnchors().positionOf(target)
                        if (!offset.isNaN()) {
                            OffsetHolder.update(holder, offset)
                            state.setDragTarget(null)
                        }
                        state.setCurrentValue(target)
                    } finally {
                        mutex.unlock()
                    }
                }
                if (!locked) {
                    state.setDragTarget(target)
                }
            }
        }
        skipNextMeasure = isLookingAhead() || skipNextMeasure
        return MeasuringScope.layout(
            this,
            placeable.width,
            placeable.height,
            PlacementBlock(this, 9, this@AnchoredDragNode, placeable),
        )
    }
}
