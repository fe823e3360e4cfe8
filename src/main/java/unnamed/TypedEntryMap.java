/*
 * Narrows a persistent hash map builder to MapKey keys and MapValue values. Lookups, containment
 * checks and removals given an object of another type return false, null or the supplied default
 * without reaching the builder. build snapshots the builder into a PersistentMap and reuses the
 * last snapshot while the root node is unchanged.
 */
package unnamed;

public final class TypedEntryMap extends PersistentHashMapBuilder {
    /**
     * Last map returned by build, compared by root node to decide whether a new snapshot is
     * needed; build reads its node without a null check, so it must be set before the first build.
     */
    public PersistentMap entrySetCache;

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        return super.containsValue((MapValue) value);
    }

    @Override
    public final PersistentHashMap2 buildPersistent() {
        // Delegates to build, so both methods hand back the same cached snapshot.
        return build();
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        MapValue value = (MapValue) super.get((MapKey) key);
        return value;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            return defaultValue;
        }
        // The default is cast to MapValue, so a MapKey lookup with a default of another type
        // throws ClassCastException.
        return (MapValue) super.getOrDefault((MapKey) key, (MapValue) defaultValue);
    }

    @Override
    public final PersistentMap build() {
        HashNode node = this.node;
        PersistentMap cached = this.entrySetCache;
        // When the builder's root differs from the cached snapshot's, a new ownership token is
        // installed and the current node and size are wrapped in a new PersistentMap; otherwise
        // the old snapshot is returned as is.
        if (node != cached.node) {
            this.ownership = new OwnershipToken(25);
            cached = new PersistentMap(this.node, this.getSize());
        }

        this.entrySetCache = cached;
        return cached;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        } else {
            return (MapValue) super.remove((MapKey) key);
        }
    }

    public TypedEntryMap(PersistentHashMap2 map) {
        super(map);
    }
}
