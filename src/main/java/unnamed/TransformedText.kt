/*
 * Pairs a transformed text with the offset mapping that goes with it. Equality, hashing and text
 * form cover both fields, so two instances are equal only when both the text and the mapping
 * compare equal.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping


internal class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: OffsetMapping
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformedText) return false
        return text == other.text && offsetMapping == other.offsetMapping
    }

    /**
     * The text hash is combined with the mapping hash using 31, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransformedText(text=$text, offsetMapping=$offsetMapping)"
    }
}
