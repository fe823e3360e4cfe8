/*
 * Re-runs emoji processing on a TextView's text once the watcher reports ready, by posting itself
 * to the view's handler. The view and the filter are both held weakly, so either may be gone by
 * run time, and then nothing happens. run() acts only if that very filter instance is still in the
 * view's filter list and the view is attached; it replaces the text when processing returns a new
 * object and restores the selection on it.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class DeferredFilterUpdater extends TextWatcherBase implements Runnable {
   public final WeakReference viewRef;
   public final WeakReference filterRef;

   public DeferredFilterUpdater(TextView view, EmojiInputFilter emojiFilter) {
      this.viewRef = new WeakReference(view);
      this.filterRef = new WeakReference(emojiFilter);
   }

   @Override
   public final void onReady() {
      TextView view = (TextView)this.viewRef.get();
      if (view != null) {
         Handler handler = view.getHandler();
         // A view that is not attached has no handler, and the update is dropped rather than
         // queued.
         if (handler != null) {
            handler.post(this);
         }
      }
   }

   @Override
   public final void run() {
      TextView v = (TextView)this.viewRef.get();
      InputFilter filterRef = (InputFilter)this.filterRef.get();
      if (filterRef != null && v != null) {
         InputFilter[] filters = v.getFilters();
         if (filters != null) {
            int idx = 0;

            while (true) {
               int n = filters.length;
               if (idx >= n) {
                  break;
               }

               // This is an identity match, so an equal but different filter does not count, and
               // the method returns after the first match.
               if (filters[idx] == filterRef) {
                  // reprocess the current text only while our filter is still installed
                  if (v.isAttachedToWindow()) {
                     CharSequence text = v.getText();
                     EmojiProcessor processor = EmojiProcessor.get();
                     int length;
                     if (text == null) {
                        length = 0;
                     } else {
                        // getClass() throws if the processor is null.
                        processor.getClass();
                        length = text.length();
                     }

                     CharSequence processed = processor.process(text, 0, length, 0);
                     // Getting the same instance back means there is nothing to set.
                     if (text == processed) {
                        return;
                     }

                     int selectionStart = Selection.getSelectionStart(processed);
                     int selectionEnd = Selection.getSelectionEnd(processed);
                     v.setText(processed);
                     if (processed instanceof Spannable) {
                        Spannable spannable = (Spannable)processed;
                        // A negative bound means no bound. When both bounds are present the range
                        // is restored; otherwise a lone start or end becomes the cursor.
                        if (selectionStart >= 0 && selectionEnd >= 0) {
                           Selection.setSelection(spannable, selectionStart, selectionEnd);
                           return;
                        }

                        if (selectionStart >= 0) {
                           Selection.setSelection(spannable, selectionStart);
                           return;
                        }

                        if (selectionEnd >= 0) {
                           Selection.setSelection(spannable, selectionEnd);
                           return;
                        }

                        return;
                     }
                  }

                  return;
               }

               ++idx;
            }
         }

         return;
      }
   }
}
