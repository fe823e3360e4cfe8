/*
 * Pairs the scale and offset states so they travel as one object. The fields are final, but the
 * values inside the states can still change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The scale and offset AnimationHolder.applyScale sets. */
public final class ScaleAnimationState {
    public final MutableState scaleValue;
    public final MutableState offsetValue;

    public ScaleAnimationState(MutableState scaleValue, MutableState offsetValue) {
        this.scaleValue = scaleValue;
        this.offsetValue = offsetValue;
    }
}
