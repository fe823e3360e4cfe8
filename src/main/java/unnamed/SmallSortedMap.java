package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map that keeps up to 16 entries in a sorted list and spills the rest into a TreeMap.
 * Every key in smallList is smaller than every key in largeMap.
 */
public final class SmallSortedMap extends AbstractMap {
	/**
	 * Entries kept sorted by key so that they can be binary searched. Holds at most
	 * {@code SMALL_LIMIT} entries; further entries with larger keys go to {@code largeMap}.
	 */
	public List smallList;

	private final static int SMALL_LIMIT = 16;

	/**
	 * Entries that do not fit into {@code smallList}. Replaced by a TreeMap when first written to.
	 */
	public Map largeMap;

	public volatile MapViewSet entrySetView;
	public Map descendingMap;

	public static final int FLAG_NONE = 0;

	/**
	 * When set, every mutating call is rejected.
	 */
	public boolean immutable;

	/**
	 * Starts with shared empty collections; the first write swaps in an ArrayList or a TreeMap.
	 */
	public static SmallSortedMap create() {
		SmallSortedMap map = new SmallSortedMap();
		map.smallList = Collections.EMPTY_LIST;
		map.descendingMap = map.largeMap = Collections.EMPTY_MAP;
		return map;
	}

	@Override
	public final int size() {
		return smallList.size() + largeMap.size();
	}

	@Override
	public final Object put(Object key, Object value) {
		// Keys must be Comparable; any other key fails here with ClassCastException.
		return putInternal((Comparable) key, value);
	}

	public final Object putInternal(Comparable key, Object value) {
		ensureMutable();
		int rawPos = binarySearch(key);
		if (rawPos >= 0) {
			// Existing key: the value is replaced in place and the old value returned.
			return ((SmallEntry) smallList.get(rawPos)).setValue(value);
		}
		ensureMutable();
		// The shared empty list cannot be modified, so it is replaced by a real list on the first
		// insert.
		if (smallList.isEmpty() && !(smallList instanceof ArrayList)) {
			smallList = new ArrayList(SMALL_LIMIT);
		}
	
		int insertionPoint = -rawPos - 1;
		// A key larger than all 16 held entries goes straight to the tree, e.g. a full list gives
		// rawPos -17 and insertionPoint 16.
		if (insertionPoint >= SMALL_LIMIT) {
			// out of space in smallList
			return lazyTreeMap().put(key, value);
		}
		// When the list is full, its largest entry moves to the tree, so the list stays at 16 and
		// still holds the smallest keys.
		if (smallList.size() == SMALL_LIMIT) {
			// move last element from smallList to largeMap
			SmallEntry lastSmallEntry = (SmallEntry) smallList.remove(SMALL_LIMIT - 1);
			lazyTreeMap().put(lastSmallEntry.key, lastSmallEntry.value);
		}
	
		smallList.add(insertionPoint, new SmallEntry(this, key, value));
		return null;
	}

	@Override
	public final boolean containsKey(Object o) {
		Comparable key = (Comparable) o;
		return binarySearch(key) >= 0 || largeMap.containsKey(key);
	}

	@Override
	public final Object get(Object o) {
		Comparable key = (Comparable) o;
		int rawPos = binarySearch(key);
		if (rawPos >= 0) {
			return ((SmallEntry) smallList.get(rawPos)).value;
		}
		return largeMap.get(key);
	}

	@Override
	public final Object remove(Object o) {
		ensureMutable();
		Comparable key = (Comparable) o;
		int rawPos = binarySearch(key);
		if (rawPos >= 0) {
			return removeAt(rawPos);
		}
		// Skips the tree while it is empty.
		return largeMap.isEmpty() ? null : largeMap.remove(key);
	}

	@Override
	public final Set entrySet() {
		if (entrySetView == null) {
			entrySetView = new MapViewSet(this, 2);
		}
		return entrySetView;
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SmallSortedMap)) {
			return super.equals(o);
		}
	
		SmallSortedMap other = (SmallSortedMap) o;
		int size = size();
		if (size != other.size()) {
			return false;
		}
	
		int smallLength = smallList.size();
		if (smallLength != other.smallList.size()) {
			// Same size but split differently between list and tree, so the entries are compared
			// through the entry sets.
			return entrySet().equals(other.entrySet()); // slow path
		}
	
		for (int i = 0; i < smallLength; i++) {
			if (!entryAt(i).equals(other.entryAt(i))) {
				return false;
			}
		}
		// The lists matched entry by entry; the trees only need comparing when they hold anything.
		if (smallLength != size) {
			return largeMap.equals(other.largeMap);
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Sums the entry hashes of both parts, as Map.hashCode does.
		int h = 0;
		int listSize = smallList.size();
		for (int i = 0; i < listSize; i++) {
			h += ((SmallEntry) smallList.get(i)).hashCode();
		}
		if (largeMap.size() > 0) {
			h += largeMap.hashCode();
		}
		return h;
	}

	@Override
	public final void clear() {
		ensureMutable();
		if (!smallList.isEmpty()) {
			smallList.clear();
		}
		if (!largeMap.isEmpty()) {
			largeMap.clear();
		}
	}

	/**
	 * Returns the entry at the given position in {@code smallList}.
	 */
	public final Map.Entry entryAt(int position) {
		return (Map.Entry) smallList.get(position);
	}

	/**
	 * Binary search in {@code smallList} for a specific key.
	 *
	 * @return If the key is found, the non-negative index of its entry in {@code smallList}.
	 * Otherwise {@code (-(insertionPoint) - 1)}, where {@code insertionPoint} is the index at
	 * which the entry should be inserted.
	 */
	public final int binarySearch(Comparable key) {
		int low = 0;
		int high = smallList.size() - 1;
		// The list is sorted, so in many cases the key to find is at the end.
		if (high >= 0) {
			int comp = key.compareTo(((SmallEntry) smallList.get(high)).key);
			if (comp > 0) {
				return -(high + 2);
			} else if (comp == 0) {
				return high;
			}
		}
		while (low <= high) {
			// low and high never exceed 16, so the sum cannot overflow.
			int mid = (low + high) / 2;
			int comp = key.compareTo(((SmallEntry) smallList.get(mid)).key);
			if (comp < 0) {
				high = mid - 1;
			} else if (comp > 0) {
				low = mid + 1;
			} else {
				return mid;
			}
		}
		return -(low + 1);
	}

	/**
	 * Returns only the entries held in {@link #largeMap}.
	 */
	public final Set largeEntrySet() {
		return largeMap.isEmpty() ? Collections.EMPTY_SET : (Set) largeMap.entrySet();
	}

	public final void ensureMutable() {
		if (immutable) {
			Preconditions3.throwUnsupported();
		}
	}

	public final Object removeAt(int index) {
		ensureMutable();
		Object value = ((SmallEntry) smallList.remove(index)).value;
	
		if (!largeMap.isEmpty()) {
			// Shift the first entry in the overflow to be the last entry in the
			// small list.
			Iterator iterator = lazyTreeMap().entrySet().iterator();
			// The tree's smallest key is larger than every remaining list key, so appending it
			// keeps the list sorted.
			Map.Entry entry = (Map.Entry) iterator.next();
			smallList.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
			iterator.remove();
		}
	
		return value;
	}

	public final SortedMap lazyTreeMap() {
		ensureMutable();
		// The shared empty map is replaced on first write; descendingMap is a live view of the
		// same tree.
		if (largeMap.isEmpty() && !(largeMap instanceof TreeMap)) {
			TreeMap treeMap = new TreeMap();
			largeMap = treeMap;
			descendingMap = treeMap.descendingMap();
		}
		return (SortedMap) largeMap;
	}
}
