/*
 * Computes coordinates for every child of a totalWidth by totalHeight layout and hands each to the
 * placement scope, choosing one of two branches by whether centerRef holds an element. Both
 * branches reserve room for bottomPlaceable under the content height. They keep start and end
 * vertically centred at the two horizontal edges, and put label, center and supporting in a row
 * after start, with trailing just inside end.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

/**
 * Places the child placeables. When [centerRef] holds an element, its horizontal position is
 * interpolated between two alignments by [alignmentBias]; otherwise the children are aligned
 * vertically through [TextLayoutPolicy.verticalOffset].
 */
class PlaceChildrenBlock(
    private val centerRef: Ref.ObjectRef<gg6?>,
    private val policy: TextLayoutPolicy,
    private val availableWidth: Int,
    private val topPadding: Int,
    private val densityScope: i35,
    private val totalWidth: Int,
    private val totalHeight: Int,
    private val centerPlaceable: gg6,
    private val supportingPlaceable: gg6?,
    private val startPlaceable: gg6?,
    private val endPlaceable: gg6?,
    private val labelPlaceable: gg6?,
    private val trailingPlaceable: gg6?,
    private val leadingPlaceable: gg6,
    private val bottomPlaceable: gg6?,
    private val alignmentBias: Float
) : Function1<fg6, Unit> {

    override fun invoke(scope: fg6) {
        val placement = scope
        val element = centerRef.element
        val measurePolicy = policy
        val measureScope = densityScope
        val width = totalWidth
        val height = totalHeight
        val center = centerPlaceable
        val supporting = supportingPlaceable
        val start = startPlaceable
        val end = endPlaceable
        val label = labelPlaceable
        val trailing = trailingPlaceable
        val leading = leadingPlaceable
        val bottom = bottomPlaceable
        // With an element, it is placed first and the rows below start at contentTop; without one,
        // each row item gets its own vertical offset from the policy.
        if (element != null) {
            val elementHeight = element.b
            // Centring offset for the element: availableWidth 20 and element.b 12 give round(8 /
            // 2.0) = 4; the trailing * 1.0F changes nothing.
            val halfGap = Math.round((availableWidth - elementHeight) / 2.0F * 1.0F)
            val placedElement = centerRef.element!!
            val placedHeight = placedElement.b
            val top = topPadding
            // Rows start below the element: topPadding 8 and element.b 16 give contentTop 24.
            val contentTop = top + placedHeight
            val layoutDirection = measureScope.layoutDirection
            val alignmentSpec = measurePolicy.labelAlignment
            placement.i(leading, 0, 0)
            // The bottom placeable's b is taken off totalHeight, and the bottom placeable is later
            // placed at exactly this y.
            val contentHeight = height - (bottom?.b ?: 0)
            if (start != null) {
                // Centred in the content height: contentHeight 56 and start.b 24 give y = 16.
                placement.m(start, 0, Math.round((contentHeight - start.b) / 2.0F * 1.0F))
            }
            val bias = alignmentBias
            // The element's y is lerped between halfGap and topPadding with alignmentBias as the
            // fraction; its x is lerped between the collapsed and expanded alignments with the
            // same fraction.
            val elementY = ComposeUiUtils.lerp(halfGap, top, bias)
            // Alignments are computed in the width left after start.a and end.a, so the result is
            // shifted past whichever side item sits on the leading edge: start in Ltr, end
            // otherwise.
            val startOffset: Int = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) (start?.a ?: 0) else (end?.a ?: 0)
            placement.h(
                placedElement,
                ComposeUiUtils.lerp(
                    alignmentSpec.collapsedAlignment.align(placedElement.a, width - (start?.a ?: 0) - (end?.a ?: 0), layoutDirection) + startOffset,
                    ComposeUiUtils.expandedAlignment(alignmentSpec).align(placedElement.a, width - (start?.a ?: 0) - (end?.a ?: 0), layoutDirection) + startOffset,
                    bias
                ),
                elementY,
                0.0F
            )
            if (label != null) {
                placement.m(label, start?.a ?: 0, contentTop)
            }
            // Center and supporting share this x: start.a 48 plus label.a 30 gives 78.
            val contentStart = (start?.a ?: 0) + (label?.a ?: 0)
            placement.m(center, contentStart, contentTop)
            if (supporting != null) {
                placement.m(supporting, contentStart, contentTop)
            }
            if (trailing != null) {
                // Trailing ends where end begins: width 300, end.a 48 and trailing.a 40 give x =
                // 212.
                placement.m(trailing, width - (end?.a ?: 0) - trailing.a, contentTop)
            }
            if (end != null) {
                placement.m(end, width - end.a, Math.round((contentHeight - end.b) / 2.0F * 1.0F))
            }
            if (bottom != null) {
                placement.m(bottom, 0, contentHeight)
            }
        } else {
            val density = measureScope.a()
            placement.l(leading, 0L)
            val contentHeight = height - (bottom?.b ?: 0)
            // The policy's top padding is scaled by the value from measureScope.a() and rounded,
            // e.g. 8 times 2.5 gives 20.
            val topPaddingPx = MathUtils.roundToInt(measurePolicy.contentPadding.topPadding() * density)
            if (start != null) {
                placement.m(start, 0, Math.round((contentHeight - start.b) / 2.0F * 1.0F))
            }
            if (label != null) {
                // In this branch label, center, supporting and trailing each take their y from
                // verticalOffset with the same content height and padding, while start and end
                // stay centred.
                placement.m(label, start?.a ?: 0, TextLayoutPolicy.verticalOffset(measurePolicy, contentHeight, topPaddingPx, label))
            }
            val contentStart = (start?.a ?: 0) + (label?.a ?: 0)
            placement.m(center, contentStart, TextLayoutPolicy.verticalOffset(measurePolicy, contentHeight, topPaddingPx, center))
            if (supporting != null) {
                placement.m(supporting, contentStart, TextLayoutPolicy.verticalOffset(measurePolicy, contentHeight, topPaddingPx, supporting))
            }
            if (trailing != null) {
                placement.m(trailing, width - (end?.a ?: 0) - trailing.a, TextLayoutPolicy.verticalOffset(measurePolicy, contentHeight, topPaddingPx, trailing))
            }
            if (end != null) {
                placement.m(end, width - end.a, Math.round((contentHeight - end.b) / 2.0F * 1.0F))
            }
            if (bottom != null) {
                placement.m(bottom, 0, contentHeight)
            }
        }
    }
}
