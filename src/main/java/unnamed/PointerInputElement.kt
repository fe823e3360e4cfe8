/*
 * A modifier element that builds a PointerInputNode from two keys and a handler. On update it
 * copies the new keys and handler into the reused node, and it first calls invalidateInput when
 * either key or the handler's class has changed.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(
    val key: Any?,
    val extraKey: Any? = null,
    val pointerInputHandler: PointerInputEventHandler
) : ModifierNodeElement2() {

    override fun create(): ModifierNode {
        return PointerInputNode(key, extraKey, pointerInputHandler)
    }

    override fun update(node: ModifierNode) {
        node as PointerInputNode

        var reset = (node.key != key)

        node.key = key

        if (node.extraKey != extraKey) {
            reset = true
        }

        node.extraKey = extraKey
        // Only the class is checked, so a new handler instance of the same class, such as a
        // recreated lambda, is swapped in without a call to invalidateInput.
        if (node.pointerInputHandler.javaClass != pointerInputHandler.javaClass) {
            reset = true
        }

        if (reset) {
            node.invalidateInput()
        }

        node.pointerInputHandler = pointerInputHandler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        val that = other as? PointerInputElement
          ?: return false

        return this.key  == that.key
                && this.extraKey == that.extraKey
                && this.pointerInputHandler === that.pointerInputHandler
    }

    override fun hashCode(): Int {
        // A null key hashes to 0 through Kotlin's nullable hashCode extension; the extra factor of
        // 31 below still keeps hashing consistent with equals.
        var result = key.hashCode()
        result = 31 * result + extraKey.hashCode()
        result = 31 * 31 * result + pointerInputHandler.hashCode()
        return result
    }
}
