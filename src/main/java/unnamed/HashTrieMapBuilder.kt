/*
 * Mutable map over a persistent hash trie. Every edit replaces the working node, and build wraps
 * that node in a new map only when it is no longer the original root. Lookups and edits hash the
 * key, with null as 0, and pass the builder itself into the node operation. Put and key removal
 * clear the value field first and return whatever it holds afterward. updateSize sets size and
 * bumps modCount together, and a fresh ownership token is made at construction and whenever build
 * creates a new map.
 */
package unnamed

open class HashTrieMapBuilder<K, V>(map: PersistentHashMap2<K, V>) : AbstractMapBase(0),
    MutableMap<K, V> {
    var root: PersistentHashMap2<K, V>
    var modCount: Int = 0
    var node: HashNode<K, V>
    var ownership: OwnershipToken
    final override var size: Int
    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = EntrySet(0, this)

    final override val keys: MutableSet<K>
        get() = EntrySet(1, this)

    final override val values: MutableCollection<V>
        get() = ValueCollection(this, 1)
    var value: V? = null

    init {
        this.root = map
        this.ownership = OwnershipToken(25)
        this.node = this.root.root
        this.size = this.root.size
    }

    final override fun clear() {
        // Swaps in the shared empty node; modCount still grows even if the map was already empty.
        this.node = HashNode.EMPTY as HashNode<K, V>
        this.updateSize(0)
    }

    override fun containsKey(key: K): Boolean {
        return this.node.containsKey(key?.hashCode() ?: 0, 0, key)
    }

    open fun build(): PersistentHashMap2<K, V> {
        var persistentHashMap: PersistentHashMap2<K, V> = this.root
        val node: HashNode<K, V> = this.node
        // Identity check: if nothing was edited since the last build, the same map comes back with
        // no new allocation.
        if (node !== persistentHashMap.root) {
            this.ownership = OwnershipToken(25)
            persistentHashMap = PersistentHashMap2(node, this.size)
        }
        this.root = persistentHashMap
        return persistentHashMap
    }

    open fun buildPersistent(): PersistentHashMap2<K, V> {
        return build()
    }

    fun updateSize(i: Int) {
        this.size = i
        this.modCount++
    }

    override fun get(key: K): V? {
        return this.node.get(key?.hashCode() ?: 0, 0, key) as V?
    }

    final override fun put(key: K, value: V): V? {
        this.value = null
        this.node =
            this.node.put(key?.hashCode() ?: 0, key, value, 0, this)
        return this.value
    }

    final override fun putAll(from: Map<out K, V>) {
        // Only persistent maps and builders take the trie merge, and a builder is built first. Any
        // other map falls back to super.putAll.
        val build = when (from) {
            is PersistentHashMap2<*, *> -> from as PersistentHashMap2<K, V>?
            is HashTrieMapBuilder<*, *> -> from.build() as PersistentHashMap2<K, V>?
            else -> {
                null
            }
        }
        if (build != null) {
            var mutabilityFlag = MutabilityFlag()
            mutabilityFlag.count = 0
            val i: Int = this.size
            val node: HashNode<K, V> = this.node
            val node2: HashNode<K, V> = build.root
            this.node = node.putAll(
                node2,
                0,
                mutabilityFlag,
                this
            )
            // The flag's count is subtracted from the summed sizes: for example, size 3, incoming
            // 2 and count 1 give 4.
            val size: Int = (i + build.size) - mutabilityFlag.count
            if (i != size) {
                updateSize(size)
                return
            }
            return
        }
        super.putAll(from)
    }

    /**
     * Returns true only if size changed during the node removal.
     */
    fun remove(key: K, value: V): Boolean {
        val i: Int = this.size
        var node: HashNode<K, V> =
            this.node.remove(key?.hashCode() ?: 0, key, value, 0, this)
                ?: HashNode.EMPTY as HashNode<K, V>
        this.node = node
        return i != this.size
    }

    override fun remove(key: K): V? {
        this.value = null
        this.node =
            (this.node.remove(key?.hashCode() ?: 0, key, 0, this)
                ?: HashNode.EMPTY) as HashNode<K, V>
        return this.value
    }
}
