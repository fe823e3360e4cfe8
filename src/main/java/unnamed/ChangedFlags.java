package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed-flags step of a restart lambda: Compose runtime's updateChangedFlags. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
