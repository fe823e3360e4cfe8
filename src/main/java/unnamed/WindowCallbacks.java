/*
 * Forwards a pointer-capture change directly to the given Window.Callback.
 */
package unnamed;

import android.view.Window;

public abstract class WindowCallbacks {
    public static void notifyPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
