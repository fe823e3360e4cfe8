package unnamed

/**
 * Yields the values of [indexedChunks] in link order, starting at the head id.
 *
 * @param indexedChunks chunks whose identity map holds the values and the links between ids
 * @param iteratorReusable receives the id of each value before it is yielded
 */
internal suspend fun SequenceScope<Any?>.collectIndexed(
    indexedChunks: IndexedChunk,
    iteratorReusable: SequenceIterator
) {
    val identity = indexedChunks.identityMap
    val links = identity.links
    var id: Int = identity.head
    // Int.MAX_VALUE ends the chain, so a head of Int.MAX_VALUE yields nothing.
    while (id != Int.MAX_VALUE) {
        // The next id sits in bits 31..61 of the link entry
        val next = (links[id] shr 31 and 0x7fffffffL).toInt()

        // Set before the yield so the consumer reads the id of the value it receives.
        iteratorReusable.currentId = id

        yield(indexedChunks.identityMap.values[id])

        id = next
    }
}
