/*
 * Modifier element that creates an ng3 node holding value and, on update, pushes a new value into
 * the existing node.
 */
package unnamed

private class ValueNodeElement(val value: mm5) : ModifierNodeElement2<ModifierNode>() {
    override fun create(): ModifierNode {
        return ng3().apply {
            this.o = value
        }
    }

    override fun update(node: ModifierNode) {
        val node: ng3 = node as ng3
        // i1 runs before the assignment, so it still sees the old value; equal values skip both
        // steps.
        if (node.o != value) {
            node.i1()
            node.o = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode() * 31
    }

}
