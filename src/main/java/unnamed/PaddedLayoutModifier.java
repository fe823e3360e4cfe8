/*
 * Pads its one child: it measures the child with constraints reduced by the paddings, then sizes
 * itself as the child plus the paddings.
 */
package unnamed;

public final class PaddedLayoutModifier extends ModifierNode implements LayoutNodeModifier {
    public float bottomPadding;
    public boolean fillMaxSize;
    public float endPadding;
    public float startPadding;
    public float topPadding;

    @Override
    public final MeasureLayoutResult measure(MeasureContext measureScope, MeasuredChild measurable, long j) {
        int iRoundToPx = measureScope.roundToPx(this.startPadding);
        int iRoundToPx2 = measureScope.roundToPx(this.endPadding) + iRoundToPx;
        int iRoundToPx3 = measureScope.roundToPx(this.topPadding);
        int iRoundToPx4 = measureScope.roundToPx(this.bottomPadding) + iRoundToPx3;
        // Example: a start of 4 px and an end of 6 px give 10 px, so the child is measured with
        // constraints shifted by -10 horizontally; an 80 px wide child then yields a 90 px layout
        // width, clamped to j by constrainWidth.
        MeasuredLayout placed = measurable.measure(ConstraintsFactory.offset(-iRoundToPx2, -iRoundToPx4, j));
        return MeasureContext.layout(measureScope, ConstraintsFactory.constrainWidth(placed.width + iRoundToPx2, j), ConstraintsFactory.constrainHeight(placed.height + iRoundToPx4, j), new CaseDispatchFunction(8, this, placed));
    }
}
