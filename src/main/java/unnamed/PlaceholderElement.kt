package unnamed

object PlaceholderElement : ModifierNodeElement2() {

    override fun create(): ModifierNode {
        return PlaceholderNode()
    }

    override fun update(node: ModifierNode) {}

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * This is a singleton with identity equality, so a constant hash suffices.
     */
    override fun hashCode(): Int {
        return 1739042953
    }
}
