/*
 * Holds the arguments of one StyledSurface call so Compose can run that call again when its scope
 * is invalidated. invoke replays the same arguments on the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** StyledSurface's restart: the same call with the caller's mask. */
public final class StyledSurfaceRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Modifier modifier;
    private final SurfaceColors colors;
    private final Function1 onCheckedChange;
    private final boolean checked;
    private final boolean enabled;

    public StyledSurfaceRestart(int changed, Modifier modifier, SurfaceColors colors, Function1 onCheckedChange, boolean checked, boolean enabled) {
        this.changed = changed;
        this.modifier = modifier;
        this.colors = colors;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored and the saved mask is used instead. Setting its lowest
        // bit marks the replay as forced, so the body runs again even when no argument changed.
        ComposeUtils3.StyledSurface(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, colors, onCheckedChange, checked, enabled);
        return Unit.INSTANCE;
    }
}
