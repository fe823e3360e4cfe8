/*
 * Immutable MeasuredLayout result holding a width, a height, an alignment-line map and a placement
 * block, with a kind tag beside them. Each getter switches on kind, but both branches return the
 * same field, so kind never changes what is returned.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutResult implements MeasuredLayout {
    public final int kind;
    /**
     * Stored as given, and getAlignmentLines hands back this same map, not a copy.
     */
    public final Map alignmentLines;
    public final int height;
    public final Function1 placementBlock;
    public final int width;

    /**
     * Parameter order is width, height, map, block, kind. The two ints are not checked, so passing
     * height first silently transposes the size.
     */
    public LayoutResult(int width, int height, Map map, Function1 function1, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.alignmentLines = map;
        this.placementBlock = function1;
    }

    private final void noOpKindZero() {
    }

    private final void noOpOtherKind() {
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.kind) {
            case 0:
                return this.alignmentLines;
            default:
                return this.alignmentLines;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return this.height;
            default:
                return this.height;
        }
    }

    @Override
    public final Function1 getPlacementBlock() {
        switch (this.kind) {
            case 0:
                return this.placementBlock;
            default:
                return this.placementBlock;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return this.width;
            default:
                return this.width;
        }
    }

    @Override
    public final void layout() {
        int kind = this.kind;
    }
}
