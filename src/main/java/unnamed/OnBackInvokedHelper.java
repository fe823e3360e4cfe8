/*
 * Static bridges to the Android back-invoked dispatcher API. They take plain Object arguments and
 * cast them to the platform types, so an argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedHelper {
   /**
    * Registers the callback with a fixed priority. Unregister it later with the same callback
    * object.
    */
   public static void registerCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
   }

   public static void unregisterCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
   }

   public static OnBackInvokedCallback wrapCallback(Runnable runnable) {
      // A null runnable fails here with NullPointerException, before any adapter is created.
      Objects.requireNonNull(runnable);
      return new BackInvokedCallbackAdapter(runnable, 4);
   }

   public static OnBackInvokedDispatcher findDispatcher(View view) {
      return view.findOnBackInvokedDispatcher();
   }
}
