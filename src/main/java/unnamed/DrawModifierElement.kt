/*
 * Modifier element that builds a DrawNode from color and brush; update always copies the color and
 * invalidates the node, but marks it changed only when the brush differs.
 */
package unnamed

class DrawModifierElement(
    val color: Long,
    val brush: SizeMeasurer,
    val onDraw: (Any?) -> Unit
) : ModifierNodeElement2() {

    val alpha: Float = 1f

    override fun create(): DrawNode {
        val node = DrawNode()
        node.color = color
        node.brush = brush
        // two NaN floats packed into one Long
        node.size = 9205357640488583168L
        return node
    }

    override fun update(node: ModifierNode) {
        var it = node as DrawNode
        it.color = color
        if (it.brush != brush) {
            it.brush = brush
            // A color-only update skips this flag, but the node is still invalidated below.
            ChangedFlags.markChanged(it)
        }
        UiUtils.invalidateNode(it)
    }

    // 961 = 31 * 31: the null component between color and alpha adds nothing
    override fun hashCode(): Int =
        ProviderHelper.hashCombine(color.hashCode() * 961, alpha, 31) + brush.hashCode()

    /**
     * Equality checks the raw color, the fixed alpha and the brush; onDraw takes no part in it.
     */
    override fun equals(other: Any?): Boolean {
        val other = other as? DrawModifierElement
        return other != null &&
                ColorOps.compareRaw(color, other.color) &&
                (null == null) &&
                alpha == other.alpha &&
                brush == other.brush
    }
}
