/*
 * Layout policy for a top bar whose children are found by the jm9.y tags navigationIcon,
 * actionIcons and title. g and i return the larger of spacing's C0 value and the biggest per-child
 * result, while e and a add up the per-child results. d gives the title the width left over from
 * the other two children. It then builds the result with a TopBarPlacementBlock holding every
 * measured piece, and throws through ErrorReporter2 if a tag is missing.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import kotlin.math.max

class TopBarMeasurePolicy(
    private val titleInset: FloatSupplier,
    private val spacing: Float,
) : MeasurePolicy {

    override fun g(kr: kr3, list: List<z25>, i: Int): Int {
        val spacingPx = kr.C0(spacing)
        // With no children the spacing value is returned, floored at 0, so a C0 result of -3 gives
        // 0.
        if (list.isEmpty()) {
            return max(spacingPx, 0)
        }
        // The first child seeds the maximum, so the loop starts at 1. Example: results 10, 24 and
        // 18 with spacing 16 give max(16, 24) = 24. i below does the same over O(i).
        var maxHeight = list[0].c(i)
        for (index in 1 until list.size) {
            val height = list[index].c(i)
            if (maxHeight < height) {
                maxHeight = height
            }
        }
        return max(spacingPx, maxHeight)
    }

    override fun i(kr: kr3, list: List<z25>, i: Int): Int {
        val spacingPx = kr.C0(spacing)
        if (list.isEmpty()) {
            return max(spacingPx, 0)
        }
        var maxWidth = list[0].O(i)
        for (index in 1 until list.size) {
            val width = list[index].O(i)
            if (maxWidth < width) {
                maxWidth = width
            }
        }
        return max(spacingPx, maxWidth)
    }

    // Measures the navigation icon, the action icons and the title (in that order) and places them.
    override fun d(i: i35, list: List<z25>, l: Long): h35 {
        // height keeps 0 if the bounded case below produces a negative sum.
        var height = 0
        for (navigationIndex in list.indices) {
            val navigationMeasurable = list[navigationIndex]
            // The loops nest, so each tag is searched only after the previous one is found, and
            // the first child with that tag is used. If a tag is never found, its loop ends and
            // the matching throw after it runs.
            if (jm9.y(navigationMeasurable) == "navigationIcon") {
                val navigationPlaceable = navigationMeasurable.t(jf1.a(l, 0, 0, 0, 0, 14))
                for (actionIndex in list.indices) {
                    val actionMeasurable = list[actionIndex]
                    if (jm9.y(actionMeasurable) == "actionIcons") {
                        val actionPlaceable = actionMeasurable.t(jf1.a(l, 0, 0, 0, 0, 14))
                        var titleMaxWidth: Int
                        // When jf1.h(l) is Int.MAX_VALUE, the title gets that value unchanged.
                        // Otherwise it gets what navigation and actions leave, floored at 0.
                        // Example: 360 - 48 - 96 = 216, while 100 - 48 - 96 = -44 becomes 0.
                        if (jf1.h(l) == Int.MAX_VALUE) {
                            titleMaxWidth = jf1.h(l)
                        } else {
                            titleMaxWidth = jf1.h(l) - navigationPlaceable.a - actionPlaceable.a
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0
                            }
                        }
                        for (titleIndex in list.indices) {
                            val titleMeasurable = list[titleIndex]
                            if (jm9.y(titleMeasurable) == "title") {
                                val titlePlaceable = titleMeasurable.t(jf1.a(l, 0, titleMaxWidth, 0, 0, 12))
                                val baselineLine = mh.b
                                // A P result of Int.MIN_VALUE counts as no baseline and becomes 0.
                                // A NaN inset below likewise counts as 0.
                                val titleBaseline = if (titlePlaceable.P(baselineLine) != Int.MIN_VALUE) titlePlaceable.P(baselineLine) else 0
                                val inset = titleInset.invoke()
                                val insetPx = if (inset.isNaN()) 0 else v25.b(inset)
                                val maxHeight = max(i.C0(this.spacing), titlePlaceable.b)
                                // When jf1.g(l) is Int.MAX_VALUE, height is maxHeight alone.
                                // Otherwise it is insetPx + maxHeight, kept only if non-negative.
                                // Example: maxHeight 64 and insetPx -80 give -16, so height stays
                                // 0.
                                if (jf1.g(l) == Int.MAX_VALUE) {
                                    height = maxHeight
                                } else {
                                    val totalHeight = insetPx + maxHeight
                                    if (totalHeight >= 0) {
                                        height = totalHeight
                                    }
                                }
                                return i35.l0(
                                    i, jf1.h(l), height, TopBarPlacementBlock(
                                        navigationPlaceable, height, titlePlaceable, actionPlaceable, l, i, this, titleBaseline, maxHeight
                                    )
                                )
                            }
                        }
                        // No child is tagged title.
                        ErrorReporter2.throwNoSuchElement("Collection contains no element matching the predicate.")
                    }
                }
                // No child is tagged actionIcons.
                ErrorReporter2.throwNoSuchElement("Collection contains no element matching the predicate.")
            }
        }
        // No child is tagged navigationIcon.
        ErrorReporter2.throwNoSuchElement("Collection contains no element matching the predicate.")
    }

    override fun e(kr: kr3, list: List<z25>, i: Int): Int {
        var height = 0
        // Adds o(i) over all children, so an empty list gives 0. Unlike g, spacing plays no part.
        // a below sums q(i) the same way.
        for (measurable in list) {
            height += measurable.o(i)
        }
        return height
    }

    override fun a(kr: kr3, list: List<z25>, i: Int): Int {
        var width = 0
        for (measurable in list) {
            width += measurable.q(i)
        }
        return width
    }
}
