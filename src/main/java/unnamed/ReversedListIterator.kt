/*
 * Adapts a forward iterator over the underlying list into a reversed view by swapping each
 * direction and mirroring indexes.
 */
package unnamed

/**
 * Walks the wrapped list backwards, mapping indexes to their reversed positions.
 */
class ReversedListIterator(
    val list: ReversedList,
    index: Int,
) : ListIterator<Any?> {
    val delegate: ListIterator<Any?>

    init {
        // The starting position is mapped through reversePosition so the delegate begins at the
        // mirrored spot.
        val fixedIndex = ReversedListIndexes.reversePosition(index, list)
        delegate =
            (list.delegate as List<Any?>).listIterator(fixedIndex)
    }

    override fun hasNext(): Boolean = delegate.hasPrevious()

    override fun hasPrevious(): Boolean = delegate.hasNext()

    override fun next(): Any? = delegate.previous()

    /**
     * With size 5, an underlying previousIndex of 4 gives nextIndex 5 - 1 - 4 = 0.
     */
    override fun nextIndex(): Int = list.size - 1 - delegate.previousIndex()

    override fun previous(): Any? = delegate.next()

    override fun previousIndex(): Int = list.size - 1 - delegate.nextIndex()
}
