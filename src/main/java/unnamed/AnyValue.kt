/*
 * Holds a tag class, tag number, constructed flag, length and raw bytes, with equality and hashing
 * over all five fields.
 */
package unnamed

import okio.ByteString

public class AnyValue(val tagClass: Int, val tag: Long, val constructed: Boolean, val length: Long, val bytes: ByteString) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnyValue) return false

        if (tagClass != other.tagClass) return false
        if (tag != other.tag) return false
        if (constructed != other.constructed) return false
        if (length != other.length) return false
        if (bytes != other.bytes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tagClass
        // The Long fields are cut to Int before mixing, so values that differ only in their high
        // 32 bits hash alike, though equals still tells them apart.
        result = 31 * result + tag.toInt()
        result = 31 * result + (if (constructed) 0 else 1)
        result = 31 * result + length.toInt()
        result = 31 * result + bytes.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnyValue(tagClass=$tagClass, tag=$tag, constructed=$constructed, length=$length, bytes=$bytes)"
    }
}
