package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed-flags step of a restart lambda: Compose runtime's updateChangedFlags. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** A branch that can't be reached (CellRenderer's chip of an unknown kind). */
    public static void Unreachable() {
        Unreachable.INSTANCE.fail();
    }

    /** foundation-layout's Box(modifier): a box with no content (AnimatedPulseLambda's indicator). */
    public static void drawBox(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, 0);
    }

    /** A restart lambda's flags: the caller's mask (1, force) through updateChangedFlags. */
    public static int changedFor(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
