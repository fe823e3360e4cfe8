/*
 * Corner size given as a percentage of a reference dimension taken from the packed container size.
 */
package unnamed;

public final class PercentCornerSize implements TimeCurve {

    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Bounds are inclusive, so 0 and 100 both pass. The field is assigned before this check
        // runs.
        if (percent < 0.0f || percent > 100.0f) {
            String m = "The percent should be in the range of [0, 100]";
            Errors.illegalArgument(m);
        }
    }

    @Override
    public final float progressAt(long containerSize, Density density) {
        float maxDimension = PackedSize.referenceDimension(containerSize);
        // For example, 25 percent of a reference dimension of 200 gives 0.25 * 200 = 50.
        return percent / 100.0f * maxDimension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PercentCornerSize)) {
            return false;
        }

        PercentCornerSize that = (PercentCornerSize) other;
        // Float.compare keeps equals consistent with Float.hashCode, including for signed zeros.
        return Float.compare(this.percent, that.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
