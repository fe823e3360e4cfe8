/*
 * Holds a range whose end may be set after construction and turns it into an immutable Range once
 * the end is known; Int.MIN_VALUE marks an unset end. equals and hashCode include the current end,
 * so assigning end changes the hash of an instance already placed in a hash-based collection.
 */
package unnamed

class MutableRange(val item: Any?, val tag: String, val start: Int, end: Int) {
    var end: Int = end

    /**
     * Builds a range with an empty tag whose end stays unset unless given.
     */
    constructor(item: RangeItem, start: Int, end: Int = Int.MIN_VALUE) : this(item, "", start, end)

    fun toItem(fallbackEnd: Int): Range {
        // With end unset the fallback is used; if fallbackEnd is also Int.MIN_VALUE,
        // throwIllegalState is called.
        val finalEnd = if (end != Int.MIN_VALUE) end else fallbackEnd
        if (finalEnd == Int.MIN_VALUE) {
            Preconditions.throwIllegalState("Item.end should be set first")
        }
        return Range(item, tag, start, finalEnd)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableRange) return false
        if (item != other.item) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + start
        result = 31 * result + end
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("MutableRange(item=").append(item)
            .append(", start=").append(start)
            .append(", end=").append(end)
            .append(", tag=").append(tag)
            .append(')')
        return sb.toString()
    }
}
