/*
 * Compose modifier element carrying a key predicate into a FunctionNode; update just replaces the
 * predicate on the existing node.
 */
package unnamed

private class FunctionElement(
    private val function: (Key) -> Boolean
) : ModifierNodeElement<FunctionNode>() {
    override fun create(): FunctionNode {
        val node = FunctionNode()
        node.function = function
        return node
    }

    override fun update(node: FunctionNode) {
        node.function = function
    }

    override fun hashCode(): Int = function.hashCode()

    /**
     * Equality is by lambda identity, so a newly created lambda makes the elements unequal, and
     * Compose then calls update on the existing node.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? FunctionElement ?: return false

        return function === otherModifierElement.function
    }
}
