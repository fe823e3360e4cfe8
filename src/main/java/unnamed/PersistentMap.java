/*
 * Persistent hash map over a trie of HashNode whose keys are PersistentKey and values
 * PersistentValue. Lookups with a key of any other type answer false, null or the given default
 * without touching the trie. put never changes this map; it returns either this map or a new one
 * built from the new root and an adjusted size. Both builder methods create a builder seeded with
 * this map.
 */
package unnamed;

import java.util.Map;

public final class PersistentMap extends PersistentHashMap2 implements Constants2 {

    /**
     * Shared empty instance with the empty node and size 0, used as the starting point for puts.
     */
    public static final PersistentMap EMPTY_MAP = new PersistentMap(HashNode.EMPTY, 0);

    public PersistentMap(HashNode node, int size) {
        super(node, size);
    }

    @Override
    public boolean containsKey(Object key) {
        return !(key instanceof PersistentKey) ? false : super.containsKey((PersistentKey) key);
    }

    @Override
    public boolean containsValue(Object value) {
        return !(value instanceof PersistentValue) ? false : super.containsValue((PersistentValue) value);
    }

    @Override
    public PersistentHashMapBuilder newBuilder() {
        PersistentMapBuilderImpl persistentMapBuilderImpl = new PersistentMapBuilderImpl(this);
        // The builder's map field is set to this map explicitly after construction.
        persistentMapBuilderImpl.map = this;
        return persistentMapBuilderImpl;
    }

    @Override
    public PersistentHashMapBuilder builder() {
        PersistentMapBuilderImpl persistentMapBuilderImpl = new PersistentMapBuilderImpl(this);
        persistentMapBuilderImpl.map = this;
        return persistentMapBuilderImpl;
    }

    @Override
    public Object get(Object key) {
        // A found value is cast to PersistentValue before it is returned.
        return !(key instanceof PersistentKey) ? null : (PersistentValue) super.get((PersistentKey) key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof PersistentKey) ? defaultValue : (PersistentValue) super.getOrDefault((PersistentKey) key, (PersistentValue) defaultValue);
    }

    public PersistentMap put(PersistentKey k, PersistentValue v) {
        int hash = k.hashCode();
        // The key's hash is computed once and the insert starts at shift 0, the trie root level.
        TrieResult trieResult = this.root.put(k, hash, 0, v);
        if (trieResult == null) {
            // A null result means the trie did not change, so the same instance is returned and
            // nothing is copied.
            return this;
        }
        // The size is the old size plus the reported delta, e.g. 4 plus a delta of 1 gives 5.
        return new PersistentMap((HashNode) trieResult.node, this.size + trieResult.sizeDelta);
    }
}
