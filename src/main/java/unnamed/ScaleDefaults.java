package unnamed;

/** The defaults ScaleParams starts from. */
public final class ScaleDefaults {
    public static int defaultCount;
    public static long defaultStartTime;

    private ScaleDefaults() {
    }
}
