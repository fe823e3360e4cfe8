/*
 * Exposes a SubscriptionList as a MutableSet by forwarding calls to it. Bulk add and remove loop
 * over the given elements and report a change by comparing size before and after. retainAll walks
 * the list's slot storage directly: it reads the metadata one word of eight control bytes at a
 * time and removes each full slot whose element is not in the given collection. set and mutableSet
 * are the same object, so reads and writes share one state.
 */
package unnamed

class ScatterSetWrapper<E>(val set: SubscriptionList) : MutableSet<E> {
    val mutableSet: SubscriptionList = set

    override val size: Int get() = set.size

    override fun add(element: E): Boolean = mutableSet.add(element)

    /**
     * Returns true if at least one element was new; a duplicate inside elements counts once
     * because its second add leaves the size unchanged.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        val size = mutableSet.size
        elements.forEach { mutableSet.addElement(it) }
        return size != mutableSet.size
    }

    override fun clear() = mutableSet.clear()

    /**
     * An empty collection gives true.
     */
    override fun containsAll(elements: Collection<E>): Boolean =
        elements.all { set.contains(it) }

    override fun isEmpty(): Boolean = set.isEmpty()

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = ScatterSetWrapperIterator(this) as MutableIterator<E>

    /**
     * Each group's word is copied into slot before its slots are visited, so removals inside the
     * group do not change which slots are checked.
     */
    override fun retainAll(elements: Collection<E>): Boolean {
        val retained: Iterable<Any?> = elements
        val values = mutableSet.elements
        val size = mutableSet.size
        val metadata = mutableSet.metadata
        // The last metadata word is never scanned: with 3 words, lastIndex is 1, so groups 0 and 1
        // are visited, and with fewer than 2 words nothing is.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                // skip groups whose slots are all empty or deleted
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // The shift gives 0 while groupIndex is below lastIndex and 1 at lastIndex, so
                    // earlier groups check 8 slots and the last group checks 7.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        // a control byte below 0x80 marks a full slot
                        if ((slot and 0xffL) < 128L) {
                            // Slot i of group g is element g * 8 + i; group 2 slot 3 is element
                            // 19.
                            val index = (groupIndex shl 3) + slotIndex
                            if (!retained.contains(values[index])) {
                                mutableSet.removeElementAt(index)
                            }
                        }
                        // Moves the next slot's control byte into the low 8 bits.
                        slot = slot shr 8
                    }
                    // Only the last group has fewer than 8 slots, so the scan ends after it.
                    if (slotCount != 8) {
                        break
                    }
                }
                // Ends the scan when the last group held no full slots and was skipped above.
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
        return size != mutableSet.size
    }

    override fun remove(element: E): Boolean = mutableSet.remove(element)

    override fun removeAll(elements: Collection<E>): Boolean {
        val size = mutableSet.size
        elements.forEach { mutableSet.removeElement(it) }
        return size != mutableSet.size
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another wrapper whose list equals this one; a plain Set with the same
        // elements is not equal.
        return if (other is ScatterSetWrapper<*>) set == other.set else false
    }

    override fun hashCode(): Int {
        return set.hashCode()
    }

    override fun toString(): String {
        return set.toString()
    }

    override fun contains(element: E): Boolean {
        return set.contains(element)
    }
}
