/*
 * Runs one fling step. The float is passed through a chain of scrollScope conversions, then
 * decayAnimation.a with mode 2, then back to a float. A FlingCancellationException ends the step
 * instead when the check fails.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class FlingBehaviorImpl implements cq7 {
    public final br7 decayAnimation;
    public final dr7 scrollScope;

    public FlingBehaviorImpl(dr7 scrollScope, br7 decayAnimation) {
        this.scrollScope = scrollScope;
        this.decayAnimation = decayAnimation;
    }

    @Override
    public final float a(float f) {
        // A zero input proceeds without the scope check; a nonzero input proceeds only when the
        // invoked check returns true.
        if ((Math.abs(f) == 0.0f) || (Boolean) this.scrollScope.h.invoke()) {
            dr7 scrollScope = this.scrollScope;
            long e = scrollScope.e(scrollScope.h(f));
            long consumed = this.decayAnimation.a(2, e);
            return scrollScope.d(scrollScope.g(consumed));
        }
        throw new FlingCancellationException();
    }
}
