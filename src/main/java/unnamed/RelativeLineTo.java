/*
 * A value object for a relative line segment with offsets dx and dy, which passes 3 to the i76
 * constructor. Equality, hashing and the text form all come from the two floats.
 */
package unnamed;

public final class RelativeLineTo extends i76 {

    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) o;
        // Float.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which
        // matches Float.hashCode.
        if (Float.compare(this.dx, relativeLineTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeLineTo.dy) == 0;
    }

    public final int hashCode() {
        // dx's hash times 31 plus dy's hash, so swapping the offsets usually changes the result.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public final String toString() {
        return CommonUtils.appendFloatAndChar(new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }

}
