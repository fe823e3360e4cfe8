/*
 * Value object for a single horizontal offset dx. Its equality, hash and text form depend only on
 * that float.
 */
package unnamed;

public final class RelativeHorizontalTo extends RelativeAlignmentLine {
  public final float dx;

  public RelativeHorizontalTo(float dx) {
    super(3);
    this.dx = dx;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof RelativeHorizontalTo)) return false;

    // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This agrees with
    // Float.hashCode, which is used in hashCode.
    return Float.compare(dx, ((RelativeHorizontalTo) other).dx) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(dx);
  }

  @Override
  public final String toString() {
    return new StringBuilder("RelativeHorizontalTo(dx=").append(dx).append(')').toString();
  }
}
