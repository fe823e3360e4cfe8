/*
 * Maps cursor offsets between raw digits and the mask (###) ### ##-##, in which each # stands for
 * one digit. Negative offsets are treated as their absolute values.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * 基于电话格式计数
 */
public final class PhoneMaskDigitCounter implements OffsetMapping
{
    private static final String DEFAULT_FORMAT = "(###) ### ##-##";
    private static final int DEFAULT_FORMAT_LENGTH = 15;

    @Override
    public final int transformedToOriginal(int f)
    {
        final String phoneNumber = PhoneFormatter.format(Math.abs(f), DEFAULT_FORMAT);

        int count = 0;

        // Counts the # placeholders left in the string PhoneFormatter returns for abs(f) and this
        // mask.
        for (int i = 0; i < phoneNumber.length(); i++) {
            final char phoneChar = phoneNumber.charAt(i);

            if (phoneChar == '#') {
                count++;
            }
        }

        return count;
    }

    @Override
    public final int originalToTransformed(int f)
    {
        final int abs = Math.abs(f);

        if (abs == 0) {
            return 0;
        }

        int numbersHandled = 0;

        // Walks the mask until abs digits have been seen: for abs 4 the fourth # sits at index 6,
        // so the result is 7, and abs 1 gives 2.
        for (int i = 0; i < DEFAULT_FORMAT_LENGTH; i++) {
            final char c = DEFAULT_FORMAT.charAt(i);

            if (c == '#') {
                numbersHandled++;
            }

            if (numbersHandled >= abs) {
                String substring = DEFAULT_FORMAT.substring(0, i);

                return substring.length() + 1;
            }
        }

        // Offsets beyond the 10 placeholders give 16, one past the mask length.
        return DEFAULT_FORMAT.length() + 1;
    }
}
