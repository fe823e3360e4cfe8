/*
 * A password field's text, error text and hidden flag, with value equality over those three
 * fields.
 */
package unnamed

class PasswordFieldModel(
    val value: String,
    val errorText: String,
    val isPasswordHidden: Boolean
) {
    /**
     * Prints under the name PasswordFieldUiState, not the class name.
     */
    public override fun toString(): String {
        return "PasswordFieldUiState(value=" + value + ", errorText=" + errorText + ", isPasswordHidden=" + isPasswordHidden + ")"
    }

    public override fun hashCode(): Int {
        var result = value.hashCode()
        result = result * 31 + errorText.hashCode()
        result = result * 31 + isPasswordHidden.hashCode()
        return result
    }

    /**
     * Compares the same three fields that hashCode combines, so equal models hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordFieldModel) return false
        val it = other
        return this.value == it.value
            && this.errorText == it.errorText
            && this.isPasswordHidden == it.isPasswordHidden
    }
}
