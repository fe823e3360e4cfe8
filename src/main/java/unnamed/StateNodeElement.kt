package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

class StateNodeElement(val state: NodeState) : ModifierNodeElement() {
  override fun create(): Modifier.Node {
    return StateNode(this.state)
  }

  override fun update(node: Modifier.Node) {
    node as StateNode
  }

  override fun hashCode(): Int {
    return state.hashCode()
  }

  /**
   * Equality is by identity, so elements sharing a state hash alike but never compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return other === this
  }
}
