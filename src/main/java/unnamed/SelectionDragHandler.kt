/*
 * Computes the cursor rectangle at the selection end and publishes it to a forwarder's bounds; it
 * does nothing when disabled. The rect is taken in local coordinates, its top-left corner is
 * converted to root coordinates, and its width and height are carried over unchanged.
 */
package unnamed

internal object SelectionDragHandler {

    fun handleDrag(
        state: ItemConsumer,
        calculator: KeyCalculator,
        holder: ItemHolder,
        signal: Signal,
        forwarder: StateGuardedForwarder,
        enabled: Boolean,
        accessor: SelectionAccessor,
    ) {
        if (enabled) {
            val offset = accessor.mapOffset(DurationValue.getEnd(state.selection))
            val cursorRect: HashKeys =
                if (offset >= holder.input.content.text.length) {
                    if (offset != 0) {
                        holder.getCursorRect(offset - 1)
                    } else {
                        // Empty text: fallback rect built from the measured size
                        val size = measureSize(calculator.style, calculator.density, calculator.resolver)
                        HashKeys(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                } else {
                    holder.getCursorRect(offset)
                }
            val top = cursorRect.top
            val left = cursorRect.left
            // Offsets and sizes are packed as two float bit patterns in one Long
            val rootPosition: Long = signal.localToRoot(
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
            )
            val x: Float = Float.fromBits((rootPosition shr 32).toInt())
            val y: Float = Float.fromBits((rootPosition and 0xffffffffL).toInt())
            val position: Long = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
            val width = cursorRect.right - left
            val height = cursorRect.bottom - top
            val size: Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val rect = rectOf(position, size)
            // Bounds are written only while this forwarder is the owner's active one.
            if (forwarder.owner.active.get() == forwarder) {
                forwarder.bounds.setValue(rect)
            }
        }
    }
}
