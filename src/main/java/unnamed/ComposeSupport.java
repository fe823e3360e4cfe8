/*
 * A single static forwarding call lets Java code invoke Compose's AnimatedVisibility, with the
 * caller supplying the composer and changed flags itself.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Compose animation's AnimatedVisibility with an explicit composer; a null modifier or label takes
 * the library's default.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed) {
        // Each bit marks a defaulted parameter by its position: bit 1 (value 2) for modifier and
        // bit 4 (value 16) for label, so both null gives a mask of 18.
        int defaults = (modifier == null ? 2 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
