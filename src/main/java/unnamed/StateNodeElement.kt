/*
 * Modifier element that creates a StateNode holding its state. Update only casts the node, and
 * equality is by identity.
 */
package unnamed

class StateNodeElement(val state: NodeState) : ModifierNodeElement() {
  override fun create(): ModifierNode {
    return StateNode(this.state)
  }

  override fun update(node: ModifierNode) {
    node as StateNode
  }

  override fun hashCode(): Int {
    return state.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    return other === this
  }
}
