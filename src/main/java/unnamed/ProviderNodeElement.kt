/*
 * Modifier element that copies its header key into a ProviderNode on create and again on update.
 */
package unnamed

class ProviderNodeElement(
    private val key: AnchorNavPageHeader
) : ModifierNodeElement<ProviderNode>() {
    override fun create() = ProviderNode().apply {
        content = key
    }
    override fun update(node: ProviderNode) {
        node.content = key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderNodeElement) return false
        // Keys are compared by reference, while hashCode uses key.hashCode().
        return key === other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
