/*
 * Routes drag-and-drop events through a tree of nested routing nodes. Each node sends an event
 * either to its own targetNode or to the descendant routing node now under the drag, which is kept
 * in dragAndDropModifierOnDescendant. onMoved repeats the hit test and sends entered and exited
 * events when that descendant changes, and onDrop and onChanged follow the same choice. onEnded
 * and onDetach clear the routing fields.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

internal class DragAndDropRoutingNode(
    val callback: ((DragAndDropEvent2) -> Unit)? = null
) : ModifierNode(), ToggleHandler2, DropEventTarget,
    SizeAwareNode, DragAndDropHost {
    var targetNode: DropEventTarget? = null
    override val traversalKey: Any
        get() = NodeKeys.DRAG_AND_DROP
    var size: Long = 0L

    // Descendant node that the drag is currently over.
    var dragAndDropModifierOnDescendant: DragAndDropRoutingNode? = null

    /**
     * Entered and changed events go to the node's own target when it has one, and only otherwise
     * to the tracked descendant.
     */
    override fun onEntered(event: DragAndDropEvent2) {
        val target = targetNode
        if (target == null) {
            dragAndDropModifierOnDescendant?.onEntered(event)
            return
        }
        target.onEntered(event)
    }

    override fun onMoved(event: DragAndDropEvent2) {
        val currentChild = dragAndDropModifierOnDescendant
        // Keeps the current child while the drag position is still inside it. Otherwise it
        // searches the attached subtree for the first routing node that contains the position,
        // giving null when none does or when this node is detached.
        val newChild: DragAndDropRoutingNode? =
            if (currentChild != null &&
                DragAndDropHitTest.contains(currentChild, DragAndDropEvents.positionOf(event))
            ) {
                currentChild
            } else {
                var firstDescendant: ToggleHandler2? = null
                if (node.isAttached) {
                    // Finds the first descendant under the drag position.
                    AnnotationUtils.traverseDescendants(this) { child ->
                        if (child is DragAndDropRoutingNode &&
                            DragAndDropHitTest.contains(child, DragAndDropEvents.positionOf(event))
                        ) {
                            firstDescendant = child
                            TraverseDescendantsAction.CancelTraversal
                        } else {
                            TraverseDescendantsAction.ContinueTraversal
                        }
                    }
                }
                firstDescendant as DragAndDropRoutingNode?
            }
        // Example: moving from this node onto child A enters and moves A, then exits this node's
        // target. Leaving A does the reverse. Switching from A to B enters B before exiting A, and
        // staying over the same node only forwards the move.
        if (newChild != null && currentChild == null) {
            newChild.onEntered(event)
            newChild.onMoved(event)
            targetNode?.onExited(event)
        } else if (newChild == null && currentChild != null) {
            val target = targetNode
            if (target != null) {
                target.onEntered(event)
                target.onMoved(event)
            }
            currentChild.onExited(event)
        } else if (newChild != currentChild) {
            if (newChild != null) {
                newChild.onEntered(event)
                newChild.onMoved(event)
            }
            currentChild?.onExited(event)
        } else if (newChild != null) {
            newChild.onMoved(event)
        } else {
            targetNode?.onMoved(event)
        }
        dragAndDropModifierOnDescendant = newChild
    }

    override fun onExited(event: DragAndDropEvent2) {
        targetNode?.onExited(event)
        if (dragAndDropModifierOnDescendant == null) {
            return
        }
        dragAndDropModifierOnDescendant?.onExited(event)
        dragAndDropModifierOnDescendant = null
    }

    /**
     * Drops go to the tracked descendant when there is one, else to the own target, and the result
     * is false when neither exists.
     */
    override fun onDrop(event: DragAndDropEvent2): Boolean {
        if (dragAndDropModifierOnDescendant == null) {
            return targetNode?.onDrop(event) ?: false
        }
        return dragAndDropModifierOnDescendant?.onDrop(event) ?: false
    }

    /**
     * Clears targetNode and the tracked descendant on this node and on every descendant routing
     * node, ending each target first, so the next drag starts with no routing state.
     */
    override fun onEnded(event: DragAndDropEvent2) {
        // Applied to this node first, then to its descendants.
        val endAction: (ToggleHandler2) -> TraverseDescendantsAction = { visited ->
            if (visited is DragAndDropRoutingNode) {
                visited.targetNode?.onEnded(event)
                visited.targetNode = null
                visited.dragAndDropModifierOnDescendant = null
            }
            TraverseDescendantsAction.ContinueTraversal
        }
        if (endAction(this) != TraverseDescendantsAction.ContinueTraversal) {
            return
        }
        AnnotationUtils.traverseDescendants(this, endAction)
    }

    override fun onChanged(event: DragAndDropEvent2) {
        val target = targetNode
        if (target == null) {
            dragAndDropModifierOnDescendant?.onChanged(event)
            return
        }
        target.onChanged(event)
    }

    override fun onRemeasured(size: Long) {
        this.size = size
    }

    override fun onDetach() {
        targetNode = null
        dragAndDropModifierOnDescendant = null
    }
}
