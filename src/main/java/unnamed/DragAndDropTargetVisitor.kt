/*
 * Visits each traversable node when a drag and drop session starts, asking enabled targets through
 * their o callback whether they take part. A target that accepts gets the result stored in q and
 * is added to the b collection of the manager reached from targetNode. hasTarget records whether
 * any target accepted.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DragAndDropTargetVisitor(
    val rootNode: x22,
    val targetNode: e32,
    val hasTarget: Ref.BooleanRef,
) : Lambda<TraversableNode.Companion.TraverseDescendantsAction>(1),
    Function1<Any, TraversableNode.Companion.TraverseDescendantsAction> {
    override fun invoke(
        node: Any
    ): TraversableNode.Companion.TraverseDescendantsAction {
        val target = node as e32
        // When n is false, the whole subtree below this node is skipped, not only the node itself.
        if (!target.n) {
            return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }

        if (target.q != null) {
            an3.c("DragAndDropTarget self reference must be null at the start of a drag and drop session")
        }
        val onStarted = target.o
        val
            acceptDropResult =
            if (
                onStarted != null
            )
                onStarted.invoke(rootNode) as g32
            else null
        // q is written even when the result is null, so a target that does not accept holds no
        // result.
        target.q = acceptDropResult
        var hasMatch = false
        if (acceptDropResult != null) {
            hasMatch = true
        }
        if (hasMatch) {
            ((lv1.h(targetNode) as tj).dragAndDropManager as hl).b.add(target)
        }
        // OR keeps an earlier match: with three targets where only the second accepts, the flag
        // turns true there and stays true.
        hasTarget.element = hasTarget.element or hasMatch
        return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
    }
}
