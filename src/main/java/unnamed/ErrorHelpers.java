package unnamed;

import androidx.compose.runtime.ComposerKt;

/** Compose runtime's error helper (composeRuntimeError), which always throws. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static Void illegalState(String message) {
        return ComposerKt.composeRuntimeError(message);
    }
}
