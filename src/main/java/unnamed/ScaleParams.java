/*
 * Mutable scale settings defaulting to offset 0, minimum and maximum scale 1, friction 8 and the
 * start time from ScaleDefaults.
 */
package unnamed;

public final class ScaleParams {
    public float offset;
    public float minScale = 1.0f;
    public float maxScale = 1.0f;
    public float friction = 8.0f;
    public long startTime;

    public ScaleParams() {
        int unusedCount = ScaleDefaults.defaultCount;
        this.startTime = ScaleDefaults.defaultStartTime;
    }
}
