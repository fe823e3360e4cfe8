/*
 * Describes a border by width, brush and shape. create builds a BorderModifierNode from those
 * three values. update copies each value that differs onto an existing node and invalidates the
 * node's drawNode. equals and hashCode cover the same three values, with width compared through
 * FloatComparator.areEqual.
 */
package unnamed

class BorderModifierNodeElement(
    val width: Float,
    val brush: Brush,
    val shape: SizeMeasurer
) : ModifierNodeElement2() {

    override fun create(): ModifierNode = BorderModifierNode(width, brush, shape)

    override fun update(node: ModifierNode) {
        val borderNode = node as BorderModifierNode
        val drawParams = borderNode.drawNode
        if (!FloatComparator.areEqual(borderNode.width, this.width)) {
            borderNode.width = this.width
            drawParams.invalidate()
        }
        if (borderNode.brush != this.brush) {
            borderNode.brush = this.brush
            drawParams.invalidate()
        }
        if (borderNode.shape != this.shape) {
            borderNode.shape = this.shape
            drawParams.invalidate()
            // A shape change also calls ChangedFlags.markChanged on the node, which width and
            // brush changes do not.
            ChangedFlags.markChanged(borderNode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false
        if (!FloatComparator.areEqual(this.width, other.width)) return false
        return this.brush == other.brush && this.shape == other.shape
    }

    override fun hashCode(): Int {
        // Folds as shape + 31 * (brush + 31 * width); for example, hashes 1, 2 and 3 for width,
        // brush and shape give 3 + 31 * (2 + 31) = 1026.
        return this.shape.hashCode() +
            ((this.brush.hashCode() + (this.width.hashCode() * 31)) * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder("BorderModifierNodeElement(width=")
        sb.append(FloatComparator.format(this.width))
        sb.append(", brush=")
        sb.append(this.brush)
        sb.append(", shape=")
        sb.append(this.shape)
        sb.append(")")
        return sb.toString()
    }
}
