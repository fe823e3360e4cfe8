/*
 * A modifier element that creates an OffsetPxNode with the offset function and rtlAware set to
 * true. On update it stores both again, and it first marks the node dirty when either one differs.
 */
package unnamed

internal class OffsetPxElement(
    val offset: (Any?) -> Any?,
    inspectorInfo: OffsetInspectorInfo
) : ModifierNodeElement2() {

    override fun create(): ModifierNode {
        val node = OffsetPxNode()
        node.offset = offset
        node.rtlAware = true
        return node
    }

    override fun update(node: ModifierNode) {
        node as OffsetPxNode

        // The comparison is by reference, so a new lambda with identical behavior still marks the
        // node dirty.
        if (node.offset !== offset || !node.rtlAware) {
            val it = LayoutUtils.nodeOf(node)
            it.markDirty(false)
        }

        node.offset = offset
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        val that = other as? OffsetPxElement
          ?: return false
        // Only the identity of offset counts here; rtlAware is constant, and inspectorInfo takes
        // no part.
        return this.offset === that.offset
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=" + offset + ", rtlAware=true)"
    }
}
