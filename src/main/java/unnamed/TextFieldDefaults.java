package unnamed;

import androidx.compose.ui.Modifier;

/**
 * What ContentLambda's kind 3 (the kit's text field row, TextFieldMeasurePolicy's "TextFieldRow")
 * puts on its box (a guess: nothing more than the empty modifier; the first commit declares it
 * nowhere).
 */
public final class TextFieldDefaults {
    public static final Modifier DEFAULT = Modifier.Companion;

    private TextFieldDefaults() {
    }
}
