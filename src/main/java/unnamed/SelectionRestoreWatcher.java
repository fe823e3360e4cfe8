/*
 * Restores an EditText's selection one message later: onReady posts this Runnable to the view's
 * Handler, and run then calls EditTextWatcher.restoreSelection. The view is held through a
 * WeakReference, so the watcher does not keep it reachable.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class SelectionRestoreWatcher extends TextWatcherBase implements Runnable {

    public final WeakReference editText;

    public SelectionRestoreWatcher(EditText editText) {
        this.editText = new WeakReference<>(editText);
    }

    @Override
    public final void onReady() {
        EditText editText = (EditText) this.editText.get();
        // Nothing is posted if the view was collected or has no Handler, as when it is not
        // attached to a window.
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) handler.post(this);
        }
    }

    @Override
    public final void run() {
        // The reference is read again here and may be null by now; it is passed on as is.
        EditTextWatcher.restoreSelection((EditText) editText.get(), 1);
    }
}
