/*
 * InputFilter that passes typed or pasted text through the shared EmojiSupport processor once it
 * has loaded. Until loading finishes, it leaves the text unchanged and registers a
 * DeferredFilterUpdater for a callback on initialization. The updater is created on first need and
 * reused.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public DeferredFilterUpdater watcher;
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        if (!textView.isInEditMode()) {
            int loadState = EmojiSupport.getInstance().getLoadState();
            // Load state 1 processes the text, states 0 and 3 defer, and any other state returns
            // the text unchanged.
            if (loadState != 0) {
                if (loadState == 1) {
                    // Returns the source as is when it is null, or when the view's own text is
                    // replacing an empty field at position 0.
                    if (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText() || source == null) {
                        return source;
                    }
                    // Only the inserted range is processed; for example, start 2 and end 5 over
                    // "abcdefg" pass "cde".
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return EmojiSupport.getInstance().process(source, 0, source.length(), 0);
                }
                if (loadState != 3) {
                    return source;
                }
            }
            // Not ready yet: re-run the filter once initialization completes.
            EmojiSupport emojiSupport = EmojiSupport.getInstance();
            // Keeping one watcher per filter stops repeated deferred calls from allocating a new
            // updater each time.
            if (this.watcher == null) {
                this.watcher = new DeferredFilterUpdater(textView, this);
            }
            emojiSupport.registerInitCallback(this.watcher);
            return source;
        }
        return source;
    }
}
