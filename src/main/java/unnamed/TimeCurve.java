/*
 * Maps a start time and a layout density host to a float progress value.
 */
package unnamed;

public interface TimeCurve {
    float progressAt(long startTime, LayoutDensity host);
}
