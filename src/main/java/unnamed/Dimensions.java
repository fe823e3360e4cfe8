package unnamed;

/**
 * Width and height are stored as given, with no range check.
 */
public class Dimensions {
    public final float width;
    public final float height;

    public Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** The screens' spacing as the composables read it with their composer. */
    public static ScreenSpacing current(androidx.compose.runtime.Composer composer) {
        return ScreenSpacing.DEFAULT;
    }
}
