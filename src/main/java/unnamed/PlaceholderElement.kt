/*
 * A singleton modifier element that creates a fresh PlaceholderNode each time and has nothing to
 * update.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

object PlaceholderElement : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        return PlaceholderNode()
    }

    override fun update(node: Modifier.Node) {}

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * A fixed hash suits identity equality, since the singleton is the only object equal to
     * itself.
     */
    override fun hashCode(): Int {
        return 1739042953
    }
}
