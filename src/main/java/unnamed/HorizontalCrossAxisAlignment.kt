/*
 * Wraps a HorizontalBias as a cross-axis alignment: the offset comes from the bias aligning the
 * element within the space to distribute, and two alignments are equal when their biases are.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class HorizontalCrossAxisAlignment(
    val horizontal: HorizontalBias
) : UiUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalCrossAxisAlignment) return false

        if (horizontal != other.horizontal) return false

        return true
    }

    override fun hashCode(): Int {
        return horizontal.bias.hashCode()
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
    }

    override fun measureLayoutOffset(
        spaceToDistribute: Int,
        firstElementSize: Int,
        layoutDirection: LayoutDirection
    ): Int {
        // The element size goes first and the space second, the reverse of this method's own
        // parameter order.
        return horizontal.align(firstElementSize, spaceToDistribute, layoutDirection)
    }
}
