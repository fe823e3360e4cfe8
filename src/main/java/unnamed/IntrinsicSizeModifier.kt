package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.platform.InspectorInfo

/**
 * Element that creates and updates an [IntrinsicSizeNode] for the given [size],
 * always with incoming constraints enforced.
 *
 * @param size the [IntrinsicSize] applied to the node
 * @param propertyInit inspector callback; not used for equality
 */
private class IntrinsicSizeModifier(
    val size: IntrinsicSize,
    val propertyInit: (InspectorInfo) -> Unit,
) : NodeElement<IntrinsicSizeNode>() {

    override fun create(): IntrinsicSizeNode {
        val node = IntrinsicSizeNode()
        node.size = size
        // This is set in both create and update, so a reused node always ends with incoming
        // constraints enforced.
        node.enforceIncoming = true
        return node
    }

    override fun update(node: IntrinsicSizeNode) {
        node.size = size
        node.enforceIncoming = true
    }

    /**
     * Only compares [size]; [propertyInit] is not included in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // propertyInit is ignored, so elements with equal size compare equal even with different
        // inspector callbacks.
        val otherElement = other as? IntrinsicSizeModifier ?: return false
        return this.size == otherElement.size
    }

    override fun hashCode(): Int {
        // The constant true flag is folded in, e.g. size.hashCode() * 31 + 1231, keeping the hash
        // consistent with equals, which uses only size.
        var result = size.hashCode()
        result *= 31
        result += true.hashCode()
        return result
    }
}
