/*
 * An immutable value holding a tab's left edge, width and content width. Equality, hashing and
 * text are all built from those three floats.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference is equal at once. Otherwise the other object must be a
        // TabPosition that matches on all three floats through FloatComparator.areEqual.
        if (this != obj) {
            if (obj instanceof TabPosition) {
                TabPosition tabPosition = (TabPosition) obj;
                if (FloatComparator.areEqual(this.left, tabPosition.left) && FloatComparator.areEqual(this.width, tabPosition.width) && FloatComparator.areEqual(this.contentWidth, tabPosition.contentWidth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        float left = this.left;
        // Left's hash times 31 goes into HashHelpers.mix together with width and 31, and
        // contentWidth's hash is added to that result last.
        int hash = HashHelpers.mix(Float.hashCode(left) * 31, this.width, 31);
        float contentWidth = this.contentWidth;
        return Float.hashCode(contentWidth) + hash;
    }

    @Override
    public final String toString() {
        float left = this.left;
        float width = this.width;
        StringBuilder sb = new StringBuilder("TabPosition(left=");
        sb.append(FloatComparator.format(left));
        // Prints a right edge that is not stored but derived as left plus width. For example, left
        // 10 and width 40 print right=50.
        sb.append(", right=");
        sb.append(FloatComparator.format(left + width));
        sb.append(", width=");
        sb.append(FloatComparator.format(width));
        sb.append(", contentWidth=");
        sb.append(FloatComparator.format(this.contentWidth));
        sb.append(")");
        return sb.toString();
    }
}
