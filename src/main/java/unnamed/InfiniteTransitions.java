package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose animation's infinite transition and its float animation, with an explicit composer. */
public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    public static InfiniteTransition remember(Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 6, 0);
    }

    /** The float running from initial to target by spec on transition (the library's default label). */
    public static State animateFloat(InfiniteTransition transition, float initial, float target, InfiniteRepeatableSpec spec, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initial, target, spec, "FloatAnimation", composer, 0, 0);
    }
}
