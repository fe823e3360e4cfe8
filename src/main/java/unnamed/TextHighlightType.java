/*
 * Wraps an int value with value equality, hashing and a readable toString.
 */
package unnamed;

public final class TextHighlightType {

    public final int value;

    public TextHighlightType(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // No identity check is needed, because any instance with the same value is equal.
        if (!(other instanceof TextHighlightType)) {
            return false;
        }
        TextHighlightType highlightType = (TextHighlightType) other;
        int token = highlightType.value;
        int tokenPresent = this.value;

        return tokenPresent == token;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // A value of 3 prints as "TextHighlightType(value=3)".
        return "TextHighlightType(value=" + this.value + ")";
    }
}
