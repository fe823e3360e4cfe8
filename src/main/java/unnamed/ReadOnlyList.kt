package unnamed

/**
 * Base class for read-only lists whose elements are read through [get].
 */
abstract class ReadOnlyList : ReadOnlyCollection, List<Any?> {

    /**
     * Both constructors pass 0 to the parent; the Int argument is not used.
     */
    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    abstract override operator fun get(index: Int): Any?

    /**
     * Lists are equal when they have the same size and equal elements in the same order.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is List<*>) {
            return false
        }

        // Sizes are compared before any element is read.
        val otherIterator = other.iterator()
        if (this.size != other.size) {
            return false
        }
        // Elements are compared in order, stopping at the first mismatch.
        return iterator().all { it == otherIterator.next() }
    }

    /**
     * Combines the hash codes of all elements in order; null elements count as 0.
     */
    final override fun hashCode(): Int {
        // Example: [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
        return fold(1) { hash, x -> 31 * hash + x.hashCode() }
    }

    override fun iterator(): Iterator<Any?> =
        IndexIterator(this, 0)

    /**
     * Linear scan from the front; -1 when absent.
     */
    override fun indexOf(element: Any?): Int {
        var index = 0
        for (item in this) {
            if (item == element) {
                return index
            }
            index++
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        // Walks back from the end, so the first match found is the last one. After previous(),
        // nextIndex() is that element's index.
        val it = listIterator(size)
        while (it.hasPrevious()) {
            if (it.previous() == element) {
                return it.nextIndex()
            }
        }
        return -1
    }

    override fun listIterator(): ListIterator<Any?> =
        IndexListIterator(this, 0)

    override fun listIterator(index: Int): ListIterator<Any?> =
        IndexListIterator(this, index)

    override fun subList(fromIndex: Int, toIndex: Int): List<Any?> =
        SubListView(this, fromIndex, toIndex)

    companion object
}
