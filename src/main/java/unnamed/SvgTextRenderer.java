/*
 * Visits the text pieces of an SVG text element for a SvgRenderer. In mode 0 it appends glyph
 * outlines to a Path supplied by the caller; in mode 1 it unions glyph bounds into a RectF it
 * creates itself. A pen position, cursorX, starts at the given x on a fixed baseline and moves
 * right by the paint's measured width of each piece. isSupported rejects textPath in both modes.
 * In mode 0 it logs a clip-path warning; in mode 1 it adds the referenced path's bounds to the
 * rectangle.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

/**
 * Walks SVG text either collecting the glyph outlines into a {@link Path} (mode 0)
 * or accumulating their bounds into a {@link RectF} (mode 1).
 */
public final class SvgTextRenderer extends TextVisitor {
    /**
     * Mode 0 means Path outlines and any other value means RectF bounds. The value is fixed by
     * which constructor is used.
     */
    public final int mode;
    public final SvgRenderer owner;
    /**
     * Holds a Path in mode 0 and a RectF in mode 1. logEvent and isSupported cast it according to
     * mode.
     */
    public final Object target;
    public float cursorX;
    public final float baseline;

    // Constructor for bounds accumulation mode (collecting into a RectF).
    public SvgTextRenderer(SvgRenderer owner, float startX, float baseline) {
        super();
        mode = 1;
        this.owner = owner;
        target = new RectF();
        this.cursorX = startX;
        this.baseline = baseline;
    }

    /**
     * Called for each text segment in document order. Adds the text at the current position
     * to the target, then advances {@code cursorX} by the text width.
     */
    @Override
    public final void logEvent(String text) {
        switch (mode) {
            case 0:
                {
                    // Invisible text adds nothing to the target but still advances the pen, so
                    // later pieces keep their positions.
                    if (owner.isVisible()) {
                        Path path = new Path();
                        ((RendererState) owner.state).paint.getTextPath(text, 0, text.length(), cursorX, baseline, path);
                        ((Path) target).addPath(path);
                    }
                    // For example, a cursorX of 10 and a measured width of 24 start the next piece
                    // at x 34.
                    cursorX = ((RendererState) owner.state).paint.measureText(text) + cursorX;
                    return;
                }
            default:
                {
                    if (owner.isVisible()) {
                        Rect rect = new Rect();
                        ((RendererState) owner.state).paint.getTextBounds(text, 0, text.length(), rect);
                        RectF textBounds = new RectF(rect);
                        // getTextBounds measures from an origin on the baseline, so the offset
                        // moves the box to the pen. A top of -12 with a baseline of 40 becomes 28.
                        textBounds.offset(cursorX, baseline);
                        ((RectF) target).union(textBounds);
                    }
                    cursorX = ((RendererState) owner.state).paint.measureText(text) + cursorX;
                    return;
                }
        }
    }

    @Override
    public final boolean isSupported(SvgNode node) {
        // Stays false for any textPath node, in both modes, even when its bounds are added below.
        boolean supported = false;
        switch (mode) {
            case 0:
                if (node instanceof TextPathNode) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                } else {
                    supported = true;
                }
                return supported;
            default:
                if (node instanceof TextPathNode) {
                    TextPathNode textPath = (TextPathNode) node;
                    SvgObject reference = node.document.getElementById(textPath.href);
                    if (reference == null) {
                        // A missing reference is reported and adds no bounds.
                        SvgRenderer.error("TextPath path reference '%s' not found", textPath.href);
                    } else {
                        PathNode pathNode = (PathNode) reference;
                        PathBuilder builder = new PathBuilder(pathNode.data);
                        Matrix transform = pathNode.transform;
                        Path path = builder.path;
                        // The referenced path's own transform is applied, so the measured bounds
                        // include it.
                        if (transform != null) {
                            path.transform(transform);
                        }
                        RectF pathBounds = new RectF();
                        path.computeBounds(pathBounds, true);
                        ((RectF) target).union(pathBounds);
                    }
                } else {
                    supported = true;
                }
                return supported;
        }
    }

    // Constructor for path accumulation mode (collecting into a Path via getTextPath).
    public SvgTextRenderer(
            SvgRenderer owner,
            float startX,
            float baseline,
            Path target
    ) {
        // Path mode: outlines are appended to the caller's Path, which this object does not
        // create.
        super();
        mode = 0;
        this.owner = owner;
        this.cursorX = startX;
        this.baseline = baseline;
        this.target = target;
    }
}
