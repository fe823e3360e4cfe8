/*
 * Adapts one of several back-handling targets to the platform OnBackInvokedCallback, with kind
 * choosing how target is cast and invoked when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

    public final int kind;

    public final Object target;

    public BackInvokedCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        // Kind must match the target's type: a mismatched pair fails with ClassCastException when
        // back is invoked, and any kind outside 0 to 3 treats target as a Runnable.
        switch (this.kind) {
            case 0: {
                Function0 fn = (Function0) this.target;
                // Only kind 0 tolerates a null target.
                if (fn != null) {
                    fn.invoke();
                }
                return;
            }
            case 1: {
                ((BackPressHandler) this.target).onBackPressed();
                return;
            }
            case 2: {
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            }
            case 3: {
                ((ActionRunner) this.target).run();
                return;
            }
            default: {
                ((Runnable) this.target).run();
                return;
            }
        }
    }
}
