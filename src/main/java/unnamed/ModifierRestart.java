/*
 * Re-runs one of two shimmer composables when Compose restarts its scope, replaying the modifier
 * and flags captured at construction; kind picks which one runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The shimmers' restart: kind 3 ShimmerBackground, kind 2 ShimmerOverlay, with the caller's mask. */
public final class ModifierRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ModifierRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORs in bit 0, Compose's force flag, then lets updateChangedFlags adjust the stored flags
        // for the restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 3 takes the overlay branch, not just 2.
        if (kind == 3) {
            ComposeUtils3.ShimmerBackground(modifier, composer, flags);
        } else {
            ComposeUtils3.ShimmerOverlay(modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
