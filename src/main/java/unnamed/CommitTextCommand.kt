/*
 * Editing command that writes text into an EditingState over the active composition, or over the
 * selection when there is none, then places a collapsed cursor relative to the written text.
 */
package unnamed

class CommitTextCommand(
    val text: HintText,
    val newCursorPosition: Int
) : Callback {
    constructor(text: String, newCursorPosition: Int) : this(HintText(text), newCursorPosition)

    override fun onEvent(state: EditingState) {
        // Replace the composition if there is one, otherwise the selection.
        if (state.compositionStart != -1) {
            state.replace(state.compositionStart, state.compositionEnd, text.text)
        } else {
            state.replace(state.selectionStart, state.selectionEnd, text.text)
        }

        // A selection still not collapsed after the replace yields -1, which the clamp below
        // raises to at least 0.
        val newCursor = when {
            state.selectionStart == state.selectionEnd -> state.selectionEnd
            else -> -1
        }

        // A positive position counts from the cursor (cursor 5, position 1: 5 + 1 - 1 = 5); zero
        // or less counts back by the text length (cursor 5, text "abc", position 0: 2); the result
        // is clamped to the buffer.
        val cursor = (
            if (newCursorPosition > 0) {
                newCursor + newCursorPosition - 1
            } else {
                newCursor + newCursorPosition - text.text.length
            }
            ).coerceIn(0, state.buffer.length)
        state.setSelection(cursor, cursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommitTextCommand) return false

        // Only the plain string of HintText takes part in equality and hashing.
        return text.text == other.text.text &&
            newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        return text.text.hashCode() * 31 + newCursorPosition.hashCode()
    }

    override fun toString(): String {
        return "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }
}
