/*
 * A modifier element that creates a LambdaNode holding block and, on update, swaps the current
 * block into the reused node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaElement(
    val block: Any.() -> Unit
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        val node = LambdaNode()
        node.block = block
        return node
    }

    override fun update(node: Modifier.Node) {
        (node as LambdaNode).block = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Equality is by identity of block, so a newly created lambda makes two elements unequal
        // and leads to an update of the existing node.
        return when (other) {
            is LambdaElement -> { block === other.block }
            else -> {false}
        }
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
