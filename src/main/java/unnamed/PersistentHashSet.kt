/*
 * Exposes a read-only set backed by a PersistentHashMap: size and membership delegate to the map,
 * and iteration runs through PersistentMapIterator over it.
 */
package unnamed

class PersistentHashSet(
    val firstOwner: Any?,
    val secondOwner: Any?,
    val map: PersistentHashMap<Any?, Any?>
) : AbstractPersistentSet(0), ReadOnlySet, Collection<Any?> {

    override val size: Int
        get() = map.size

    override fun contains(element: Any?): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<Any?> = PersistentMapIterator(firstOwner, map, 1)

    companion object {
        @JvmField
        val EMPTY = PersistentHashSet(Marker.EmptyMarker, Marker.EmptyMarker, PersistentHashMap.EMPTY)
    }
}
