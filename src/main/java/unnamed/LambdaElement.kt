package unnamed

internal class LambdaElement(
    val block: Any.() -> Unit
) : ModifierNodeElement2() {

    override fun create(): ModifierNode {
        val node = LambdaNode()
        node.block = block
        return node
    }

    override fun update(node: ModifierNode) {
        (node as LambdaNode).block = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when (other) {
            is LambdaElement -> { block === other.block }
            else -> {false}
        }
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
