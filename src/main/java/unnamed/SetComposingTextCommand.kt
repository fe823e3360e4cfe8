/*
 * Edit command that replaces the current composition, or the selection when there is none, with
 * new text. It marks that text as the composition and then places a collapsed cursor. Equality and
 * hashing use only the text and newCursorPosition.
 */
package unnamed

class SetComposingTextCommand(
    text: String,
    val newCursorPosition: Int,
) : EditCommand {
    val annotatedText: HintText = HintText(text)

    override fun onEvent(state: EditingState) {
        val compositionStart = state.compositionStart
        // A compositionStart of -1 means no composition, so the selection range is replaced
        // instead. Empty text leaves no composition set in either branch.
        if (compositionStart != -1) {
            state.replace(
                compositionStart,
                state.compositionEnd,
                annotatedText.text,
            )
            if (annotatedText.text.isNotEmpty()) {
                state.setComposition(
                    compositionStart,
                    compositionStart + annotatedText.text.length,
                )
            }
        } else {
            val selectionStart = state.selectionStart
            state.replace(
                selectionStart,
                state.selectionEnd,
                annotatedText.text,
            )
            if (annotatedText.text.isNotEmpty()) {
                state.setComposition(
                    selectionStart,
                    selectionStart + annotatedText.text.length,
                )
            }
        }
        // The cursor is only taken from a collapsed selection; otherwise it counts from -1
        val cursor = if (state.selectionStart == state.selectionEnd) {
            state.selectionEnd
        } else {
            -1
        }
        // Positive positions count forward from the cursor; zero and negative ones count back past
        // the inserted text. For example, with cursor 7 and text "abc": 1 gives 7, 0 gives 4, and
        // -2 gives 2. The result is then clamped to the text length.
        val newCursor = if (newCursorPosition > 0) {
            cursor + newCursorPosition - 1
        } else {
            cursor + newCursorPosition - annotatedText.text.length
        }.coerceIn(0, state.text.length)
        state.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        if (annotatedText.text != other.annotatedText.text) return false
        return newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int = annotatedText.text.hashCode() * 31 + newCursorPosition

    override fun toString(): String =
        "SetComposingTextCommand(text='${annotatedText.text}', newCursorPosition=$newCursorPosition)"
}
