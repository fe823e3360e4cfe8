/*
 * A Set view over a backing map whose behaviour depends on kind: 0 iterates and counts an
 * IndexedCollection, 1 works on a CompactSortedMap and 2 on a SmallSortedMap. For kinds 1 and 2,
 * add, contains and remove treat elements as Map.Entry objects, look up the key in the backing map
 * and compare values. Writes go straight to the map, so the set and the map share one state. Kind
 * 0 leaves add, contains, remove and clear to AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {

    public final Map backingMap;
    /**
     * iterator() and size() treat any kind other than 0 and 1 as a SmallSortedMap, and a backing
     * map of the wrong type fails with ClassCastException at the cast.
     */
    public final int kind;

    public MapViewSet(Map map, int kind) {
        super();
        this.kind = kind;
        this.backingMap = map;
    }

    @Override
    public boolean add(Object o) {

        int kind = this.kind;
        Map backingMap = this.backingMap;
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                boolean result = false;
                // When an entry with an equal value is already present, add returns false and
                // writes nothing; when the key maps to a different value, the entry is not
                // contained, so it is written through putSorted and add returns true.
                if (!contains(entry)) {
                    Comparable entryKey = (Comparable) entry.getKey();
                    Object entryVal = entry.getValue();
                    CompactSortedMap backingMap2 = (CompactSortedMap) backingMap;
                    backingMap2.putSorted(entryKey, entryVal);
                    result = true;
                }

                return result;
            }
            case 2: {
                Map.Entry entry2 = (Map.Entry) o;
                boolean result2 = false;
                if (!contains(entry2)) {
                    Comparable entryKey = (Comparable) entry2.getKey();
                    Object entryVal = entry2.getValue();
                    SmallSortedMap backingMap3 = (SmallSortedMap) backingMap;
                    backingMap3.putInternal(entryKey, entryVal);
                    result2 = true;
                }
                return result2;
            }
        }

        // Kind 0 reaches AbstractCollection.add, which throws UnsupportedOperationException.
        return super.add(o);
    }

    @Override
    public void clear() {

        int kind = this.kind;
        Map backingMap = this.backingMap;

        switch (kind) {
            case 1: {
                CompactSortedMap backingMap2 = (CompactSortedMap) backingMap;
                backingMap2.clear();
                break;
            }
            case 2:
                SmallSortedMap backingMap2 = (SmallSortedMap) backingMap;
                backingMap2.clear();
                break;
            default:
                // For kind 0, AbstractCollection.clear removes elements one by one through the
                // iterator, so it relies on IndexedCollectionIterator.remove.
                super.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object o) {

        int kind = this.kind;
        Map backingMap = this.backingMap;
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                CompactSortedMap backingMap2 = (CompactSortedMap) backingMap;
                Object backingValue = backingMap2.get(entry.getKey());
                Object entryValue = entry.getValue();

                // Values are compared by identity first, then by equals. Because get returns null
                // for an absent key, an entry (k, null) counts as contained whether or not k is in
                // the map.
                return backingValue == entryValue || (backingValue != null ? backingValue.equals(entryValue) : false);
            }
            case 2: {
                Map.Entry entry2 = (Map.Entry) o;
                SmallSortedMap backingMap3 = (SmallSortedMap) backingMap;
                Object backingValue = backingMap3.get(entry2.getKey());
                Object entryValue = entry2.getValue();
                return backingValue == entryValue || (backingValue != null ? backingValue.equals(entryValue) : false);
            }
        }
        // Kind 0 falls back to AbstractCollection.contains, which scans the iterator with equals.
        return super.contains(o);
    }

    @Override
    public Iterator iterator() {

        int kind = this.kind;
        Map backingMap = this.backingMap;
        switch (kind) {
            case 0: {
                IndexedCollection indexed = (IndexedCollection) backingMap;
                IndexedCollectionIterator iterator = new IndexedCollectionIterator(indexed);
                return iterator;
            }
            case 1: {
                CompactSortedMap sortedMap = (CompactSortedMap) backingMap;
                // SortedEntryIterator is given 0 together with a CompactSortedMap here, and 1
                // together with a SmallSortedMap in the default branch.
                SortedEntryIterator iterator = new SortedEntryIterator(sortedMap, 0);
                return iterator;
            }

            // Covers kind 2 and any other value except 0 and 1.
            default: {
                SmallSortedMap backingMap2 = (SmallSortedMap) backingMap;
                SortedEntryIterator entryIterator = new SortedEntryIterator(backingMap2, 1);
                return entryIterator;
            }
        }
    }

    @Override
    public boolean remove(Object o) {

        int kind = this.kind;
        Map backingMap = this.backingMap;
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                // The whole entry is checked first, so removing (k, v) while k maps to another
                // value returns false and leaves the map unchanged.
                boolean contains = contains(entry);
                if (contains) {
                    CompactSortedMap backingMap2 = (CompactSortedMap) backingMap;
                    backingMap2.remove(entry.getKey());
                }
                return contains;
            }
            case 2: {
                Map.Entry entry2 = (Map.Entry) o;
                boolean contains2 = contains(entry2);
                if (contains2) {
                    SmallSortedMap backingMap3 = (SmallSortedMap) backingMap;
                    backingMap3.remove(entry2.getKey());
                }
                return contains2;
            }
        }
        return super.remove(o);
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Map backingMap = this.backingMap;
        switch (kind) {
            case 0: {
                IndexedCollection indexed = (IndexedCollection) backingMap;
                // Reads the count field directly rather than calling a method.
                return indexed.count;
            }
            case 1: {
                CompactSortedMap backingMap2 = (CompactSortedMap) backingMap;
                return backingMap2.size();
            }
            default: {
                SmallSortedMap backingMap3 = (SmallSortedMap) backingMap;
                return backingMap3.size();
            }
        }
    }
}
