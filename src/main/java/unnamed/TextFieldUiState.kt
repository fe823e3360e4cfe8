/*
 * Holds a text field's value, its error flag and text, and an optional trailing icon.
 */
package unnamed

data class TextFieldUiState(
    val value: String,
    val isError: Boolean,
    val errorText: String,
    val trailingIcon: Int?,
)
