/*
 * Places content on the cross axis by a vertical alignment, whatever the layout direction; the
 * hash depends only on the bias.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

data class VerticalCrossAxisAlignment(val vertical : VerticalAlignment) : ColorConverter<Int>() {

    override fun hashCode(): Int = vertical.bias.hashCode()

    override fun measureLayoutOffset(
        slotSize: Int,
        measuredSize: Int,
        layoutDirection: LayoutDirection
    ): Int = vertical.align(measuredSize, slotSize)
}
