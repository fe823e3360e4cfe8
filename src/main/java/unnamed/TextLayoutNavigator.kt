/*
 * Computes text ranges one visible page below or above an offset. The page height is the rounded
 * height of node's bounds, and layoutResult's layout maps offsets and vertical positions to lines.
 * computeSpan reaches forward and computeOffset reaches backward; both pass their far end through
 * adjustToLineBoundary before fillRange builds the result. Both return null on empty text, on an
 * out-of-range offset, or when reading the bounds throws IllegalStateException. layoutResult and
 * node are lateinit and must be set before either method is called.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlin.math.roundToInt

class TextLayoutNavigator : ListItem() {
    lateinit var layoutResult: ItemHolder
    lateinit var node: BoundsNode

    override fun computeSpan(i: Int): IntArray? {
        if (this.text.isEmpty() || i >= this.text.length) {
            return null
        }
        val width =
            try {
                val bounds = node.bounds()
                (bounds.bottom - bounds.top).roundToInt()
            } catch (e: IllegalStateException) {
                return null
            }

        val startOffset = if (i > 0) i else 0
        val startLine = layoutResult.layout.lineForOffset(startOffset)
        val y = layoutResult.layout.lineTop(startLine) + width
        val end: Int =
            (
                if (y < layoutResult.layout.lineTop(layoutResult.layout.lineCount - 1)) {
                    layoutResult.layout.lineForVertical(y)
                } else {
                    layoutResult.layout.lineCount
                }
            ) - 1
        return fillRange(startOffset, end.adjustToLineBoundary(ltrDirection) + 1)
    }

    override fun computeOffset(i: Int): IntArray? {
        if (this.text.isEmpty() || i <= 0) {
            return null
        }
        val width =
            try {
                val bounds = node.bounds()
                (bounds.bottom - bounds.top).roundToInt()
            } catch (e: IllegalStateException) {
                return null
            }

        val startOffset = if (i < text.length) i else text.length
        val startLine = layoutResult.layout.lineForOffset(startOffset)
        val y = layoutResult.layout.lineTop(startLine) - width
        val start =
            if (y > 0) {
                layoutResult.layout.lineForVertical(y)
            } else {
                0
            }
        return fillRange(
            if (startOffset == text.length && start < startLine) {
                start + 1
            } else {
                start
            }.adjustToLineBoundary(rtlDirection),
            startOffset,
        )
    }

    fun Int.adjustToLineBoundary(direction: ResolvedTextDirection): Int {
        // If the given direction differs from the paragraph's direction, this returns lineStart;
        // otherwise it returns lineEnd minus 1.
        val lineForOffset = layoutResult.lineStart(this)
        val lineDirection = layoutResult.paragraphDirection(lineForOffset)
        return if (direction != lineDirection) {
            layoutResult.lineStart(this)
        } else {
            ItemHolder.lineEnd(layoutResult, this) - 1
        }
    }

    companion object {
        val rtlDirection: ResolvedTextDirection = ResolvedTextDirection.Rtl
        val ltrDirection: ResolvedTextDirection = ResolvedTextDirection.Ltr
        var instance: TextLayoutNavigator? = null
    }
}
