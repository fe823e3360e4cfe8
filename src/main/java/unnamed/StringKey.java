/*
 * A LookupKey identified by its string value: keys holding equal strings are equal and hash alike.
 */
package unnamed;

public final class StringKey implements LookupKey {
    /**
     * Must not be null, since equals and hashCode call methods on it.
     */
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.value.equals(((StringKey) obj).value);
    }

    @Override
    public final int hashCode() {
        // Adds the string's hash to 31 times the class hash, so the result stays consistent with
        // equals.
        return this.value.hashCode() + (getClass().hashCode() * 31);
    }
}
