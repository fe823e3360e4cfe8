/*
 * Wraps a TypeLoader as a hash key that compares and hashes by the loader's binary class name
 * alone, so two distinct loaders with the same name act as one key.
 */
package unnamed;

public final class CachedKey {
    public final TypeLoader key;
    // Hash of the binary class name, computed once
    public final int hash;

    public CachedKey(TypeLoader accessor) {
        this.key = accessor;
        this.hash = accessor.binaryClassName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first; otherwise only the names are compared, never the loaders
        // themselves.
        return this == obj || (obj instanceof CachedKey && this.key.binaryClassName.equals(((CachedKey) obj).key.binaryClassName));
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.key.binaryClassName.toString();
    }
}
