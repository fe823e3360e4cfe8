package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose's updateChangedFlags for Kotlin code that passes changed flags itself: the library
 * function is internal to Kotlin callers and public in bytecode. Java code calls
 * RecomposeScopeImplKt directly.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
