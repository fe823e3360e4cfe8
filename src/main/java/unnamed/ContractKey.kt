/*
 * A KeyMatcher wrapping a string key, printed as Contract(key=...) instead of the default data
 * class form.
 */
package unnamed

data class ContractKey(override val key: String) : KeyMatcher {
    override fun toString(): String {
        return "Contract(key=$key)"
    }
}
