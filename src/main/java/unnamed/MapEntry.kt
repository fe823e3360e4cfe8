/*
 * A mutable map entry with two modes, set by the constructor used. Kind 0 holds the value
 * directly; on setValue it writes through to the builder behind the owner's iterator, then
 * re-syncs that iterator's path and mod count. Kind 1 wraps a LinkedValue; on setValue it replaces
 * that LinkedValue with a new one keeping the same links and puts it into the owner map. Both
 * modes return the previous value.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

class MapEntry : ReadOnlyEntry, MutableMap.MutableEntry<Any?, Any?> {
    val kind: Int
    // 0: IncrementingStackManipulation
    // 1: MutableMap<Any?, Any?>
    val owner: Any?

    // 0: the value itself
    // 1: the LinkedValue that holds the value
    private var entryValue: Any?

    constructor(owner: IncrementingStackManipulation, key: Any?, value: Any?) : super(1, key, value) {
        this.kind = 0
        this.owner = owner
        this.entryValue = value
    }

    /**
     * The base class gets the plain value, while entryValue keeps the whole LinkedValue so its
     * links survive updates.
     */
    constructor(owner: Map<*, *>, key: Any?, entry: LinkedValue) : super(1, key, entry.value) {
        this.kind = 1
        this.owner = owner
        this.entryValue = entry
    }

    override val value: Any?
        get() = when (kind) {
            0 -> entryValue
            else -> (entryValue as LinkedValue).value
        }

    override fun setValue(requestData: Any?): Any? {

        val key = this.key
        val owner = this.owner
        return when (kind) {
            0 -> {
                val previous = this.entryValue
                entryValue = requestData
                val iterator = (owner as IncrementingStackManipulation).iterator as BuilderIterator

                val backingMap = iterator.builder
                // If the key is gone from the builder, only this entry's value changes, but the
                // previous value is still returned.
                if (backingMap.containsKey(key)) {
                    val hasNext = iterator.hasNext
                    if (hasNext) {
                        if (!hasNext) {
                            Errors.illegalState()
                            return null
                        }
                        // The iterator's current element is read before the put, so resetPath can
                        // place the iterator back on that same element once the tree has changed.
                        val segment = iterator.path[iterator.pathIndex]
                        val current = segment.buffer[segment.index]
                        backingMap.put(key, requestData)
                        iterator.resetPath(current.hashCode(), backingMap.root, current, 0, 0, false)
                    } else {
                        backingMap.put(key, requestData)
                    }
                    // Copies the builder's modCount into the iterator, so this write is not later
                    // taken as a concurrent change.
                    iterator.expectedModCount = backingMap.modCount
                }

                previous

            }

            else -> {

                val entry = this.entryValue as LinkedValue
                val previous = entry.value
                // A new LinkedValue keeps the old previous and next links, so the entry keeps its
                // place in the linked order.
                val updated = LinkedValue(
                    requestData,
                    entry.previous,
                    entry.next
                )
                entryValue = updated
                (owner as MutableMap<Any?, Any?>).put(key, updated)
                previous
            }
        }
    }
}
