/*
 * Declares a Compose modifier element whose node's alpha is set to 1.0f on create and on update,
 * whatever the block holds. Any two instances compare equal and share one constant hash code.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class AlphaModifierElement(
    val block: Function1<*, *>
) : ModifierNodeElement<AlphaNode>() {

    override fun create(): AlphaNode = AlphaNode().apply {
        alpha = 1.0f
    }

    override fun update(node: AlphaNode) {
        node.alpha = 1.0f
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if ((other as? AlphaModifierElement) == null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = 1.0f.hashCode() * 31
        return false.hashCode() + result
    }
}
