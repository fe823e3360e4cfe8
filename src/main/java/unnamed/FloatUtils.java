package unnamed;

/** Compose runtime's updateChangedFlags under the name ContentLambda calls it by (ChangedFlags'). */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}
