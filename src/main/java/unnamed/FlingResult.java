/*
 * Holds two float coefficients as an immutable value, with equality, hashing and a text form over
 * both fields.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f are unequal,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // The distance hash is weighted by 31 before the velocity hash is added; if the float
        // hashes were 2 and 5, the result would be 2*31 + 5 = 67.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient)
            * 31);
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
    }
}
