/*
 * Computes one derived value of an AnchoredDragState on demand, chosen by caseIndex. The choices
 * are the target value, the closest value, the progress between the current and closest values,
 * the anchors, or the anchors paired with targetValue.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int caseIndex;
    public final AnchoredDragState state;

    public StateSupplier(AnchoredDragState state, int index) {
        this.caseIndex = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        AnchoredDragState state = this.state;
        switch (i) {
            case 0:
                // An active drag target wins. Without one, an undefined (NaN) offset falls back to
                // the current value; otherwise the target is computed from the offset with zero
                // velocity.
                Object value = state.dragTarget.getValue();
                if (value == null) {
                    float offset = state.offsetState.getFloatValue();
                    if (Float.isNaN(offset)) {
                        value = state.currentValue.getValue();
                    } else {
                        value = state.computeTarget(offset, 0.0f, state.currentValue.getValue());
                    }
                }
                return value;
            case 1:
                Object value2 = state.dragTarget.getValue();
                if (value2 == null) {
                    float offset2 = state.offsetState.getFloatValue();
                    if (Float.isNaN(offset2)) {
                        value2 = state.currentValue.getValue();
                    } else {
                        Object value3 = state.currentValue.getValue();
                        AnchorSet anchors = state.getAnchors();
                        float position = anchors.positionOf(value3);
                        // When the offset sits exactly on the current anchor, or that anchor has
                        // no position, the current value is kept. Otherwise the nearest anchor is
                        // searched with the flag true when the offset lies beyond the anchor's
                        // position and false when below it. A null result falls back to the
                        // current value.
                        if (position == offset2 || Float.isNaN(position)) {
                            value2 = value3;
                        } else if (!(position < offset2)) {
                            value2 = anchors.closestAnchor(offset2, false);
                            if (value2 == null) {
                                value2 = value3;
                            }
                        } else {
                            value2 = anchors.closestAnchor(offset2, true);
                            if (value2 == null) {
                                value2 = value3;
                            }
                        }
                    }
                }
                return value2;
            case 2:
                float startPosition = state.getAnchors().positionOf(state.currentValue.getValue());
                float distance = state.getAnchors().positionOf(state.closestValue.getValue()) - startPosition;
                float abs = Math.abs(distance);
                float progress = 0.0f;
                // Progress is how far the offset has moved from the current value's position
                // toward the closest value's. For example, start 0, closest 100 and offset 25 give
                // 0.25. A near-zero or NaN distance counts as fully reached, 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float fraction = (state.requireOffset() - startPosition) / distance;
                    // values within 1e-6 of either end snap to 0 or 1
                    if (!(fraction < 1.0E-6f)) {
                        if (!(fraction > 0.999999f)) {
                            progress = fraction;
                        } else {
                            progress = 1.0f;
                        }
                    }
                } else {
                    progress = 1.0f;
                }
                return Float.valueOf(progress);
            case 3:
                return state.getAnchors();
            default:
                // Any index from 4 upward returns the anchors paired with the current targetValue.
                return new Pair<>(state.getAnchors(), state.targetValue.getValue());
        }
    }
}
