/*
 * Describes a scroll modifier as four immutable settings and copies them onto a ScrollableNode.
 * create builds a fresh node, while update overwrites all four fields on an existing one, so the
 * node always ends up with the latest element's values.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class ScrollableElement(
    val state: ScrollableState,
    val flingBehavior: FlingBehavior,
    val reverseDirection: Boolean,
    val orientation: Orientation,
) : ModifierNodeElement2<ScrollableNode>() {
    override fun create(): ScrollableNode {
        val apply = ScrollableNode()
        apply.state = state
        apply.flingBehavior = flingBehavior
        apply.reverseDirection = reverseDirection
        apply.orientation = orientation
        return apply
    }

    override fun update(node: ScrollableNode) {
        node.state = state
        node.flingBehavior = flingBehavior
        node.reverseDirection = reverseDirection
        node.orientation = orientation
    }

    /**
     * All four settings are compared, the same ones hashCode mixes in, so two elements built from
     * equal settings count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ScrollableElement &&
            state == other.state &&
            flingBehavior == other.flingBehavior &&
            reverseDirection == other.reverseDirection &&
            orientation == other.orientation
    }

    /**
     * Each step multiplies the running result by 31 before the next field is added, and the
     * reverseDirection flag is folded in through HashUtils.combineWithFlag.
     */
    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = HashUtils.combineWithFlag((flingBehavior.hashCode() + result) * 31, 31, reverseDirection)
        return orientation.hashCode() + result
    }
}
