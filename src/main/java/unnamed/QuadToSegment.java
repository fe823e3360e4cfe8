/*
 * Path segment holding two points, (x1, y1) and (x2, y2), with value equality and hashing over the
 * four floats.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public QuadToSegment(float x, float y, float x2, float y2) {
        super(1);
        // Constructor parameters x and y fill x1 and y1; x2 and y2 keep their names.
        this.x1 = x;
        this.y1 = y;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, quadToSegment.x1) != 0 || Float.compare(this.y1, quadToSegment.y1) != 0 || Float.compare(this.x2, quadToSegment.x2) != 0 || Float.compare(this.y2, quadToSegment.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // x1, y1 and x2 are folded with multiplier 31, and y2's hash is added last.
        return Float.hashCode(this.y2) + ProviderHelper.hashCombine(ProviderHelper.hashCombine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        // Builds text such as QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=...), where the helper appends y2
        // and the closing character.
        StringBuilder sb = new StringBuilder("QuadTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return CommonUtils.appendFloatAndChar(sb, this.y2, ')');
    }
}
