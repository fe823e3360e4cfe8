/*
 * Search action carrying the new query string; two instances are equal exactly when their strings
 * are equal, and the hash follows the string.
 */
package unnamed

class OnSearchValueChange(val value: String) : SearchValueChangeAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OnSearchValueChange && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "OnSearchValueChange(value=$value)"
    }

}
