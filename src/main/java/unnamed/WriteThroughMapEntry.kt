/*
 * Map entry from an iterator whose setValue writes through to the iterator's map.
 */
package unnamed

class WriteThroughMapEntry(
    val parentIterator: MapEntryIterator
) : MutableMap.MutableEntry<Any?, Any?> {
    /**
     * Key and value are copied from the iterator's current entry, which must not be null.
     */
    override val key: Any? = parentIterator.current!!.key
    var currentValue: Any? = parentIterator.current!!.value

    override val value: Any?
        get() = this.currentValue

    override fun setValue(newValue: Any?): Any? {
        var obj: Any? = null
        val parentMap = parentIterator.map
        // A mismatched modification count reports concurrent modification, and the method then
        // returns null.
        if (parentMap.readState().modification == parentIterator.expectedModification) {
            val previousValue = this.currentValue
            parentMap.put(key, newValue)
            obj = previousValue
            this.currentValue = newValue
        } else {
            ErrorReporter3.reportConcurrentModification()
        }
        return obj
    }
}
