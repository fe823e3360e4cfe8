/*
 * A form event carrying new text; equality and hash depend only on that text, and toString labels
 * it newText.
 */
package unnamed

data class SubIdTextChanged(
    @JvmField val text: String
) : FormEvent {
    override fun equals(other: Any?): Boolean {
        if (other !is SubIdTextChanged) return false
        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "SubIdTextChanged(newText=$text)"
}
