/*
 * Picks the iterator by kind: arrays, iterables, char sequences and the other kinds each construct
 * an iterator when iterator is called. Kind 4 returns the stored iterator itself, so every
 * iteration shares one position. Kind 2 and kinds above 6 wrap the sequence itself.
 */
package unnamed

/**
 * Iterates over [source] in the way selected by [kind].
 */
class SwitchableSequence(val source: Any?, val kind: Int) : Sequence<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> (source as Array<Any?>).iterator()
            1 -> (source as Iterable<Any?>).iterator()
            2 -> SequenceIterator(this)
            3 -> IteratorBuilder.build(source as Function2<*, *, *>)
            4 -> source as Iterator<Any?>
            5 -> ObjectIterator(source, 1)
            6 -> CharSequenceIterator(source as CharSequence)
            else -> DelegatingSequenceIterator(this)
        }
    }
}
