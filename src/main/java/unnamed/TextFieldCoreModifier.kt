/*
 * Describes a text field's core modifier node as a value of eleven inputs: create builds a fresh
 * TextFieldCoreNode from them, and update copies them onto an existing node. Before overwriting
 * anything, update records the node's previous focus, attachment and four state objects. It then
 * uses those records to decide whether to call resetCursorBlink and whether to call
 * CookieMappers.invalidateNode. It also moves the node's selection handler from the old toolbar
 * requester to the new one, and equals and hashCode cover all eleven inputs.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState

internal class TextFieldCoreModifier(
    val isFocused: Boolean,
    val isDragHovered: Boolean,
    val textLayoutState: TextLayoutState,
    val textFieldState: TextFieldState,
    val textFieldSelectionState: OwnerHolder,
    val cursorBrush: CursorBrush,
    val writeable: Boolean,
    val scrollState: ScrollStateImpl,
    val orientation: Orientation,
    val toolbarRequester: ToolbarRequester,
    val platformSelectionBehaviors: PlatformSelectionBehaviors?,
) : ModifierNodeElement2<TextFieldCoreNode>() {
    /**
     * Each value passes straight through by name; update assigns the same eleven node fields, so a
     * reused node ends up holding what a new one would.
     */
    override fun create() =
        TextFieldCoreNode(
            isFocused = isFocused,
            isDragHovered = isDragHovered,
            textLayoutState = textLayoutState,
            textFieldState = textFieldState,
            textFieldSelectionState = textFieldSelectionState,
            cursorBrush = cursorBrush,
            writeable = writeable,
            scrollState = scrollState,
            orientation = orientation,
            toolbarRequester = toolbarRequester,
            platformSelectionBehaviors = platformSelectionBehaviors,
        )

    override fun update(node: TextFieldCoreNode) {
        // These snapshots have to be read before the assignments below; read afterwards, the later
        // comparisons would always see the new values and never fire.
        val wasAttached = node.isAttached
        val wasFocused = node.isFocused
        val previousTextFieldState = node.textFieldState
        val previousTextFieldSelectionState = node.textFieldSelectionState
        val previousTextLayoutState = node.textLayoutState
        val previousScrollState = node.scrollState
        node.isFocused = isFocused
        node.isDragHovered = isDragHovered
        node.textLayoutState = textLayoutState
        node.textFieldState = textFieldState
        node.textFieldSelectionState = textFieldSelectionState
        node.cursorBrush = cursorBrush
        node.writeable = writeable
        node.scrollState = scrollState
        node.orientation = orientation
        node.toolbarRequester = toolbarRequester
        node.platformSelectionBehaviors = platformSelectionBehaviors

        // Drag hover counts as focus for the layout delegate: isFocused false with isDragHovered
        // true passes true.
        node.layoutDelegate.update(
            textFieldState = textFieldState,
            textFieldSelectionState = textFieldSelectionState,
            textLayoutState = textLayoutState,
            isFocused = isFocused || isDragHovered,
        )

        node.selectionHandler.let { handler ->
            handler.toolbarRequester.handler = null
            handler.toolbarRequester = toolbarRequester
            toolbarRequester.handler = handler

            // The requester's state follows the handler's own attachment at this moment.
            val newState =
                if (handler.isAttached) {
                    ToolbarHandlerState.Attached
                } else {
                    ToolbarHandlerState.Detached
                }
            toolbarRequester.state = newState
        }

        // A detached node keeps no running work: its own job and the one held in jobHolder are
        // both cancelled and cleared.
        if (!node.isAttached) {
            node.job?.cancel()
            node.job = null
            node.jobHolder?.let {
                // getAndSet swaps in null before cancelling, so a later pass finds nothing left to
                // cancel.
                val currentJob = it.job.getAndSet(null)
                currentJob?.cancel()
            }
        } else if (!wasFocused || previousTextFieldState != textFieldState || !wasAttached) {
            node.resetCursorBlink()
        }

        // Only the four state objects trigger this, compared with equals; a change to cursorBrush,
        // writeable, orientation, focus or toolbarRequester alone does not.
        if (
            previousTextFieldState != textFieldState ||
            previousTextLayoutState != textLayoutState ||
            previousTextFieldSelectionState != textFieldSelectionState ||
            previousScrollState != scrollState
        ) {
            CookieMappers.invalidateNode(node)
        }
    }

    /**
     * Checks the same eleven values as hashCode, so equal elements always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldCoreModifier) return false

        if (isFocused != other.isFocused) return false
        if (isDragHovered != other.isDragHovered) return false
        if (textLayoutState != other.textLayoutState) return false
        if (textFieldState != other.textFieldState) return false
        if (textFieldSelectionState != other.textFieldSelectionState) return false
        if (cursorBrush != other.cursorBrush) return false
        if (writeable != other.writeable) return false
        if (scrollState != other.scrollState) return false
        if (orientation != other.orientation) return false
        if (toolbarRequester != other.toolbarRequester) return false
        if (platformSelectionBehaviors != other.platformSelectionBehaviors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isFocused.hashCode()
        result = 31 * result + isDragHovered.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + writeable.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + toolbarRequester.hashCode()
        // A null platformSelectionBehaviors contributes 0.
        result = 31 * result + (platformSelectionBehaviors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextFieldCoreModifier(" +
            "isFocused=$isFocused, " +
            "isDragHovered=$isDragHovered, " +
            "textLayoutState=$textLayoutState, " +
            "textFieldState=$textFieldState, " +
            "textFieldSelectionState=$textFieldSelectionState, " +
            "cursorBrush=$cursorBrush, " +
            "writeable=$writeable, " +
            "scrollState=$scrollState, " +
            "orientation=$orientation, " +
            "toolbarRequester=$toolbarRequester, " +
           "platformSelectionBehaviors=$platformSelectionBehaviors)"
}
