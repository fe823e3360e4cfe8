package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

/**
 * AnnotatedString's own annotations (spans, paragraphs, strings, links), which Compose ui text keeps
 * internal to Kotlin callers and public in bytecode.
 */
public final class AnnotatedStrings {
    private AnnotatedStrings() {
    }

    public static List<AnnotatedString.Range<? extends AnnotatedString.Annotation>> annotationsOf(AnnotatedString text) {
        return text.getAnnotations$ui_text();
    }
}
