/*
 * One iterator serves two sequence kinds, picked by the constructor that ran. Mode 0 yields the
 * source items of a FilteringSequence whose predicate result equals sendWhen. Mode 1 flattens a
 * FlatMappingSequence by passing each source element through transformer and then its iterator
 * function. hasNext and next share state and current, so hasNext may pull ahead from source and
 * next then hands out what was found.
 */
package unnamed

class FilterFlatIterator : Iterator<Any?> {
    val mode: Int
    val sequence: Sequence<*>
    /**
     * In mode 0, -1 means not yet searched, 1 means an item is held and 0 means source is
     * exhausted; in mode 1, 0 means unknown, 1 means current has an element and 2 means exhausted.
     */
    var state: Int = 0
    val source: Iterator<*>
    var current: Any? = null

    constructor(sequence: FilteringSequence<*>) {
        this.mode = 0
        this.sequence = sequence
        this.source = sequence.sequence.iterator()
        // Mode 0 starts at -1 so the first hasNext or next runs findNext; mode 1 keeps the default
        // 0, which routes the first call to advance.
        this.state = -1
    }

    constructor(sequence: FlatMappingSequence<*, *, *>) {
        this.mode = 1
        this.sequence = sequence
        this.source = sequence.sequence.iterator()
    }

    fun findNext() {
        val sequence = sequence as FilteringSequence<*>
        @Suppress("UNCHECKED_CAST")
        val predicate = sequence.predicate as (Any?) -> Boolean
        while (source.hasNext()) {
            val item = source.next()
            // Comparing with sendWhen lets one sequence type either keep the matching items (true)
            // or drop them (false).
            if (predicate(item) == sequence.sendWhen) {
                this.current = item
                this.state = 1
                return
            }
        }
        this.state = 0
    }

    fun advance(): Boolean {
        val iterator = current as Iterator<*>?
        if (iterator != null && iterator.hasNext()) {
            state = 1
            return true
        }

        while (source.hasNext()) {
            val element = source.next()
            val flatMapping = sequence as FlatMappingSequence<*, *, *>
            @Suppress("UNCHECKED_CAST")
            val nested = (flatMapping.iterator as (Any?) -> Iterator<*>)(
                (flatMapping.transformer as (Any?) -> Any?)(element)
            )

            if (nested.hasNext()) {
                current = nested
                state = 1
                return true
            }
        }

        state = 2
        current = null
        return false
    }

    override fun hasNext(): Boolean {
        if (mode != 0) {
            return when (state) {
                1 -> true
                2 -> false
                else -> advance()
            }
        }
        if (state == -1) {
            findNext()
        }
        return state == 1
    }

    override fun next(): Any? {
        if (mode != 0) {
            return when (state) {
                2 -> {
                    InsetsUtils.noSuchElement()
                    null
                }
                else -> if (state == 0 && !advance()) {
                    InsetsUtils.noSuchElement()
                    null
                } else {
                    // Dropping back to 0 makes the following call re-check current through advance
                    // instead of trusting it still has elements.
                    state = 0
                    val iterator = current as Iterator<*>
                    iterator.next()
                }
            }
        }

        if (state == -1) {
            findNext()
        }
        if (state == 0) {
            InsetsUtils.noSuchElement()
            return null
        }
        val item = current
        // Clearing current and returning to -1 makes the next call search again rather than repeat
        // this item.
        current = null
        state = -1
        return item
    }
}
