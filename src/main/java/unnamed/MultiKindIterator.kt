/*
 * Iterates a TrieMapBuilder from its first key through one LinkedEntryIterator. It yields map
 * entries in mode 0, keys in mode 1 and values in any other mode, while hasNext and remove
 * delegate to the shared iterator in every mode.
 */
package unnamed

class MultiKindIterator(seed: TrieMapBuilder, val mode: Int) : MutableIterator<Any?> {
    val theItr = LinkedEntryIterator(seed.firstKey, seed)
    override fun hasNext(): Boolean {
        return when(mode) {
            0 -> theItr.hasNext()
            1 -> theItr.hasNext()
            else -> theItr.hasNext()
        }
    }

    override fun next(): Any? {
        return when(mode) {
            0 -> {
                val nextNode = theItr.next()
                MapEntry(
                    theItr.builder.backingMap,
                    theItr.lastKey,
                    nextNode
                )
            }
            1 -> {
                // Advances first so that lastKey refers to the entry just visited.
                theItr.next()
                theItr.lastKey
            }
            else -> {
                theItr.next().value
            }
        }
    }

    override fun remove() {
        when(mode) {
            0 -> theItr.remove()
            1 -> theItr.remove()
            else -> theItr.remove()
        }
    }

}
