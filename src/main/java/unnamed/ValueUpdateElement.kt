/*
 * Modifier element keyed only by value: b reassigns the node's value and calls h1 only when the
 * value differs, and onChange takes no part in equality or hashing.
 */
package unnamed

internal class ValueUpdateElement(
    private val value: ElementValue,
    private val onChange: Function1<androidx.compose.foundation.interaction.PressInteraction.Press, Unit>,
) : zi5<ValueUpdateNode>() {
    override fun a(): ValueUpdateNode = ValueUpdateNode(value)
    override fun b(node: ValueUpdateNode) {
        if (node.value != value) {
            node.value = value
            node.h1()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? ValueUpdateElement)?.value == value
    }

    override fun hashCode(): Int = value.hashCode()
}
