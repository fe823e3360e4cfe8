/*
 * Builds a BoundsNode for the target list and, on update, removes the node from its old holder's
 * listeners, adds it to the new target's and records that target as its holder.
 */
package unnamed

private class BoundsNodeElement(
    val target: SuspendCallbackList?,
) : NodeElement<BoundsNode>() {
    override fun create(): BoundsNode {
        return BoundsNode(target)
    }

    override fun update(node: BoundsNode) {
        node.holder?.listeners?.remove(node)
        target?.listeners?.add(node)
        node.holder = target
    }

    override fun hashCode(): Int =
        target.hashCode()

    override fun equals(other: Any?): Boolean {
        return this === other || other is BoundsNodeElement &&
                target == other.target
    }
}
