/*
 * Text watcher for an EditText that feeds changed text to EmojiCompatHelper. Only onTextChanged
 * acts; the before and after notifications do nothing. Depending on the helper's load state, it
 * either processes the changed span or registers a single reused EmojiWatcher for the view.
 * restoreSelection separately reprocesses a whole attached field while keeping the cursor or
 * selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;
    public EmojiWatcher emojiWatcher;
    /**
     * Starts true; while false, onTextChanged ignores every change.
     */
    public boolean enabled;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public static void restoreSelection(EditText editText, int i) {
        if (i != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompatHelper instance = EmojiCompatHelper.instance();
        int i2 = 0;
        if (editableText != null) {
            instance.getClass();
            i2 = editableText.length();
        }
        // Processes the whole text, from 0 to its length (or 0 to 0 when there is no editable),
        // then restores the selection saved before processing.
        instance.process(editableText, 0, i2, 0);
        // If both ends are valid, the range is restored; if only one end is valid, a caret is
        // placed at that end.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        if (editText.isInEditMode() || !this.enabled) {
            return;
        }
        // Only Spannable text where the replaced length is at most the inserted length is handled;
        // a pure deletion such as before 3, count 0 is skipped.
        if (EmojiCompatHelper.isReady() && i2 <= i3 && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompatHelper.instance().getLoadState();
            if (loadState == 0 || loadState == 3) {
                EmojiCompatHelper instance = EmojiCompatHelper.instance();
                if (this.emojiWatcher == null) {
                    this.emojiWatcher = new EmojiWatcher(editText);
                }
                instance.register(this.emojiWatcher);
                return;
            }
            if (loadState != 1) {
                return;
            }
            // Processes just the inserted span: start 5 with count 3 covers 5 to 8.
            EmojiCompatHelper.instance().process((Spannable) charSequence, i, i3 + i, 0);
        }
    }
}
