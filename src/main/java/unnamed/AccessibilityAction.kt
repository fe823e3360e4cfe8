/*
 * Holds an optional label and an optional action; equality, the hash and the text all use both
 * fields, and a null field hashes as 0.
 */
package unnamed

class AccessibilityAction(val label: String?, val action: KFunctionDelegate?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityAction) return false

        if (label != other.label) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccessibilityAction(label=$label, action=$action)"
    }
}
