/*
 * Drag handler for a text selection handle. It adds each drag delta to a running total, moves the
 * handle to the initial offset plus that total, and maps the handle position to a character
 * offset. The dragged end takes that offset while the other end keeps the current selection's
 * value, and the resulting range is applied to the text field state.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import kotlin.jvm.internal.Ref

class SelectionDragCallback(
    private val accumulatedDrag: Ref.LongRef,
    private val state: OwnerHolder,
    private val handle: Handle,
    private val initialOffset: Ref.LongRef,
    private val isStartHandle: Boolean
) : Function2<PointerInputChange, LongValueHolder, Unit> {
    override fun invoke(p1: PointerInputChange, p2: LongValueHolder) {
        val dragAmount = p2.packedValue
        accumulatedDrag.element = LongValueHolder.plus(accumulatedDrag.element, dragAmount)

        val manager = state.layoutManager
        val textFieldState = state.textFieldState
        val document = manager.layoutResult()
        
        // Without a layout the drag is only accumulated.
        if (document == null) return

        val layout = document.paragraphs
        val currentOffset = LongValueHolder.plus(initialOffset.element, accumulatedDrag.element)
        
        state.updateHandleDragging(handle, currentOffset)

        val currentStart = if (isStartHandle) {
            layout.offsetForPosition(state.handleDragPosition())
        } else {
            (textFieldState.currentValue().selection shr 32).toInt()
        }

        val currentEnd = if (isStartHandle) {
            (textFieldState.currentValue().selection and 0xffffffffL).toInt()
        } else {
            layout.offsetForPosition(state.handleDragPosition())
        }

        val oldRange = textFieldState.currentValue().selection

        val newRange = state.updateSelection(
            textFieldState.currentValue(),
            currentStart,
            currentEnd,
            isStartHandle,
            SelectionAdjustments.defaultAdjustment,
            false,
            false
        ) {}

        // The new range is dropped only when it would collapse a selection that was not collapsed:
        // old (2,5) with new (4,4) is skipped, while old (3,3) with new (3,3) is applied.
        if (TextRange.collapsed(oldRange) || !TextRange.collapsed(newRange)) {
            textFieldState.applySelection(newRange)
        }
    }
}
