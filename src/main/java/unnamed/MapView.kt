/*
 * Set view over a PersistentHashMap2 that shows entries when kind is 0 and keys otherwise. Size
 * and lookups go straight to the map, and iteration starts at the map's root with eight
 * ArrayMapIterator instances in the matching mode.
 */
package unnamed

class MapView(
    private val map: PersistentHashMap2,
    private val kind: Int
) : AbstractPersistentSet<Any?>(0), MutableSetType<Any?> {
    override fun contains(element: Any?): Boolean = when (kind) {
        0 -> (element as? Map.Entry<*, *>)?.let {
            val value = map[it.key]
            // A null lookup result is ambiguous, so an entry with a null value also needs its key
            // to be present.
            if (value != null) value == it.value else it.value == null && map.containsKey(it.key)
        } ?: false
        else -> map.containsKey(element)
    }

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<Any?> {
        return MapViewIterator(
            map.root,
            Array(8) { ArrayMapIterator(if (kind == 0) 0 else 1) })
    }
}
