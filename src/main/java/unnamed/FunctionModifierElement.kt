/*
 * Modifier element whose a() builds a FunctionModifierNode holding the producer lambda and whose
 * b() writes the current producer into an existing node; two elements are equal only when they
 * hold the very same lambda instance.
 */
package unnamed

@Suppress("UnnecessaryAnnotationUseSiteTarget")
internal class FunctionModifierElement(
    @JvmField
    val producer: () -> Any?,
) : zi5<FunctionModifierNode>() {

    override fun a(): FunctionModifierNode {
        return FunctionModifierNode(producer)
    }

    override fun b(node: FunctionModifierNode) {
        node.producer = producer
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is FunctionModifierElement && other.producer === producer
    }

    override fun hashCode(): Int {
        return producer.hashCode()
    }
}
