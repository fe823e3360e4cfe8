/*
 * Wraps an Int read as an unsigned 32-bit value. Flipping the sign bit before comparing ranks -1
 * (0xFFFFFFFF) above 1, and toString prints -1 as 4294967295.
 */
package unnamed

class UnsignedInt(
    @JvmField val value: Int,
) : Comparable<UnsignedInt> {
    override fun compareTo(other: UnsignedInt): Int =
        (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)

    override fun equals(other: Any?): Boolean = other is UnsignedInt && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toLong().and(0xFFFFFFFFL).toString()

    companion object
}
