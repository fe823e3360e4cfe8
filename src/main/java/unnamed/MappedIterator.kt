/*
 * Adapts an iterator by type: 0 yields map-entry keys, 1 yields entry values, any other type casts
 * each item to MeasuredPlaceable; the MapHolder constructor uses type 2.
 */
package unnamed

class MappedIterator(
    private val backing: Iterator<*>,
    private val type: Int
) : Iterator<Any?> {

    override fun hasNext(): Boolean {
        return backing.hasNext()
    }

    override fun next(): Any? {
        when (type) {
            0 -> {
                return (backing.next() as Map.Entry<*, *>).key
            }
            1 -> {
                return (backing.next() as Map.Entry<*, *>).value
            }
            else -> {
                return backing.next() as MeasuredPlaceable
            }
        }
    }

    constructor(backing: MapHolder) : this(backing.items.iterator(), 2)
}
