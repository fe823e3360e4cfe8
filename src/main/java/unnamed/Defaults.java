/*
 * Holds a singleton plus two shared constants, a default FloatKeyedSpec and an empty DefaultState,
 * all created at class load.
 */
package unnamed;

public final class Defaults {
    public static final Defaults instance = new Defaults();

    public static final FloatKeyedSpec defaultPadding = AppUtilsKt.createDefaultSpec(
            0.0f, 0.0f, null, 7
    );
    public static final DefaultState emptyState = new DefaultState();
}
