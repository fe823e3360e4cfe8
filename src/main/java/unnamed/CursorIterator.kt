/*
 * Walks a source's map from its first key with a PersistentMapIterator, turning each step into an
 * entry, a key or a value according to kind.
 */
package unnamed

// kind 0 yields entries, kind 1 keys, any other kind values
class CursorIterator(source: ItemSource, val kind: Int) : Iterator<Any?> {
    val cursor = when (kind) {
        1 -> PersistentMapIterator(source.firstKey, source.map, 0)
        2 -> PersistentMapIterator(source.firstKey, source.map, 0)
        else -> PersistentMapIterator(source.firstKey, source.map, 0)
    }

    override fun hasNext(): Boolean = when (kind) {
        0 -> cursor.hasNext()
        1 -> cursor.hasNext()
        else -> cursor.hasNext()
    }

    /**
     * The key has to be read before advance(), which moves the cursor past it; the key branch
     * still calls advance() so that the walk moves on.
     */
    override fun next(): Any? = when (kind) {
        0 -> {
            val key = cursor.nextKey
            val value = cursor.advance().value
            ReadOnlyEntry(1, key, value)
        }
        1 -> {
            val key = cursor.nextKey
            cursor.advance()
            key
        }
        else -> cursor.advance().value
    }
}
