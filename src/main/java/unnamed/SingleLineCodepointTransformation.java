/*
 * Compose codepoint transformation that shows multi-line text on a single line, used through one
 * shared INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;

public final class SingleLineCodepointTransformation implements CodepointTransformation {
    public static final SingleLineCodepointTransformation INSTANCE = new SingleLineCodepointTransformation();

    /**
     * The first argument is ignored. Each codepoint maps to exactly one codepoint, so offsets stay
     * aligned: "a\r\nb" displays as a, U+FEFF, space, b.
     */
    @Override
    public final int transform(int tempCodepoint, int codepoint) {
        // line feeds become spaces, carriage returns a zero-width no-break space
        if (codepoint == '\n') return ' ';
        else if (codepoint == '\r') return 0xFEFF;
        return codepoint;
    }

    @Override
    public final String toString() {
        return "SingleLineCodepointTransformation";
    }
}
