package unnamed;

/** Compose runtime's updateChangedFlags under the name ContentLambda calls it by (ChangedFlags'). */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    /** The same, under the name RegistrationActionLambda calls it by. */
    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** A container of the content on the modifier (RegistrationActionLambda case 13; RegistrationCapturedViews.container). */
    public static void container(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        RegistrationCapturedViews.container(modifier, content, composer, changed);
    }

    /** foundation's Box(modifier) with no content (DispatchingFunction's skeletons). */
    public static void Box(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, 0);
    }
}
