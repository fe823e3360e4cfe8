/*
 * Immutable set of Long values: two 64-bit words cover the window offset to offset+127, and a
 * sorted overflow array holds values below offset. Each operation returns this when nothing
 * changes, otherwise a new instance. add slides the window upward for values beyond it and spills
 * the bits that fall below into overflow; remove never moves it. plus and minus take a word-wise
 * fast path only when both sets share offset and the very same overflow array; otherwise they add
 * or remove members one at a time.
 */
package unnamed

/**
 * lowBits bit i stands for offset+i and highBits bit i for offset+64+i; overflow is kept ascending
 * for binarySearch, or null when empty.
 */
class LongBitSet(
    val highBits: Long,
    val lowBits: Long,
    val offset: Long,
    val overflow: LongArray?,
) : Iterable<Long> {

    operator fun contains(value: Long): Boolean {
        val index = value - offset
        return when {
            // Example: with offset 0, value 70 has index 70 and is tested as bit 6 of highBits.
            index in 0..<64 -> (lowBits and (1L shl index.toInt())) != 0L
            index in 64..<128 -> (highBits and (1L shl (index.toInt() - 64))) != 0L
            // An index of 128 or more lies above the window and is absent, since overflow only
            // ever holds values below offset.
            index > 0 -> false
            else -> overflow != null && overflow.binarySearch(value) >= 0
        }
    }

    fun add(value: Long): LongBitSet {
        val index = value - offset
        return when {
            index in 0..<64 -> {
                val mask = 1L shl index.toInt()
                if (lowBits and mask == 0L) LongBitSet(highBits, lowBits or mask, offset, overflow)
                else this
            }

            index in 64..<128 -> {
                val mask = 1L shl (index.toInt() - 64)
                if (highBits and mask == 0L) LongBitSet(highBits or mask, lowBits, offset, overflow)
                else this
            }

            index >= 128 -> {
                if (contains(value)) {
                    this
                } else {
                    // Example: offset 0 and value 200 give (201 / 64) * 64 = 192; both words spill
                    // into overflow, and the rebuilt set stores 200 as bit 8 of lowBits.
                    var newOffset = ((value + 1) / 64) * 64L
                    // clamp when value + 1 overflowed
                    if (newOffset < 0) newOffset = 9223372036854775680L
                    var high = highBits
                    var low = lowBits
                    var offset = this.offset
                    var holder: LongListHolder? = null
                    // shift the words up, moving the low bits that fall below the new offset into the overflow
                    while (true) {
                        if (offset >= newOffset) {
                            newOffset = offset
                            break
                        }
                        if (low != 0L) {
                            // Created only when some bits actually spill, so a shift over empty
                            // words keeps the old overflow array.
                            if (holder == null) holder = LongListHolder(overflow)
                            for (i in 0 until 64) {
                                // Bits are scanned from 0 upward and stored as absolute values, i
                                // + offset.
                                if (low and (1L shl i) != 0L) (holder.list as MutableLongValues).add(i + offset)
                            }
                        }
                        // Once the high word is empty too, everything has spilled and the window
                        // restarts empty.
                        if (high == 0L) {
                            low = 0L
                            break
                        }
                        offset += 64L
                        low = high
                        high = 0L
                    }
                    val newOverflow = if (holder != null) {
                        val values = holder.list as MutableLongValues
                        val size = values.size
                        val copied = if (size == 0) null else LongArray(size) { values.content[it] }
                        copied ?: overflow
                    } else {
                        overflow
                    }
                    // Adds the value again so it is placed by its index against the shifted
                    // offset.
                    LongBitSet(high, low, newOffset, newOverflow).add(value)
                }
            }

            else -> {
                // Values below offset go to overflow; the first such value creates a one-element
                // array.
                if (overflow == null) {
                    LongBitSet(highBits, lowBits, offset, longArrayOf(value))
                } else {
                    val position = overflow.binarySearch(value)
                    if (position >= 0) {
                        this
                    } else {
                        // binarySearch returns -(insertion point + 1) when absent: overflow [3, 9]
                        // and value 5 give -2, so index 1 and the result [3, 5, 9].
                        val index = -(position + 1)
                        val newSize = overflow.size
                        val newOverflow = LongArray(newSize + 1)
                        overflow.copyInto(newOverflow, 0, 0, index)
                        overflow.copyInto(newOverflow, index + 1, index, newSize)
                        newOverflow[index] = value
                        LongBitSet(highBits, lowBits, offset, newOverflow)
                    }
                }
            }
        }
    }

    /**
     * Mirrors add but never shifts the window; values above it cannot be members, so nothing
     * changes.
     */
    fun remove(value: Long): LongBitSet {
        val index = value - offset
        return when {
            index in 0..<64 -> {
                val mask = 1L shl index.toInt()
                if (lowBits and mask != 0L) LongBitSet(highBits, lowBits and mask.inv(), offset, overflow)
                else this
            }

            index in 64..<128 -> {
                val mask = 1L shl (index.toInt() - 64)
                if (highBits and mask != 0L) LongBitSet(highBits and mask.inv(), lowBits, offset, overflow)
                else this
            }

            index >= 128 -> this

            else -> {
                if (overflow == null) {
                    this
                } else {
                    val position = overflow.binarySearch(value)
                    if (position < 0) {
                        this
                    } else {
                        var newOverflow: LongArray? = null
                        val size = overflow.size
                        val newSize = size - 1
                        // Removing the last overflow value leaves overflow null, not an empty
                        // array.
                        if (newSize != 0) {
                            newOverflow = LongArray(newSize)
                            if (position > 0) overflow.copyInto(newOverflow, 0, 0, position)
                            if (position < newSize) overflow.copyInto(newOverflow, position, position + 1, size)
                        }
                        LongBitSet(highBits, lowBits, offset, newOverflow)
                    }
                }
            }
        }
    }

    /**
     * Union. The fast path ORs the words when offset and the overflow array instance match;
     * reference identity is required, so equal but distinct arrays take the slow path.
     */
    operator fun plus(other: LongBitSet): LongBitSet {
        return if (other === EMPTY) {
            this
        } else if (this === EMPTY) {
            other
        } else if (
            other.offset == offset
            && other.overflow === overflow
        ) {
            LongBitSet(highBits or other.highBits, lowBits or other.lowBits, offset, overflow)
        } else if (overflow == null) {
            var result = other
            if (lowBits != 0L) {
                repeat(Long.SIZE_BITS) {
                    if (lowBits and (1L shl it) != 0L) result = result.add(it + offset)
                }
            }
            if (highBits != 0L) {
                repeat(Long.SIZE_BITS) {
                    if (highBits and (1L shl it) != 0L) result = result.add(it + offset + Long.SIZE_BITS.toLong())
                }
            }
            result
        } else {
            // Otherwise other's overflow values and bits are added into this set, one add call
            // each.
            var result = this
            if (other.overflow != null) {
                other.overflow.forEach { result = result.add(it) }
            }
            if (other.lowBits != 0L) {
                repeat(Long.SIZE_BITS) {
                    if (other.lowBits and (1L shl it) != 0L) result = result.add(it + other.offset)
                }
            }
            if (other.highBits != 0L) {
                repeat(Long.SIZE_BITS) {
                    if (other.highBits and (1L shl it) != 0L) result = result.add(it + other.offset + Long.SIZE_BITS.toLong())
                }
            }
            result
        }
    }

    /**
     * Difference. EMPTY minus anything stays EMPTY; the same-layout fast path clears bits with AND
     * NOT, and the general path removes each member of other, ignoring those this set lacks.
     */
    operator fun minus(other: LongBitSet): LongBitSet {
        return if (other === EMPTY) {
            this
        } else if (this === EMPTY) {
            EMPTY
        } else if (
            other.offset == offset
            && other.overflow === overflow
        ) {
            LongBitSet(
                highBits and other.highBits.inv(),
                lowBits and other.lowBits.inv(),
                offset,
                overflow
            )
        } else {
            var result = this
            if (other.overflow != null) {
                other.overflow.forEach { result = result.remove(it) }
            }
            if (other.lowBits != 0L) {
                repeat(Long.SIZE_BITS) {
                    if (other.lowBits and (1L shl it) != 0L) result = result.remove(other.offset + it)
                }
            }
            if (other.highBits != 0L) {
                repeat(Long.SIZE_BITS) {
                    if (other.highBits and (1L shl it) != 0L) result = result.remove(other.offset + it + Long.SIZE_BITS.toLong())
                }
            }
            result
        }
    }

    /**
     * Yields overflow, then the low word, then the high word, each from bit 0 upward; as overflow
     * lies below offset, values come out ascending.
     */
    override fun iterator(): Iterator<Long> = iterator {
        overflow?.asIterable()?.also { yieldAll(it) }
        lowBits.takeIf { it != 0L }?.let { lowBits ->
            repeat(Long.SIZE_BITS) { i ->
                if (lowBits and (1L shl i) != 0L) yield(i + offset)
            }
        }
        highBits.takeIf { it != 0L }?.let { highBits ->
            repeat(Long.SIZE_BITS) { i ->
                if (highBits and (1L shl i) != 0L) yield(i + offset + Long.SIZE_BITS.toLong())
            }
        }
    }

    override fun toString(): String {
        // Appends the members in iteration order to the default identity string, for example [3,
        // 70] after the class name and hash.
        return "${super.toString()} ${joinToString(prefix = "[", postfix = "]")}"
    }

    companion object {
        /**
         * plus and minus detect this instance by reference, so a separately built empty set takes
         * the general paths.
         */
        val EMPTY = LongBitSet(0L, 0L, 0L, null)
    }
}
