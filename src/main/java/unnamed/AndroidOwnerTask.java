/*
 * Runnable posted for an AndroidComposeOwner, where kind picks the job: 0 drains the out-of-frame
 * task queue inside a trace section, 1 replays a pending hover-exit event, and 2 or any other
 * value invalidates the layers from the root node.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

public final class AndroidOwnerTask implements Runnable {
    public final int kind;
    public final AndroidComposeOwner owner;

    public AndroidOwnerTask(AndroidComposeOwner ownerCtx, int kind) {
        this.kind = kind;
        this.owner = ownerCtx;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AndroidComposeOwner ownerInstance = this.owner;
        switch (i) {
            case 0:
                TaskDeque resultQueue = ownerInstance.outOfFrameQueue;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Pops from the tail until the queue is empty, so tasks queued while draining
                    // also run in this pass; the finally closes the trace section even if a task
                    // throws.
                    while (!resultQueue.isEmpty()) {
                        ((Function0) resultQueue.removeLast()).invoke();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            case 1:
                ownerInstance.hoverExitReceived = false;
                MotionEvent motionEvent = ownerInstance.previousMotionEvent;
                // Throws NullPointerException if no previous event is stored.
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == 10) {
                    ownerInstance.sendMotionEvent(motionEvent);
                } else {
                    Logger2.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            case 2:
                AndroidComposeOwner.invalidateLayers(ownerInstance.getRoot());
                break;
            default:
                AndroidComposeOwner.invalidateLayers(ownerInstance.getRoot());
                break;
        }
    }
}
