/*
 * Finds the text span at an offset, searching forwards or backwards, by walking a BreakIterator's
 * boundaries over the inherited text. The iterator must be assigned first, and setText must run
 * before either search, so that the iterator and the stored text hold the same string. Each search
 * passes the start and end it finds to fillRange, and returns null when no span fits.
 */
package unnamed

import java.text.BreakIterator

// Splits text into characters (type 0) or words (any other type) with a BreakIterator.
class TextBreaker(val type: Int) : MenuItemHolder() {

    /**
     * Lateinit, so any call that reaches it before it is assigned throws.
     */
    lateinit var iterator: BreakIterator

    /**
     * For words, checks startFrom, clamped to 0, and then each following boundary until one holds
     * a letter or digit; the span is returned only if its end is a word end, and otherwise the
     * result is null without further search.
     */
    override fun computeSpan(startFrom: Int): IntArray? {
        var pos = startFrom
        when (type) {
            TYPE_GRAPHEME_CLUSTER -> {
                val len = text.length
                if (len <= 0 || pos >= len) return null
                if (pos < 0) pos = 0

                while (true) {
                    val boundary = iterator.isBoundary(pos)
                    if (boundary) {
                        val end = iterator.following(pos)
                        return if (end == BreakIterator.DONE) null
                        else fillRange(pos, end)
                    }
                    pos = iterator.following(pos)
                    if (pos == BreakIterator.DONE) break
                }
            }

            else -> {
                if (text.isEmpty() || pos >= text.length) return null
                if (pos < 0) pos = 0

                while (true) {
                    if (isLetterOrDigitAt(pos) || (isLetterOrDigitAt(pos) && (pos == 0 || !isLetterOrDigitAt(pos - 1)))) {
                        // In "hi there" from offset 2, the space fails the test; if the next
                        // boundary is 3, 't' passes, and end 8 equals the length, so the span is 3
                        // to 8.
                        val end = iterator.following(pos)
                        return if (end != BreakIterator.DONE && isWordEnd(end)) {
                            fillRange(pos, end)
                        } else {
                            null
                        }
                    }
                    pos = iterator.following(pos)
                    if (pos == BreakIterator.DONE) break

                }
            }
        }
        return null
    }

    /**
     * Mirrors computeSpan in the backward direction: startFrom is clamped to the text length, and
     * a value of 0 or below gives null at once.
     */
    override fun computeOffset(startFrom: Int): IntArray? {
        var pos = startFrom
        when (type) {
            TYPE_GRAPHEME_CLUSTER -> {
                val len = text.length
                if (len <= 0 || pos <= 0) return null
                if (pos > len) pos = len

                while (true) {
                    val boundary = iterator.isBoundary(pos)
                    if (boundary) {
                        val start = iterator.preceding(pos)
                        return if (start == BreakIterator.DONE) null
                        else fillRange(start, pos)
                    }
                    pos = iterator.preceding(pos)
                    if (pos == BreakIterator.DONE) break
                }
            }

            else -> {
                val len = text.length
                if (len <= 0 || pos <= 0) return null
                if (pos > len) pos = len

                while (true) {
                    // Stops once the character before pos is a letter or digit, and returns the
                    // span only if its start is a letter or digit with no letter or digit just
                    // before it.
                    if (pos <= 0 || isLetterOrDigitAt(pos - 1) || isWordEnd(pos)) {
                        val start = iterator.preceding(pos)
                        return if (start == BreakIterator.DONE || !isLetterOrDigitAt(start)) null
                        else if (start == 0 || !isLetterOrDigitAt(start - 1)) {
                            fillRange(start, pos)
                        } else {
                            null
                        }
                    }
                    pos = iterator.preceding(pos)
                    if (pos == BreakIterator.DONE) break
                }
            }
        }
        return null
    }

    fun setText(text: String) {
        state = text
        iterator.setText(text)
    }

    // Returns true if the given offset is the end of a word.
    fun isWordEnd(offset: Int): Boolean {
        // In "ab c", offset 2 is a word end because 'b' comes before it and a space after it,
        // while offset 1 is not.
        if (offset <= 0 || !isLetterOrDigitAt(offset - 1)) return false
        return offset == text.length || !isLetterOrDigitAt(offset)
    }

    fun isLetterOrDigitAt(offset: Int): Boolean {
        return if (offset >= 0 && offset < text.length) {
            // codePointAt reads a whole surrogate pair starting at offset, so a letter outside the
            // Basic Multilingual Plane also counts.
            Character.isLetterOrDigit(text.codePointAt(offset))
        } else {
            false
        }
    }

    companion object {
        const val TYPE_GRAPHEME_CLUSTER = 0

        @JvmField
        var GRAPHEME_SEGMENTER: TextBreaker? = null

        @JvmField
        var WORD_SEGMENTER: TextBreaker? = null
    }
}
