/*
 * Wraps a string that resolves to itself; two instances are equal exactly when their strings are
 * equal, and their hashes follow the same rule.
 */
package unnamed

class TextValue(private val value: String) : ValueBase() {
    override fun resolve(): Any? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        when {
            other !is TextValue -> return false
            value != other.value -> return false
        }

        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
