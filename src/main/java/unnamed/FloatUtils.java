package unnamed;

/** Compose runtime's updateChangedFlags under the name ContentLambda calls it by (ChangedFlags'). */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    /** foundation's Box(modifier) with no content (DispatchingFunction's skeletons). */
    public static void Box(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, 0);
    }
}
