/*
 * Describes a fixed width and height for a SizeNode. create makes a node holding both values.
 * update copies them onto an existing node, so a changed element reuses that node instead of
 * building a new one.
 */
package unnamed

 internal class SizeElement(val width: Float, val height: Float):ModifierNodeElement2<SizeNode>() {
    override fun create(): SizeNode {
        val node = SizeNode()
        node.width=width
        node.height=height
        return node
    }

    override fun update(node: SizeNode) {
        node.width=width
        node.height=height
    }

    override fun equals(other: Any?): Boolean {
        return other is SizeElement &&
            FloatComparator.equal(this.width, other.width) && FloatComparator.equal(height,other.height)
    }

    /**
     * Combines both dimensions as 31 times the width hash plus the height hash, so equally sized
     * elements hash alike.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }
}
