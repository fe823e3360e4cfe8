/*
 * Sends one View click to one of two handlers, picked by kind. Kind 0 passes target, listener and
 * the view to MaterialTimePicker.g; any other kind passes them to Snackbar.a.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.timepicker.MaterialTimePicker;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object listener;

   public ClickDispatcher(int kind, Object target, Object listener) {
      this.kind = kind;
      this.target = target;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      Object listener = this.listener;
      Object target = this.target;
      // Target and listener are cast for the chosen kind, so a pair that does not match its kind
      // throws ClassCastException on the first click, not at construction.
      switch (this.kind) {
         case 0:
            MaterialTimePicker.g((MaterialTimePicker)target, (ViewGroup)listener, view);
            break;
         default:
            Snackbar.a((Snackbar)target, (View.OnClickListener)listener, view);
      }

   }
}
