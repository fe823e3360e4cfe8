package unnamed;

/**
 * Holds the shared default animation spec, built once at class load.
 */
public abstract class AnimationDefaults {

    public static final FloatKeyedSpec defaultSpring;

    static {
        // Reading the field makes its class initialize first.
        Rect2 zero = RectDefaults.ZERO;
        // Two 32-bit values of 1 packed into one long.
        defaultSpring = ComposeRuntimeKt.createDefaultSpec(0.0f, 400.0f, new LongWrapper(4294967297L), 1);
    }
}
