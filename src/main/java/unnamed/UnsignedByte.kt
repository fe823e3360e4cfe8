/*
 * Orders and prints a Byte as an unsigned value, while equality and hashing use the raw byte.
 */
package unnamed

class UnsignedByte(val value : Byte) : Comparable<UnsignedByte> {

    override fun compareTo(other : UnsignedByte) : Int = this.value.toUInt().compareTo(other.value.toUInt())

    companion object {}

    override fun equals(other : Any?) : Boolean = (other is UnsignedByte) && this.value == other.value

    override fun hashCode() : Int = this.value.toInt()

    /**
     * For example, byte -1 prints as 255.
     */
    override fun toString() = (this.value.toInt() and 0xff).toString()
}
