/*
 * Adds type entries to the owner's entries list. It also serves as a key that equals another
 * OwnerKey only when both hold the very same owner object, and hashes on the owner plus the class
 * hash.
 */
package unnamed;

public final class OwnerKey implements EntryRegistrar {

    public final TypeEntryOwner owner;

    public OwnerKey(TypeEntryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void addEntry(GenericTypeDescription entry) {
        owner.entries.add(entry);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || !(other == null || getClass() != other.getClass())
                && owner == ((OwnerKey) other).owner;
    }

    @Override
    public final int hashCode() {
        return 31 * OwnerKey.class.hashCode() + owner.hashCode();
    }
}
