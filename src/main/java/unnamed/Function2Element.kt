/*
 * Compose modifier element that builds a Function2Node holding a two-argument predicate and, only
 * at creation, wires a CallbackNode to it through NodeCallback.
 */
package unnamed

private class Function2Element(
	private val function: (Any?, Any?) -> Boolean
) : ModifierNodeElement<Function2Node>() {
	override fun create(): Function2Node {
		val node = Function2Node()
		node.function = function
		val callback = NodeCallback(node, 2)
		val callbackNode = CallbackNode()
		callbackNode.callback = callback
		node.g1(callbackNode)
		return node
	}

	/**
	 * Only the predicate is swapped on reuse; the callback node attached in create stays on the
	 * node.
	 */
	override fun update(node: Function2Node) {
		node.function = function
	}

	override fun hashCode(): Int = function.hashCode()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		val otherModifierElement = other as? Function2Element ?: return false

		return function === otherModifierElement.function
	}
}
