/*
 * Key made of two strings whose toKey joins them with a colon, for example "a" and "b" give "a:b".
 * Equality and hashing use both strings, in order.
 */
package unnamed

class StringPairKey(@JvmField val first: String, @JvmField val second: String) : TypedKey(28) {

    override fun toKey(): String {
        return this.first + ':' + this.second
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringPairKey) {
            return false
        }
        if (this.first != other.first) {
            return false
        }
        return this.second == other.second
    }

    override fun hashCode(): Int {
        val iHashCode = this.first.hashCode() * 31
        return this.second.hashCode() + iHashCode
    }
}
