/*
 * Implements an immutable hash map over a HashNode tree whose size is tracked alongside it;
 * lookups hash the key and search from the root, and put returns a new map only when the tree
 * changes.
 */
package unnamed

open class PersistentHashMap<K, V>(
    val root: HashNode,
    final override val size: Int,
) : AbstractPersistentMap<K, V>(0), Map<K, V> {

    final override val entries: Set<Map.Entry<K, V>> get() = PersistentMapSetView(this, 0)

    final override val keys: Set<K> get() = PersistentMapSetView(this, 1)

    final override val values: Collection<V> get() = PersistentMapValues(this, 3)

    override fun containsKey(key: K): Boolean {
        // For a null key the nullable hashCode extension returns 0.
        val keyHash = key.hashCode()
        return root.containsKey(keyHash, 0, key)
    }

    override fun get(key: K): V? {
        val keyHash = key.hashCode()
        return root.get(keyHash, 0, key) as V?
    }

    open fun newBuilder(): PersistentHashMapBuilder<K, V> =
        PersistentHashMapBuilder(this)

    open fun builder(): PersistentHashMapBuilder<K, V> =
        newBuilder()

    fun put(key: K, value: MutationPredicate): PersistentHashMap<K, V> {
        val keyHash = key.hashCode()
        // A null result means the node did not change
        val result = root.put(key, keyHash, 0, value) ?: return this
        // The size is adjusted by the delta the node reports, so replacing an existing key can
        // keep it unchanged.
        return PersistentHashMap(result.node as HashNode, size + result.sizeDelta)
    }

    companion object {
        @JvmField
        val EMPTY = PersistentHashMap<Any?, Any?>(HashNode.EMPTY, 0)
    }
}
