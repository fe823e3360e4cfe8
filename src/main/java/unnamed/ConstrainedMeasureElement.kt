/*
 * Modifier element that creates a ConstrainedMeasureNode from source; update points an existing
 * node at the current source.
 */
package unnamed

class ConstrainedMeasureElement(val source: CompletableDeferred2) : ModifierNodeElement2() {

    override fun create() = ConstrainedMeasureNode(source)

    override fun update(node: ModifierNode) {
        (node as ConstrainedMeasureNode).node = source
    }

    /**
     * Two constant -1f hashes are mixed in, so only source changes the result.
     */
    override fun hashCode(): Int =
        ((source.hashCode() * 31 + (-1f).hashCode() * 31 + (-1f).hashCode()) * 31)

    override fun equals(other: Any?): Boolean {
        return other is ConstrainedMeasureElement && other.source == source &&
                (DefaultColors.defaultColor == DefaultColors.defaultColor)
    }
}
