/*
 * Walks an array in which each key is stored directly before its value, turning every pair into a
 * MapEntry tied to the owning MapOwner.
 */
package unnamed;

public final class MapEntryIterator extends ArrayIterator {

    public final MapOwner owner;

    public MapEntryIterator(MapOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object next() {
        // Consumes two slots per call: at index 4 the key is array[4], the value is array[5], and
        // index becomes 6.
        int i = this.index;
        index = i + 2;
        Object key = array[i];
        Object value = array[i + 1];
        MapOwner map = this.owner;
        return new MapEntry(map, key, value);
    }
}
