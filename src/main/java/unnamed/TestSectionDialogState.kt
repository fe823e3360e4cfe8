/*
 * Dialog state holding the input text and whether the input shows.
 */
package unnamed

data class TestSectionDialogState(
    val input: String,
    val inputVisible: Boolean
)
