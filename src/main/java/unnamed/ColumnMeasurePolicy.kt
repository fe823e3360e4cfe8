/*
 * Measures and lays out a column, whose main axis is vertical. The four intrinsic methods estimate
 * its size from the children's own intrinsics, while measure passes this policy, the height bounds
 * as main axis and the width bounds as cross axis to the shared rowColumnMeasure routine. The
 * other overrides supply the column side of RowColumnMeasurePolicy: child constraints, vertical
 * positions, the final layout and which Placeable dimension counts as main or cross. Zero weight
 * marks a fixed child, positive weight shares leftover height, and every intrinsic loop skips
 * negative weights.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Measure policy of a column: children are stacked along the main (vertical) axis using
 * [verticalArrangement] and placed across it by [horizontalAlignment].
 */
data class ColumnMeasurePolicy(
    val verticalArrangement: VerticalArrangement,
    val horizontalAlignment: HorizontalAlignment
) : MeasurePolicy, RowColumnMeasurePolicy {

    /**
     * Returns the widest minimum width, asking each child at the height it would get: fixed
     * children take their max intrinsic height from what remains, then weighted children split the
     * leftover by weight. Example: height 100, spacing 10 and three children start fixedSpace at
     * 20; a fixed child of height 50 raises it to 70; weights 1 and 3 give a unit of round(30 /
     * 4f) = 8, so those two are asked at heights 8 and 24.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int
    ): Int {
        val spacing = roundToPx(verticalArrangement.spacing)
        // Returning early keeps (size - 1) * spacing from going negative for an empty list.
        if (measurables.isEmpty()) {
            return 0
        }
        // Spacing is clamped to height, so while height is bounded fixedSpace never exceeds it and
        // the remaining allowance below stays non-negative.
        var fixedSpace = min((measurables.size - 1) * spacing, height)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = weightOf(rowColumnParentData(child))
            if (weight == 0f) {
                // An unbounded height (Int.MAX_VALUE) is passed on unchanged instead of being
                // reduced by fixedSpace.
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                val mainAxisSpace = min(child.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSpace
                crossAxisMax = max(crossAxisMax, child.minIntrinsicWidth(mainAxisSpace))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // space given to one unit of weight
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(max(height - fixedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = weightOf(rowColumnParentData(child))
            if (weight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.minIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    override fun populateMainAxisPositions(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: MeasureScope
    ) {
        // Delegates to verticalArrangement with the column height, the child heights and the array
        // to fill.
        verticalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions)
    }

    /**
     * A column's main axis is height, so children get width 0..crossAxisMax and height
     * mainAxisMin..mainAxisMax packed into one Long; with isPrioritizing set the same bounds go
     * through fitPrioritizingHeight instead.
     */
    override fun createConstraints(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isPrioritizing: Boolean
    ): Long {
        if (!isPrioritizing) {
            return constraintsOf(0, crossAxisMax, mainAxisMin, mainAxisMax)
        }
        return fitPrioritizingHeight(0, crossAxisMax, mainAxisMin, mainAxisMax)
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult = rowColumnMeasure(
        this@ColumnMeasurePolicy,
        minHeight(constraints),
        minWidth(constraints),
        maxHeight(constraints),
        maxWidth(constraints),
        roundToPx(verticalArrangement.spacing),
        this,
        measurables,
        arrayOfNulls<Placeable>(measurables.size),
        0,
        measurables.size,
        null,
        0
    )

    /**
     * Same two-pass split of height as minIntrinsicWidth, but each child reports its max intrinsic
     * width; zero children give 0.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int
    ): Int {
        val spacing = roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var fixedSpace = min((measurables.size - 1) * spacing, height)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = weightOf(rowColumnParentData(child))
            if (weight == 0f) {
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                val mainAxisSpace = min(child.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSpace
                crossAxisMax = max(crossAxisMax, child.maxIntrinsicWidth(mainAxisSpace))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // space given to one unit of weight
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(max(height - fixedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = weightOf(rowColumnParentData(child))
            if (weight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.maxIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Layout width is the cross-axis size and height the main-axis size; ColumnMeasureBlock
     * receives the placeables, this policy, the width, the scope and the vertical positions.
     */
    override fun placeHelper(
        placeables: Array<Placeable?>,
        measureScope: MeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffset: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): MeasureResult = MeasureScope.layout(
        measureScope,
        crossAxisLayoutSize,
        mainAxisLayoutSize,
        ColumnMeasureBlock(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions)
    )

    /**
     * Sums fixed children's heights, sizes all weighted children by the largest height-per-weight
     * among them so weights stay proportional, then adds spacing between neighbours. Example at
     * spacing 8: a fixed child of 40, a weight-2 child of 30 and a weight-1 child of 20 give unit
     * max(15, 20) = 20, main size round(20 * 3) + 40 = 100, result 2 * 8 + 100 = 116.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int
    ): Int {
        val spacing = roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = weightOf(rowColumnParentData(child))
            val size = child.maxIntrinsicHeight(width)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightUnitSpace = max(maxWeightUnitSpace, Math.round(size / weight))
            }
        }
        val mainAxisSize = Math.round(maxWeightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + mainAxisSize
    }

    /**
     * The cross axis is horizontal, so a placeable's cross size is its width and, below, its main
     * size its height.
     */
    override fun Placeable.crossAxisSize(): Int = width

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int
    ): Int {
        val spacing = roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = weightOf(rowColumnParentData(child))
            val size = child.minIntrinsicHeight(width)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightUnitSpace = max(maxWeightUnitSpace, Math.round(size / weight))
            }
        }
        val mainAxisSize = Math.round(maxWeightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + mainAxisSize
    }

    override fun Placeable.mainAxisSize(): Int = height
}
