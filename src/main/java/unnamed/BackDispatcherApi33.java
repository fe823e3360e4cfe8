/*
 * Passes an OnBackInvokedDispatcher and a priority unchanged to ActionRunner and adds no behaviour
 * of its own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherApi33 extends ActionRunner {
    public BackDispatcherApi33(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        super(onBackInvokedDispatcher, priority);
    }
}
