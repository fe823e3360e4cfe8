/*
 * Immutable UI state for a single-input bottom sheet. It holds the keyboard type as an integer,
 * the entered value, optional supporting text, the title, the label, and whether the button is
 * enabled. Equality, hashing and string form cover all six fields.
 */
package unnamed

class SingleInputBottomSheetUiState(
    val keyboardType: Int,
    val value: String,
    val supportingText: String?,
    val title: String,
    val label: String,
    val buttonEnabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleInputBottomSheetUiState) return false

        // Cheaper field checks run before string comparisons is not assumed; every field must
        // match for equality, and the order only affects which mismatch returns first.
        if (value != other.value) return false
        if (buttonEnabled != other.buttonEnabled) return false
        if (supportingText != other.supportingText) return false
        if (title != other.title) return false
        if (label != other.label) return false
        return keyboardType == other.keyboardType
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + buttonEnabled.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for null, so a missing supportingText
        // still hashes without throwing.
        result = 31 * result + supportingText.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + keyboardType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingleInputBottomSheetUiState(" +
            "value=$value, " +
            "buttonEnabled=$buttonEnabled, " +
            "supportingText=$supportingText, " +
            "title=$title, " +
            "label=$label, " +
            "keyboardType=${keyboardTypeName(keyboardType)}" +
            ")"
    }
}

/** A keyboard type's name as Compose's KeyboardType prints it (its value when unknown). */
private fun keyboardTypeName(type: Int): String =
    listOf(
        androidx.compose.ui.text.input.KeyboardType.Text, androidx.compose.ui.text.input.KeyboardType.Ascii,
        androidx.compose.ui.text.input.KeyboardType.Number, androidx.compose.ui.text.input.KeyboardType.Phone,
        androidx.compose.ui.text.input.KeyboardType.Uri, androidx.compose.ui.text.input.KeyboardType.Email,
        androidx.compose.ui.text.input.KeyboardType.Password, androidx.compose.ui.text.input.KeyboardType.NumberPassword,
        androidx.compose.ui.text.input.KeyboardType.Decimal,
    ).firstOrNull { it.hashCode() == type }?.toString() ?: type.toString()
