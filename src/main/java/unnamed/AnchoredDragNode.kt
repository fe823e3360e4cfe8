package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier.Node as NodeBase
import androidx.compose.ui.layout.MeasureResult as MeasuredLayout
import androidx.compose.ui.layout.MeasureScope as MeasuringScope
import androidx.compose.ui.node.LayoutModifierNode as MeasuringNode
import androidx.compose.ui.unit.Constraints as PackedConstraints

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
            state.updateAnchors(anchors, target)
        }
        skipNextMeasure = isLookingAhead() || skipNextMeasure
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = PlacementBlock(this, 9, this@AnchoredDragNode, placeable),
        )
    }
}

// The names InvokeDispatcher's kind 9 reads of the node, and the node's placement block (kept with the
// node: each needs the node and InvokeDispatcher, which come into the build together).

/** The node's state. */
val AnchoredDragNode.state: AnchorState get() = anchorState

/** What gives the node's anchors. */
val AnchoredDragNode.anchors: AnchorsCalculator get() = measureFunction

/** The node's placement block: InvokeDispatcher's kind 9 over the scope, the node and its placeable. */
fun PlacementBlock(scope: androidx.compose.ui.layout.MeasureScope, kind: Int, node: AnchoredDragNode, placeable: androidx.compose.ui.layout.Placeable):
    androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit = { InvokeDispatcher(scope, kind, node, placeable).invoke(this) }
