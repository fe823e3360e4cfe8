/*
 * Finds user-perceived character boundaries in a text using the character BreakIterator for the
 * default locale.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakHelper extends BoundaryFinder {
    public final BreakIterator breakIterator;

    public CharacterBreakHelper(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is copied to a String here, so later edits to the CharSequence are not seen.
        String str = text.toString();
        characterInstance.setText(str);
        this.breakIterator = characterInstance;
    }

    @Override
    public final int followingBoundary(int offset) {
        // Returns BreakIterator.DONE when no boundary follows offset.
        return this.breakIterator.following(offset);
    }

    @Override
    public final int precedingBoundary(int offset) {
        return this.breakIterator.preceding(offset);
    }
}
