/*
 * Keeps a TextView's input filters and transformation method in step with an enabled flag for
 * emoji processing. When enabled, its own EmojiInputFilter is appended once, and the
 * transformation method is wrapped in a TransformationWrapper unless it is a password
 * transformation. When disabled, every EmojiInputFilter is removed and a wrapper is unwrapped to
 * its delegate. setEnabled applies both changes to the view together.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends EmojiHelperInternal {
    public final EmojiInputFilter inputFilter;
    /**
     * Starts true; filterInputs and wrapTransformationMethod both read it, so it must be set
     * before they are called.
     */
    public boolean enabled = true;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.inputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        if (!this.enabled) {
            // Records the position of every EmojiInputFilter, not just this helper's own one; it
            // stays null when there are none, and the original array is then returned without
            // copying.
            SparseArray<EmojiInputFilter> emojiInputfilters = null;
            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if ((filter instanceof EmojiInputFilter)) {
                    if (emojiInputfilters == null) {
                        emojiInputfilters = new SparseArray(1);
                    }
                    emojiInputfilters.put(i, (EmojiInputFilter)filter);
                }
            }
            if ((emojiInputfilters == null) || (emojiInputfilters.size() == 0))
                return filters;
            // Example: filters [A, E, B] with E at index 1 give a result of length 2, [A, B], in
            // the same order.
            InputFilter[] result = new InputFilter[filters.length - emojiInputfilters.size()];
            int iResult = 0;
            for (int iFilter = 0; iFilter < filters.length; iFilter++) {
                if (emojiInputfilters.indexOfKey(iFilter) < 0) {
                    result[(iResult++)] = filters[iFilter];
                }
            }
            return result;
        }

        boolean hasEmojiFilter = false;
        int length = filters.length;
        for (int i = 0; i < length; i++)
            if (filters[i] == this.inputFilter) {
                hasEmojiFilter = true;
                break;
            }
        if (hasEmojiFilter) {
            return filters;
        }

        // The filter is appended last, so it runs after the existing filters.
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[(newFilters.length - 1)] = this.inputFilter;

        return newFilters;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updateTransformation(boolean showingPassword) {
        // When the flag is false, the current transformation is left untouched.
        if (showingPassword) {
            this.textView.setTransformationMethod(
                    wrapTransformationMethod(this.textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;

        this.textView.setTransformationMethod(wrapTransformationMethod(
                this.textView.getTransformationMethod()));

        this.textView.setFilters(filterInputs(this.textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            if ((transformationMethod instanceof TransformationWrapper))
                return transformationMethod;
            // Password transformations are returned unwrapped, so their masking is not changed.
            if ((transformationMethod instanceof PasswordTransformationMethod))
                return transformationMethod;
            return new TransformationWrapper(transformationMethod);
        }
        if ((transformationMethod instanceof TransformationWrapper)) {
            TransformationWrapper tw = (TransformationWrapper)
                    transformationMethod;
            // Removes one level of wrapping, giving back the transformation that was wrapped.
            return tw.delegate;
        }
        return transformationMethod;
    }
}
