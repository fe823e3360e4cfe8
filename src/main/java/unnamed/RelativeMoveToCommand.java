/*
 * Describes a relative move by dx and dy as a value, with equality, a hash and a readable text
 * form.
 */
package unnamed;

public final class RelativeMoveToCommand extends AccessFlags {

    public final float dx;
    public final float dy;

    public RelativeMoveToCommand(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RelativeMoveToCommand)) return false;
        RelativeMoveToCommand other = (RelativeMoveToCommand)obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0. This matches
        // hashCode, which hashes the float bits.
        return Float.compare(this.dx, other.dx) == 0 && Float.compare(this.dy, other.dy) == 0;
    }

    @Override
    public int hashCode() {
        // Equals 31 * hash(dx) + hash(dy), so swapping the two values usually changes the hash.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 0x1F;
    }

    @Override
    public String toString() {
        // Produces text such as "RelativeMoveTo(dx=1.0, dy=2.0)".
        return CommonUtils.appendFloatAndChar(new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
