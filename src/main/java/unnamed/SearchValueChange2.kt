/*
 * Value-style action carrying a search string; equality and hash depend only on value, and
 * toString renders OnSearchValueChange(value=…).
 */
package unnamed

class SearchValueChange2(val value: String) : PaymentAction {
    operator override fun equals(other: Any?): Boolean {
        if (other is SearchValueChange2) {
            if (value == other.value) return true
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return ProviderUtils.concat3("OnSearchValueChange(value=", value, ")")
    }
}
