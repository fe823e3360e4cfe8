/*
 * Places the already-measured pieces of one element layout. The top item goes at the origin and
 * the footer goes under the remaining space. Side items are centered in that space, and the
 * prefix, label, trailing and suffix items take their y from ElementLayoutHelper.getOffset. The
 * element in elementRef is blended by bias between a centered spot and one whose y is minus half
 * its height.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Places the measured items of an [ElementLayoutHelper] layout; [bias] moves the element
 * between its two positions.
 */
class PlaceableLayoutAction(
    val owner: ElementLayoutHelper,
    val width: Int,
    val height: Int,
    val startItem: Placeable?,
    val endItem: Placeable?,
    val prefixItem: Placeable?,
    val suffixItem: Placeable?,
    val labelItem: Placeable,
    val elementRef: Ref.ObjectRef<Placeable?>,
    val trailingItem: Placeable?,
    val topItem: Placeable,
    val footerItem: Placeable?,
    val measureScope: MeasureScope,
    val bias: Float,
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        val elementPlaceable = elementRef.element

        val density = measureScope.density
        val layoutDirection = measureScope.layoutDirection
        val horizontalSpacing = with(measureScope) { owner.horizontalIconPadding.toPx() }
        val b = owner.alignment
        val d = owner.contentPadding
        with(scope) {
            topItem.place(0, 0)
            // The space above the footer is width minus the footer's height, or all of width when
            // there is no footer. Items are centered in it, and the footer is placed at its
            // bottom.
            val headerBottomItemWidth = footerItem?.height ?: 0
            val offsetHorizontal = width - headerBottomItemWidth
            val elementHeightDp = d.calculateTopPadding()
            // The top content padding, converted from dp to whole pixels and passed to every
            // getOffset call.
            val elementHeight = (elementHeightDp * density).roundToInt()

            // Centered vertically: with 56 px of space and a 24 px item, y = (56 - 24) / 2 = 16.
            startItem?.placeRelative(0, ((offsetHorizontal - startItem.height) / 2f * 1f).roundToInt())
            if (elementPlaceable != null) {
                val yCenter = ((offsetHorizontal - elementPlaceable.height) / 2f * 1f).roundToInt()
                // With 56 px of space and a 20 px element, y is 18 at bias 0 and -10 at bias 1. At
                // bias 0.5 it is 18 + round(-28 * 0.5) = 4.
                val offVerticalForLabels = lerp(start = yCenter, stop = -(elementPlaceable.height / 2), fraction = bias)
                val startPadding = getStartPadding(d, layoutDirection) * density
                val endPadding = getEndPadding(d, layoutDirection) * density
                // Beside an item the padding shrinks by the spacing, but never below zero
                val startContentPadding = if (startItem == null) startPadding
                else startItem.width + (startPadding - horizontalSpacing).coerceAtLeast(0F)
                // For example, a 48 px end item with 16 px padding and 12 px spacing gives 48 + 4
                // = 52.
                val endContentPadding = if (endItem == null) endPadding
                else endItem.width + (endPadding - horizontalSpacing).coerceAtLeast(0F)
                // placeWithLayer does not mirror for right-to-left, so the left offset is picked
                // by hand: in Rtl the end padding sits on the left.
                val x = if (layoutDirection == LayoutDirection.Ltr) startPadding else endPadding
                val xLabels = if (layoutDirection == LayoutDirection.Ltr) startContentPadding else endContentPadding
                // The start value aligns within the room between both content paddings, and the
                // stop value aligns within the plain paddings using the resolved alignment. Both
                // take height as the full horizontal extent.
                val offHorizontal = lerp(
                    start = (b.start.align(
                        elementPlaceable.width,
                        height - (startContentPadding + endContentPadding).roundToInt(),
                        layoutDirection
                    ) + xLabels),
                    stop = (resolveAlignment(b).align(
                        elementPlaceable.width,
                        height - (startPadding + endPadding).roundToInt(),
                        layoutDirection
                    ) + x),
                    fraction = bias
                )
                elementPlaceable.placeWithLayer(offHorizontal.roundToInt(), offVerticalForLabels, 0f)
            }
            prefixItem?.let {
                prefixItem.placeRelative(
                    (startItem?.width ?: 0),
                    ElementLayoutHelper.getOffset(0, owner, offsetHorizontal, elementHeight, elementPlaceable, prefixItem)
                )
            }

            // The label and the trailing item share one x, right after the start item and the
            // prefix.
            labelItem.placeRelative(
                (startItem?.width ?: 0) + (prefixItem?.width ?: 0),
                ElementLayoutHelper.getOffset(0, owner, offsetHorizontal, elementHeight, elementPlaceable, labelItem)
            )
            trailingItem?.let {
                trailingItem.placeRelative(
                    (startItem?.width ?: 0) + (prefixItem?.width ?: 0),
                    ElementLayoutHelper.getOffset(0, owner, offsetHorizontal, elementHeight, elementPlaceable, trailingItem)
                )
            }
            suffixItem?.let {
                // The suffix ends where the end item begins, with height as the right edge.
                suffixItem.placeRelative(
                    height - (endItem?.width ?: 0) - suffixItem.width,
                    ElementLayoutHelper.getOffset(0, owner, offsetHorizontal, elementHeight, elementPlaceable, suffixItem)
                )
            }
            endItem?.placeRelative(
                height - endItem.width,
                ((offsetHorizontal - endItem.height) / 2f * 1f).roundToInt()
            )
            footerItem?.placeRelative(0, offsetHorizontal)
        }
    }
}
