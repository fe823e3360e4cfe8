/*
 * Describes a modifier that sets a hover pointer icon: create builds a node holding the icon, and
 * update swaps the icon on an existing node. The displayed pointer is refreshed only when the node
 * is currently hovered.
 */
package unnamed

class PointerHoverIconElement(
    val icon: HoverIcon,
) : ModifierNodeElement2<PointerHoverIconNode>() {

    override fun create(): PointerHoverIconNode =
        PointerHoverIconNode(icon, null)

    override fun update(node: PointerHoverIconNode) {
        if (node.icon != icon) {
            node.icon = icon
            if (node.isHovering) {
                node.invalidatePointerIcon()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconElement) return false

        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses only icon.type plus a constant false term.
        var result = icon.type
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, " +
            "overrideDescendants=false)"
    }
}
