package unnamed

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * What the focus-change callback of a clickable node (ActionReferenceAdapter kind 0) uses of its
 * node. Compose keeps these members of its AbstractClickableNode private; this tree's copy of
 * that node (left out of the build) holds them, and nothing in the build implements this.
 */
interface PressableNode {
    /** The press emitted for each key code still held down. */
    val pressedKeys: MutableLongObjectMap<PressInteraction.Press>

    /** Where presses and their cancels are emitted; null until one is needed. */
    val interactionSource: MutableInteractionSource?

    /** The press of the pointer currently down on the node, if any. */
    var dragPress: PressInteraction.Press?

    /** Creates the interaction source (and the indication that needs it) if there is none yet. */
    fun ensureInteractionSource()

    /** The node's coroutine scope, which lives while the node is attached. */
    fun nodeScope(): CoroutineScope

    /** Called once focus is lost and the presses are reset. */
    fun onSemanticsReset()
}

/**
 * The job that ends one press when the node loses focus (kind 0 a key press, kind 1 the pointer
 * press): the press's cancel is emitted on the node's interaction source.
 */
fun CancelPressLambda(node: PressableNode, press: PressInteraction.Press, unused: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    node.interactionSource?.emit(PressInteraction.Cancel(press))
}
