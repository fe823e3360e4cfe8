/*
 * Draws overscroll edge effects over content that has already been drawn. draw first updates the
 * shared state with the viewport size and draws the content, then reads the redraw signal. It then
 * paints each present edge effect by rotating and translating the native canvas through drawEdge.
 * If any effect reports that it still needs drawing, the state is invalidated once at the end.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollEffectPainter extends ModifierNodeBase implements DrawModifier {
    public final OverscrollState state;
    public final EdgeEffects edgeEffects;
    public final ElementMetrics edgePadding;

    public OverscrollEffectPainter(NodeDelegate renderer, OverscrollState state, EdgeEffects edgeEffects, ElementMetrics edgePadding) {
        this.state = state;
        this.edgeEffects = edgeEffects;
        this.edgePadding = edgePadding;
        attachDelegate(renderer);
    }

    // The translation packs x in the upper and y in the lower 32 bits as raw float bits
    public static boolean drawEdge(float rotation, long translation, EdgeEffect edgeEffect, Canvas canvas) {
        // Saving and restoring around the rotation and translation keeps these transforms from
        // carrying over into later edges or other drawing.
        int restoreCount = canvas.save();
        canvas.rotate(rotation);
        int height = (int) (translation >> 32);
        float x = Float.intBitsToFloat(height);
        int width = (int) (translation & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(width);
        canvas.translate(x, y);
        // EdgeEffect.draw returns true while the effect still needs further frames.
        boolean needsInvalidate = edgeEffect.draw(canvas);

        canvas.restoreToCount(restoreCount);
        return needsInvalidate;
    }

    @Override
    public final void draw(LayoutDrawScope scope) {
        CanvasScope drawInfo = scope.canvasScope;
        long viewportSize = drawInfo.getSize();
        OverscrollState state = this.state;
        state.updateSize(viewportSize);

        // With an empty size, only the content is drawn and no edges.
        boolean isEmpty = PackedSize.isEmpty(drawInfo.getSize());
        if (isEmpty) {
            scope.drawContent();
            return;
        }

        scope.drawContent();
        // The value read here is discarded; only the read itself matters.
        state.redrawSignal.getValue();

        var canvas = CanvasUtils.nativeCanvas(drawInfo.drawContext.getCanvas());
        EdgeEffects edgeEffects = this.edgeEffects;
        ElementMetrics padding = this.edgePadding;
        boolean needsInvalidate = false;

        if (EdgeEffects.isPresent(edgeEffects.leftEffect)) {
            EdgeEffect leftEffect = edgeEffects.obtainLeft();
            float viewportHeight = Float.intBitsToFloat((int) (drawInfo.getSize() & 0xFFFFFFFFL));
            float paddingStart = scope.toPx(padding.startPadding(scope.getLayoutDirection()));
            // Rotated 270 degrees, the left effect is shifted by minus the height and by the start
            // padding. For example, height 800 and padding 16 give translation (-800, 16).
            long translation = (long) Float.floatToRawIntBits(-viewportHeight) << 32
                    | Float.floatToRawIntBits(paddingStart) & 0xFFFFFFFFL;
            boolean leftNeedsInvalidate = drawEdge(270.0f, translation, leftEffect, canvas);
            needsInvalidate = needsInvalidate || leftNeedsInvalidate;
        }

        if (EdgeEffects.isPresent(edgeEffects.topEffect)) {
            EdgeEffect topEffect = edgeEffects.obtainTop();
            float paddingTop = scope.toPx(padding.topPadding());
            long translation = (long) Float.floatToRawIntBits(0.0f) << 32
                    | Float.floatToRawIntBits(paddingTop) & 0xFFFFFFFFL;
            boolean topNeedsInvalidate = drawEdge(0.0f, translation, topEffect, canvas);
            needsInvalidate = needsInvalidate || topNeedsInvalidate;
        }

        if (EdgeEffects.isPresent(edgeEffects.rightEffect)) {
            EdgeEffect rightEffect = edgeEffects.obtainRight();
            float viewportWidth = Float.intBitsToFloat((int) (drawInfo.getSize() >> 32));
            // Width is rounded to whole pixels before use; for example, 400.6 gives 401.
            float rightOffsetX = MathUtils.roundToInt(viewportWidth);
            float paddingEnd = scope.toPx(padding.endPadding(scope.getLayoutDirection()));
            // At 90 degrees the right effect moves by the padding minus the width. For example,
            // width 401 and end padding 8 give (0, -393).
            long translation = (long) Float.floatToRawIntBits(0.0f) << 32
                    | Float.floatToRawIntBits(paddingEnd - rightOffsetX) & 0xFFFFFFFFL;
            boolean rightNeedsInvalidate = drawEdge(90.0f, translation, rightEffect, canvas);
            needsInvalidate = needsInvalidate || rightNeedsInvalidate;
        }

        if (EdgeEffects.isPresent(edgeEffects.bottomEffect)) {
            EdgeEffect bottomEffect = edgeEffects.obtainBottom();
            float paddingBottom = scope.toPx(padding.bottomPadding());
            float viewportWidth = Float.intBitsToFloat((int) (drawInfo.getSize() >> 32));
            float start = -viewportWidth;
            float viewportHeight = Float.intBitsToFloat((int) (drawInfo.getSize() & 0xFFFFFFFFL));
            float end = paddingBottom - viewportHeight;
            // At 180 degrees both axes flip, so the offsets are minus the width and the padding
            // minus the height. For example, width 400, height 800 and padding 10 give (-400,
            // -790).
            long translation = (long) Float.floatToRawIntBits(start) << 32
                    | Float.floatToRawIntBits(end) & 0xFFFFFFFFL;
            boolean bottomNeedsInvalidate = drawEdge(180.0f, translation, bottomEffect, canvas);
            needsInvalidate = needsInvalidate || bottomNeedsInvalidate;
        }

        // Invalidation happens once, after all four edges have been drawn, even when several of
        // them need another frame.
        if (needsInvalidate) {
            state.invalidate();
        }
    }
}
