/*
 * Wraps a text range packed into one long. The high 32 bits hold the first endpoint and the low 32
 * bits the second. The static helpers work on the raw long, so callers can use them without
 * allocating a wrapper. Equality compares the packed bits, so (2, 5) and (5, 2) differ even though
 * they cover the same span.
 */
package unnamed;

public final class TextRange2 {

    public final long packedRange;

    @Override
    public final boolean equals(Object other) {
        return equalsImpl(this.packedRange, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedRange);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedRange);
    }

    public static final int UNSPECIFIED = 0;

    /**
     * Both endpoints are 0, so the range is empty and collapsed.
     */
    public static final long Zero = androidx.compose.ui.text.TextRangeKt.TextRange(0, 0);

    public TextRange2(long j) {
        this.packedRange = j;
    }

    public static final int getStart(long j) {
        // Taking the min and max normalizes reversed ranges. For high 5 and low 2, start is 2, end
        // is 5, reversed is true and length is 3.
        return Math.min((int) (j >> 32), (int) (j & 0xffffffffL));
    }

    public static final int getEnd(long j) {
        return Math.max((int) (j >> 32), (int) (j & 0xffffffffL));
    }

    public static final boolean getReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 0xffffffffL));
    }

    public static final boolean getCollapsed(long j) {
        return ((int) (j >> 32)) == ((int) (j & 0xffffffffL));
    }

    public static final int getLength(long j) {
        return getEnd(j) - getStart(j);
    }

    public static final boolean contains(long j, long other) {
        // Inclusive at both ends, so a range contains itself and any empty range inside its
        // bounds.
        return getStart(j) <= getStart(other) && getEnd(other) <= getEnd(j);
    }

    public static boolean equalsImpl(long j, Object obj) {
        return (obj instanceof TextRange2) && j == ((TextRange2) obj).packedRange;
    }

    public static final boolean areEqual(long j, long other) {
        return j == other;
    }

    /**
     * Prints the endpoints in stored order, so a reversed range shows as "TextRange(5, 2)".
     */
    public static String toStringImpl(long j) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");

        return ProviderHelper.appendIntAndChar(sb, (int) (j & 0xffffffffL), ')');
    }
}
