/*
 * Map of Comparable keys that keeps up to capacity entries in a sorted list and puts the rest into
 * a sorted overflow map. The list always holds the smallest keys: inserting into a full list
 * pushes its last entry into overflow, and removing from the list pulls the first overflow entry
 * back. Both stores start as the shared empty collections and are replaced by an ArrayList or a
 * TreeMap on first write. Every mutator calls ensureMutable first, which stops changes once
 * immutable is set.
 */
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

public final class ArrayTreeMap extends AbstractMap {
    static {
        UNLIMITED = 0;
    }
    public static final int UNLIMITED;
    /**
     * Once true, ensureMutable turns away clear, put, remove and the overflow swap.
     */
    public boolean immutable;
    /**
     * Created by entrySet on first call and reused afterwards.
     */
    public volatile MapViewSet entrySetView;
    /**
     * Maximum length of sortedEntries; any key that sorts beyond it lives in overflow.
     */
    public final int capacity;
    public List sortedEntries;
    public Map overflow;

    // Binary search over the sorted entries; a negative result encodes -(insertionPoint + 1).
    public final int findIndex(Comparable key) {
        int size = sortedEntries.size();
        int high = size - 1;
        // The last entry is checked first, so appending a key larger than all listed keys needs no
        // search. For example, with keys [2,5,9] and key 12, cmp > 0 returns -4, which is
        // insertion point 3.
        if (high >= 0) {
            int cmp = key.compareTo(((ArrayMapEntry) sortedEntries.get(high)).key);
            if (cmp > 0) {
                return -size - 1;
            }

            if (cmp == 0) {
                return high;
            }
        }

        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((ArrayMapEntry) sortedEntries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else {
                // Reached only with cmp >= 0, so cmp <= 0 here means an exact match.
                if (cmp <= 0) {
                    return mid;
                }

                low = mid + 1;
            }
        }

        // Example: keys [2,5,9] and key 6 give mid 1 (5 < 6, low = 2), then mid 2 (9 > 6, high =
        // 1); the loop ends with low 2 and returns -3.
        return -low - 1;
    }

    /**
     * Returns at once while mutable; otherwise it hands off to MapErrors.unsupportedModification.
     */
    public final void ensureMutable() {
        if (!immutable) {
            return;
        }
        MapErrors.unsupportedModification();
    }

    public final Iterable entryIterable() {
        // Yields EmptyIterable.INSTANCE instead of the entry set whenever overflow holds nothing.
        return overflow.isEmpty() ? EmptyIterable.INSTANCE : overflow.entrySet();
    }

    @Override
    public final void clear() {
        ensureMutable();
        if (!sortedEntries.isEmpty()) {
            sortedEntries.clear();
        }

        if (!overflow.isEmpty()) {
            overflow.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        // Both stores are consulted because a key may sit in either one; a non-Comparable key
        // fails the cast with ClassCastException.
        Comparable comparable = (Comparable) key;
        return findIndex(comparable) >= 0 || overflow.containsKey(comparable);
    }

    public final SortedMap overflowMap() {
        this.ensureMutable();
        // A TreeMap replaces overflow only while overflow is empty, so no entries are dropped;
        // after that overflow is cast to SortedMap.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }

        return (SortedMap) this.overflow;
    }

    public final Object putEntry(Comparable key, Object value) {
        this.ensureMutable();
        int index = this.findIndex(key);
        // A key already in the list keeps its position; only the value changes, and the old value
        // is returned.
        if (index >= 0) {
            return ((ArrayMapEntry) this.sortedEntries.get(index)).setValue(value);
        } else {
            this.ensureMutable();
            boolean empty = this.sortedEntries.isEmpty();
            int capacity = this.capacity;
            // The first insert replaces the shared empty list with an ArrayList sized to capacity.
            if (empty && !(this.sortedEntries instanceof ArrayList)) {
                this.sortedEntries = new ArrayList(capacity);
            }

            // Decodes the search result -(p+1) into p: for example -3 becomes -2 after the
            // increment, and negating gives 2.
            ++index;
            int insertIndex = -index;
            // A key that sorts after all capacity listed slots goes straight to overflow, and
            // overflow's put result (the previous value, if any) is returned.
            if (insertIndex >= capacity) {
                SortedMap overflowMap = this.overflowMap();
                return overflowMap.put(key, value);
            } else {
                // A full list gives up its largest entry to overflow to make room. For example,
                // with capacity 2, list [1,4] and put 3, insertIndex is 1, 4 moves to overflow and
                // the list becomes [1,3].
                if (this.sortedEntries.size() == capacity) {
                    List entries = this.sortedEntries;
                    ArrayMapEntry last = (ArrayMapEntry) entries.remove(capacity - 1);
                    SortedMap overflowMap = this.overflowMap();
                    overflowMap.put(last.key, last.value);
                }

                this.sortedEntries.add(insertIndex, new ArrayMapEntry(this, key, value));
                return null;
            }
        }
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapViewSet(this, 1);
        }

        return this.entrySetView;
    }

    public final Object removeAt(int index) {
        this.ensureMutable();
        // Every overflow key is larger than every listed key, so appending the first overflow
        // entry at the end keeps the list sorted and full.
        ArrayMapEntry removed = (ArrayMapEntry) this.sortedEntries.remove(index);
        Object value = removed.value;
        // overflowMap() is used rather than the field so the iterator comes from a SortedMap,
        // whose first entry is its smallest key.
        if (!this.overflow.isEmpty()) {
            Iterator iterator = this.overflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            this.sortedEntries.add(new ArrayMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }

        return value;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = this.findIndex(comparable);
        if (index >= 0) {
            return ((ArrayMapEntry) this.sortedEntries.get(index)).value;
        }
        // Keys not found in the list fall through to overflow, which returns null when it is the
        // empty map.
        return this.overflow.get(comparable);
    }

    @Override
    public final Object put(Object key, Object value) {
        // put casts the key to ComparableKey, which is narrower than the Comparable that get,
        // containsKey and remove accept.
        return putEntry((ComparableKey) key, value);
    }

    @Override
    public final Object remove(Object key) {
        this.ensureMutable();
        Comparable comparable = (Comparable) key;
        int index = this.findIndex(comparable);
        if (index >= 0) {
            return this.removeAt(index);
        }
        // An empty overflow means the key is absent, so null is returned without touching the map.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return sortedEntries.size() + overflow.size();
    }

    public ArrayTreeMap(int capacity) {
        this.capacity = capacity;
        // Both stores begin as the immutable shared empty collections; putEntry and overflowMap
        // swap them out on the first insert.
        this.sortedEntries = Collections.EMPTY_LIST;
        this.overflow = Collections.EMPTY_MAP;
    }
}
