/*
 * Measures and lays out a text element, reusing the previous text layout when nothing that affects
 * it has changed. The measure step reads the last result from paragraphState without observing
 * that read. It then either rebuilds a LayoutInput around the old multi-paragraph or lays the text
 * out fresh from textDelegate's intrinsics. A changed result is published to paragraphState,
 * onLayoutChanged and the focused-bounds notifier. It also sets a minimum height from the first
 * line when maxLines is 1, and reports rounded first and last baselines as alignment lines.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class LayoutMeasurePolicy(
    val paragraphState: BackoffScheduler,
    val onLayoutChanged: (TextLayoutOutcome) -> Unit,
    val textStyle: TaskDispatcher,
    val layoutSetup: LayoutSetup,
    val density: Density,
    val maxLines: Int,
) : MeasurePolicy {
    /**
     * Ignores the measurables and the given width; returns the text's maximum intrinsic width
     * rounded up, e.g. 120.2 px gives 121.
     */
    override fun IntrinsicMeasureScope.a(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        val state = paragraphState
        // Must run before paragraphIntrinsics is read, since a null value there ends in the
        // illegal-state error below.
        state.textDelegate.layoutIntrinsics(layoutDirection)
        val intrinsics = state.textDelegate.paragraphIntrinsics
            ?: ErrorHelper.illegalState("layoutIntrinsics must be called first")
        return PixelMath.ceilToInt(intrinsics.maxIntrinsicWidth())
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        val state = paragraphState
        // Read the previous layout result without observing the snapshot read
        val snapshot = SnapshotUtils.currentSnapshotOrNull()
        val readObserver = snapshot?.readObserver()
        val previousCurrent = SnapshotUtils.makeCurrentNonObservable(snapshot)
        val previousProxy = try {
            state.currentLayoutResult()
        } finally {
            SnapshotUtils.restoreNonObservable(snapshot, previousCurrent, readObserver)
        }
        // Null on a first measure, which forces a fresh layout.
        val previousResult = previousProxy?.value
        val delegate = state.textDelegate
        val direction: LayoutDirection = layoutDirection
        val overflow = delegate.overflow
        val softWrap = delegate.softWrap
        val lineCount = delegate.maxLines
        val layoutResult = run reuse@{
            if (previousResult != null) {
                val multiParagraph = previousResult.multiParagraph
                val input = previousResult.layoutInput
                // Stale fonts rule out reuse even when every input matches.
                if (!multiParagraph.intrinsics.hasStaleFonts()) {
                    val previousConstraints = input.constraints
                    // Min width must always match because it bounds the width chosen below. Max
                    // width and max height only count when wrapping is on or overflow is 2, since
                    // otherwise the fresh layout uses Int.MAX_VALUE as its width limit.
                    if (input.text == delegate.text &&
                        input.style.hasSameLayoutAttributes(delegate.style) &&
                        input.placeholders == delegate.placeholders &&
                        input.maxLines == lineCount &&
                        input.softWrap == softWrap &&
                        input.overflow == overflow &&
                        input.density == delegate.density &&
                        input.layoutDirection == direction &&
                        input.fontFamilyResolver == delegate.fontFamilyResolver &&
                        ConstraintsOps.minWidth(constraints) == ConstraintsOps.minWidth(previousConstraints) &&
                        (!softWrap && overflow != 2 ||
                            ConstraintsOps.maxWidth(constraints) == ConstraintsOps.maxWidth(previousConstraints) &&
                            ConstraintsOps.maxHeight(constraints) == ConstraintsOps.maxHeight(previousConstraints))
                    ) {
                        // Reuse the previous paragraph with the new constraints
                        val reusedInput = LayoutInput(
                            input.text,
                            delegate.style,
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontFamilyResolver,
                            constraints,
                        )
                        // Width goes in the upper 32 bits and height in the lower 32, e.g. width
                        // 100 and height 20 pack as (100 shl 32) or 20, before being clamped to
                        // the constraints.
                        val reusedWidth = PixelMath.ceilToInt(multiParagraph.width)
                        val reusedSize = ConstraintsMath.constrain(
                            constraints,
                            (PixelMath.ceilToInt(multiParagraph.height).toLong() and 0xffffffffL) or
                                (reusedWidth.toLong() shl 32),
                        )
                        return@reuse TextLayoutOutcome(reusedInput, multiParagraph, reusedSize)
                    }
                }
            }
            // Fills paragraphIntrinsics for this direction, which both reads below rely on.
            delegate.layoutIntrinsics(direction)
            val minWidth = ConstraintsOps.minWidth(constraints)
            // Unbounded when the text neither wraps nor uses overflow 2, or when the constraints
            // have no bounded width.
            var maxWidth = if (!softWrap && overflow != 2 || !ConstraintsOps.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                ConstraintsOps.maxWidth(constraints)
            }
            // A single line when soft wrap is off and overflow is 2
            val lineLimit = if (!softWrap && overflow == 2) 1 else lineCount
            // With a range to choose from, the width shrinks to the intrinsic width clamped into
            // it: min 0, max 300 and intrinsic 120.2 give 121, while intrinsic 480 gives 300.
            // Equal min and max keep that fixed width.
            if (minWidth != maxWidth) {
                val intrinsics = delegate.paragraphIntrinsics
                    ?: ErrorHelper.illegalState("layoutIntrinsics must be called first")
                maxWidth = RangeUtils.coerceIn(PixelMath.ceilToInt(intrinsics.maxIntrinsicWidth()), minWidth, maxWidth)
            }
            val intrinsics = delegate.paragraphIntrinsics
                ?: ErrorHelper.illegalState("layoutIntrinsics must be called first")
            // Width may range from 0 to the chosen maxWidth; height keeps only the incoming max.
            val paragraphConstraints = ConstraintsFactory.create(0, maxWidth, 0, ConstraintsOps.maxHeight(constraints))
            val multiParagraph = ParagraphLayout(intrinsics, paragraphConstraints, lineLimit, delegate.overflow)
            // Same packing as the reused size, clamped into the incoming constraints.
            val newSize = ConstraintsMath.constrain(
                constraints,
                (PixelMath.ceilToInt(multiParagraph.width).toLong() shl 32) or
                    (PixelMath.ceilToInt(multiParagraph.height).toLong() and 0xffffffffL),
            )
            // Records the inputs this layout used, so the next measure can compare against them.
            val input = LayoutInput(
                delegate.text,
                delegate.style,
                delegate.placeholders,
                delegate.maxLines,
                delegate.softWrap,
                delegate.overflow,
                delegate.density,
                direction,
                delegate.fontFamilyResolver,
                constraints,
            )
            TextLayoutOutcome(input, multiParagraph, newSize)
        }

        val size = layoutResult.size
        // Unpacks width from the upper 32 bits and height from the lower 32.
        val (width, height, result) = Triple((size shr 32).toInt(), (size and 0xffffffffL).toInt(), layoutResult)
        // Only a result that differs from the previous one is stored, clears the stale flag and
        // triggers onLayoutChanged and the focused-bounds notification. The new holder keeps the
        // previous decoration coordinates, and state is updated before the callback runs.
        if (previousResult != result) {
            state.layoutResultState.value = LayoutResultHolder(result, previousProxy?.decorationCoordinates)
            state.isLayoutResultStale = false
            onLayoutChanged(result)
            TextDelegateKt.notifyFocusedBounds(state, textStyle, layoutSetup)
        }

        val lineBottom = if (maxLines == 1) PixelMath.ceilToInt(result.multiParagraph.lineBottom(0)) else 0
        state.minHeightState.value = DpValue(density.toDp(lineBottom))

        // Baselines round to the nearest pixel, e.g. 14.5 gives 15 and 14.4 gives 14.
        val pairs = arrayOf(
            Pair(BaselineLines.first, Math.round(result.firstBaseline)),
            Pair(BaselineLines.last, Math.round(result.lastBaseline)),
        )
        return layout(width, height, MapBuilders.mapOfPairs(*pairs), PlacementBlocks(22))
    }
}
