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

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
