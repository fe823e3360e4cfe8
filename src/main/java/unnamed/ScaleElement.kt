/*
 * Describes a modifier holding a scale value and an enabled flag. create builds a ScaleNode with
 * both, update copies them onto an existing node, and equals and hashCode compare only these two
 * fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ScaleElement(
    private val value: Float,
    private val enabled: Boolean
) : ModifierNodeElement<ScaleNode>() {

    override fun create(): ScaleNode {
        val node = ScaleNode()
        node.value = value
        node.enabled = enabled
        return node
    }

    override fun update(node: ScaleNode) {
        node.value = value
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleElement) return false

        return value == other.value && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
