/*
 * Immutable hash map backed by a trie: each update returns a new map, or the same one when nothing
 * changed, and count tracks the entry total alongside the root node. Lookups, updates and removals
 * all hash the key, using 0 for null, and start the trie walk at shift 0. The key, entry and value
 * views are wrappers chosen by a kind number.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap extends AbstractPersistentMap implements PersistentMap {
    /**
     * Shared empty map, returned by cleared and by without once the last entry is removed.
     */
    public static final PersistentHashMap EMPTY;
    public final int count;
    public final TrieNode root;

    static {
        TrieNode trie = TrieNode.EMPTY;
        EMPTY = new PersistentHashMap(trie, 0);
    }

    public PersistentHashMap(TrieNode trie, int i) {
        super(0);
        trie.getClass();
        this.root = trie;
        this.count = i;
    }

    @Override
    public final Set getKeys() {
        return new CollectionView(this, 0);
    }

    @Override
    public final Set getEntries() {
        return new CollectionView(this, 1);
    }

    @Override
    public final int getSize() {
        return this.count;
    }

    @Override
    public final PersistentMap cleared() {
        return EMPTY;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key gets hash 0, the same as any key whose hashCode is 0.
        int code = 0;
        if (obj != null) {
            code = obj.hashCode();
        }
        if (this.root.containsKey(code, 0, obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final Collection getValues() {
        return new PersistentMapValues(this, 2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        if (getSize() != ((Map) obj).size()) {
            return false;
        }
        if (obj instanceof ItemSource) {
            // When the other map exposes a trie, the two roots are compared node by node with a
            // matching comparator instead of a generic entry walk; the size check above runs
            // first.
            return this.root.equalsWith(((ItemSource) obj).hashMap.root, SwitchFunction2.ITEM_SOURCE_EQUALS);
        }
        if (obj instanceof PersistentHashMapBuilder) {
            return this.root.equalsWith(((PersistentHashMapBuilder) obj).builder.node, SwitchFunction2.BUILDER_EQUALS);
        }
        if (obj instanceof PersistentHashMap) {
            return this.root.equalsWith(((PersistentHashMap) obj).root, SwitchFunction2.PERSISTENT_HASH_MAP_EQUALS);
        }
        if (obj instanceof PersistentHashMapView) {
            return this.root.equalsWith(((PersistentHashMapView) obj).node, SwitchFunction2.VIEW_EQUALS);
        }
        // Any other Map falls back to the base class comparison.
        return super.equals(obj);
    }

    public final PersistentHashMap withEntry(Object obj, Object obj2) {
        int code = 0;
        if (obj != null) {
            code = obj.hashCode();
        }
        TrieResult result = this.root.put(obj, code, 0, obj2);
        // A null result from put means the map is unchanged, so the same instance is returned.
        if (result == null) {
            return this;
        }
        // The put result's sizeDelta is added to count, so with count 3 and delta 1 the new map
        // reports 4.
        return new PersistentHashMap((TrieNode) result.node, this.count + result.sizeDelta);
    }

    public final PersistentHashMap without(Object obj) {
        int hashCode = 0;
        if (obj != null) {
            hashCode = obj.hashCode();
        }
        TrieNode oldRoot = this.root;
        TrieNode newRoot = oldRoot.remove(hashCode, 0, obj);
        // When remove hands back the same root, nothing changed and this map is reused; a null
        // root maps to EMPTY.
        if (oldRoot == newRoot) {
            return this;
        }
        if (newRoot == null) {
            return EMPTY;
        }
        // Otherwise one entry was removed, so the count is lowered by one.
        return new PersistentHashMap(newRoot, getSize() - 1);
    }

    @Override
    public final Object get(Object obj) {
        int code = 0;
        if (obj != null) {
            code = obj.hashCode();
        }
        return this.root.get(code, 0, obj);
    }

    @Override
    public final PersistentMap remove(KClassHolder key) {
        return without(key);
    }

    @Override
    public final PersistentMap putEntry(Object key, Object value) {
        return withEntry(key, value);
    }
}
