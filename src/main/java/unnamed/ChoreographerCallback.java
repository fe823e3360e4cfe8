/*
 * Acts as both the Choreographer frame callback and a Handler Runnable for a FrameDispatcher, so
 * pending work is dispatched by whichever runs first. doFrame cancels the posted Runnable and, if
 * a frame was scheduled, swaps the callback list with the spare list under the lock, then runs the
 * taken list outside the lock. run removes the frame callback once nothing is queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerCallback implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher scheduler;

    public ChoreographerCallback(FrameDispatcher scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        scheduler.handler.removeCallbacks(this);
        FrameDispatcher.dispatchPending(scheduler);
        FrameDispatcher scheduler = this.scheduler;
        ArrayList jobs;
        synchronized (scheduler.lock) {
            if (!scheduler.frameScheduled) {
                return;
            }
            scheduler.frameScheduled = false;
            // The swap lets new callbacks be queued into a fresh list while these run, and reuses
            // both lists instead of allocating.
            jobs = scheduler.callbacks;
            scheduler.callbacks = scheduler.spareCallbacks;
            scheduler.spareCallbacks = jobs;
        }
        // Run the swapped-out callbacks outside the lock.
        int size = jobs.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) jobs.get(i)).doFrame(frameTimeNanos);
        }
        // Clearing here leaves the list empty before it is swapped back in on a later frame.
        jobs.clear();
    }

    @Override
    public final void run() {
        FrameDispatcher.dispatchPending(scheduler);
        FrameDispatcher scheduler = this.scheduler;
        synchronized (scheduler.lock) {
            if (scheduler.callbacks.isEmpty()) {
                scheduler.choreographer.removeFrameCallback(this);
                scheduler.frameScheduled = false;
            }
        }
    }
}
