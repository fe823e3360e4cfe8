package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.ranges.IntRange;

/**
 * Formats input against the mask "(###) ### ##-##", where '#' marks a slot for one input
 * character.
 */
public final class PhoneMaskFormatter implements VisualTransformation {
    public final ArrayList separatorPositions;

    public PhoneMaskFormatter() {
        // The range is inclusive, so indices 0 to 14 cover the whole mask.
        int length = "(###) ### ##-##".length() - 1;

        IntRange separators = new IntRange(0, length);

        ArrayList separatorIndices = new ArrayList();

        // Collects the positions of the mask's literal characters
        Iterator iterator = separators.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();

            Integer index = (Integer) element;

            int charPosition = "(###) ### ##-##".charAt(index);

            // The value 35 is '#'. All other characters are literals, at indices 0, 4, 5, 9 and
            // 12.
            if (charPosition != 35) {
                separatorIndices.add(element);
            }
        }
        this.separatorPositions = separatorIndices;
    }

    @Override
    public final TransformedText filter(AnnotatedString clipText) {
        String rawText = clipText.getText();

        String formattedPhone = "";

        int maskIndex = 0;

        for (int currentInputIndex = 0; currentInputIndex < rawText.length(); currentInputIndex++) {
            char ch = rawText.charAt(currentInputIndex);

            // Inserts the mask's literal characters ahead of the next digit
            for (; this.separatorPositions.contains(maskIndex); maskIndex++) {
                char separatorChar = "(###) ### ##-##".charAt(maskIndex);
                formattedPhone = "" + formattedPhone + separatorChar;
            }

            formattedPhone = "" + formattedPhone + ch;

            maskIndex++;
        }

        return new TransformedText(new AnnotatedString(formattedPhone, java.util.Collections.emptyList()), new PhoneMaskDigitCounter());
    }
}
