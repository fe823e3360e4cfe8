/*
 * Spring configuration with fixed values: 300 for duration, 400 for exit duration, no start offset
 * and a radius of 16.
 */
package unnamed;

public final class FixedConfig implements SpringConfig {
    @Override
    public final long getDuration() {
        return 300L;
    }

    @Override
    public final long getExitDuration() {
        return 400L;
    }

    @Override
    public final long getStartOffset() {
        return 0L;
    }

    @Override
    public final float getRadius() {
        return 16.0f;
    }
}
