/*
 * Immutable pair of horizontal scale and skew for text, with value equality; IDENTITY has scale 1
 * and skew 0.
 */
package unnamed;

public final class TextGeometricTransform
{
    public final float scaleX;
    public final float skewX;

    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);

    public TextGeometricTransform(float scaleX, float skewX)
    {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }

        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;

        // Compares with float !=, so an object whose fields are NaN equals only itself, through
        // the identity check.
        if (this.scaleX != textGeometricTransform.scaleX || this.skewX != textGeometricTransform.skewX) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Computes 31 times the scaleX hash plus the skewX hash, wrapping on overflow; IDENTITY
        // gives 1065353216 * 31 + 0, which wraps to -1333788672.
        int m = (Float.hashCode(this.scaleX) * 31);
        int i = Float.hashCode(this.skewX);
        return i + m;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return CommonUtils.appendAndFinish(sb, this.skewX, ')');
    }
}
