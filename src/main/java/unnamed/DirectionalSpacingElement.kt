/*
 * Carries a direction and a spacing value for a DirectionalSpacingNode. create builds a node with
 * both set, and update copies both onto an existing node. Equality and hash both cover the same
 * two fields, so two elements with the same pair compare equal and hash alike.
 */
package unnamed

import androidx.compose.foundation.layout.Direction

private class DirectionalSpacingElement(
    val direction: Direction,
    val spacing: Float
) : NodeElement<DirectionalSpacingNode>() {
    override fun create(): DirectionalSpacingNode {
        return DirectionalSpacingNode().also {
            it.direction = direction
            it.spacing = spacing
        }
    }

    override fun update(node: DirectionalSpacingNode) {
        node.direction = direction
        node.spacing = spacing
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DirectionalSpacingElement) return false

        if (direction != other.direction) return false
        if (spacing != other.spacing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + spacing.hashCode()
        return result
    }
}
