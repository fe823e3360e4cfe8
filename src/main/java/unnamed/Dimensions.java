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
}
