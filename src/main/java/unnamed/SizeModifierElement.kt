/*
 * Modifier element that creates a SizeModifierNode from a Chooser. On update it resolves the
 * chooser for the node's layout direction, then passes the resolved size and the current density
 * to the node. It then refreshes the node's min size state and invalidates measurement. Equality
 * and hashing depend on size alone.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class SizeModifierElement(
    val size: Chooser,
) : zi5<SizeModifierNode>() {
    override fun a() = SizeModifierNode(size)

    override fun b(node: SizeModifierNode) {
        val layoutDirection: LayoutDirection = NodeLookups.requireLayoutNode(node).layoutDirection
        val resolved = DirectionResolver.resolve(size, layoutDirection)
        node.updateSize(resolved, NodeLocals.currentValueOf(node, UiLocals.localDensity) as DensityScale)
        // The node must already hold a min size state; without one, the update throws an illegal
        // state error instead of skipping.
        val minSizeState = node.minSizeState ?: throw ErrorFactory.illegalState("Min size state is not set.")
        MinSizeState.update(minSizeState, null, null, resolved, 23)
        NodeInvalidation.invalidateMeasurement(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeModifierElement) return false
        return size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
