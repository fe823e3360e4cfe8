/*
 * Walks a flat array that holds keys and values alternately; each next call reads two slots, so
 * index 4 gives the key at 4 and the value at 5, then moves on to 6.
 */
package unnamed;

public final class PairIterator extends ArrayIterator {
    public final PersistentMapView map;

    public PairIterator(PersistentMapView map) {
        super(1);
        this.map = map;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] objArr = this.array;
        return new PersistentMapEntry(this.map, objArr[i], objArr[i + 1]);
    }
}
