package unnamed;

public final class ScaleFactor {
    public static final ScaleFactor ZERO;
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        super();
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    static {
        // Flags 3 have bit 0 set, so x is 0; y is always 0.
        ZERO = new ScaleFactor(3);
    }

    // bit 0 set gives a zero x scale, otherwise one
    public ScaleFactor(int flags) {
        this((1 & flags) != 0 ? 0f : 1f, 0f);
    }
}
