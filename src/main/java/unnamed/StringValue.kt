/*
 * Wraps one string: equality and hashCode follow the string, and toString returns the bare string
 * without a class name.
 */
package unnamed

data class StringValue(val value: String) {

    override fun equals(other: Any?): Boolean {
        return if (other is StringValue) {
            value == other.value
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
