/*
 * Wraps a ScaleAnimationState; applyScale sets its scale value and resets its offset value to zero
 * in one step.
 */
package unnamed;

public final class AnimationHolder {
    public final ScaleAnimationState state;

    public static void applyScale(AnimationHolder animationHolder, float scale) {
        animationHolder.state.scaleValue.setValue(scale);
        animationHolder.state.offsetValue.setValue(0.0f);
    }

    public AnimationHolder(ScaleAnimationState animationState) {
        this.state = animationState;
    }
}
