/*
 * A restart lambda for a recompose scope: when Compose runs the scope again, it calls
 * AnimatedBorderBox with the same arguments and masks it holds.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AnimatedBorderBox's restart: the same call with the caller's masks. */
public final class BorderBoxRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean isActive;
    private final long borderColor;
    private final long backgroundColor;
    /**
     * The changed and default masks of the call being restarted.
     */
    private final int changed;
    private final int defaultMask;

    public BorderBoxRestart(Modifier modifier, boolean isActive, long borderColor, long backgroundColor, int changed, int defaultMask) {
        this.modifier = modifier;
        this.isActive = isActive;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets bit 0, Compose's force flag, so the restarted call runs rather than
        // being skipped. updateChangedFlags adjusts the saved per-argument bits before they are
        // passed on.
        ComposeUtils3.AnimatedBorderBox(modifier, isActive, borderColor, backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
