/*
 * Choreographer frame callback whose behaviour depends on mode, which the constructor fixes. With
 * a CancellableContinuation (mode 0), it passes the frame time to HandlerDispatcherKt.a. With a
 * Context (mode 1), it posts a ContextRunnable to the main thread a few seconds later.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final int mode;
    public final Object payload;

    /**
     * The initializer is not kept; only the context is stored as payload.
     */
    public FrameDispatcher(ProfileInstallerInitializer initializer, Context context) {
        this.mode = 1;
        this.payload = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) payload;
                HandlerDispatcherKt.a(cancellableContinuation, frameTimeNanos);
                return;
            default:
                Context context = (Context) payload;
                // On API 28 and above the main-looper Handler comes from ConfigMerger.createAsync;
                // older versions use a plain Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? ConfigMerger.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the delay 5000 to
                // 5999 ms. A roll of 250 posts after 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 1), delay + 5000);
                return;
        }
    }

    public FrameDispatcher(CancellableContinuation cont) {
        this.mode = 0;
        this.payload = cont;
    }
}
