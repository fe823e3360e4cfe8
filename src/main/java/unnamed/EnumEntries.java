/*
 * Read-only list over an array of enum constants that uses each constant's ordinal as its index.
 * Because of this, contains, indexOf and lastIndexOf need no scan: each reads the slot at the
 * ordinal and checks that it holds the same constant. Serialization goes only through a proxy
 * built from the array.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.enums.EnumEntriesSerializationProxy;

public final class EnumEntries extends ReadOnlyList implements EnumEntries2, RandomAccess, Serializable {
	
	public final Enum[] entries;

	public EnumEntries(Enum[] entries) {
		super(0);
		this.entries = entries;
	}

	/**
	 * Direct deserialization is refused, so instances are rebuilt only from the proxy that
	 * writeReplace emits.
	 */
	private final void readObject(ObjectInputStream ois) throws InvalidObjectException {
		throw new InvalidObjectException("Deserialization is supported via proxy only");
	}

	private final Object writeReplace() {
		return new EnumEntriesSerializationProxy<>(this.entries);
	}

	@Override
	public final int getSize() {
		return this.entries.length;
	}

	@Override
	public final boolean contains(Object element) {
		if (!(element instanceof Enum)) {
			return false;
		}
		Enum element2 = (Enum) element;
		// getOrNull gives null for an out-of-range ordinal, and the identity check rejects a
		// constant of another enum with the same ordinal, e.g. ordinal 1 of another enum does not
		// match entries[1].
		return ((Enum) ArrayAccess.getOrNull(element2.ordinal(), this.entries)) == element2;
	}

	@Override
	public final Object get(int index) {
		Enum[] entries = this.entries;
		// An index outside 0 to length minus 1 throws instead of returning a value.
		ListCompanion.checkElementIndex(index, entries.length);
		return entries[index];
	}

	@Override
	public final int indexOf(Object element) {
		if (!(element instanceof Enum)) {
			return -1;
		}
		Enum element2 = (Enum) element;
		int ordinal = element2.ordinal();
		if (((Enum) ArrayAccess.getOrNull(ordinal, this.entries)) != element2) return -1;
		return ordinal;
	}

	@Override
	public final int lastIndexOf(Object element) {
		if (!(element instanceof Enum)) {
			return -1;
		}
		Enum element2 = (Enum) element;
		int ordinal = element2.ordinal();
		// Uses the same ordinal-and-identity test as indexOf, so both give the same result.
		if (((Enum) ArrayAccess.getOrNull(ordinal, this.entries)) == element2) return ordinal;
		
		return -1;
	}
}
