/*
 * Schedules prefetch work for a lazy-layout item through the composer's prefetch executor and
 * returns a handle for that work.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {

    public LazyProducer composer;
    public final Function1 onPrefetch;
    public final AuthenticatorCheck prefetchQueue = new AuthenticatorCheck(27);
    public int pendingIndex = -1;
    public int lastIndex = -1;
    public int prefetchCount;

    public PrefetchScheduler(Function1 function1) {
        this.onPrefetch = function1;
    }

    /**
     * Without a composer nothing is scheduled and a no-op handle is returned. Otherwise a
     * PrefetchTask is built for the index with the given constraints and callback, and it shares
     * this scheduler's prefetchQueue.
     */
    public final PrefetchHandle schedulePrefetch(int i, long j, boolean z, Function1 function1) {
        LazyProducer lazyProducer = this.composer;
        if (lazyProducer != null) {
            PrefetchExecutor executor = (PrefetchExecutor) lazyProducer.prefetchExecutor;
            boolean z2 = executor instanceof FramePrefetchExecutor;
            PrefetchTask task = new PrefetchTask(lazyProducer, i, this.prefetchQueue, function1);
            task.constraints = new PackedConstraints(j);
            if (z2) {
                FramePrefetchExecutor frameExecutor = (FramePrefetchExecutor) executor;
                // A frame executor gets the task tagged 1 when z is true and 0 otherwise; the
                // scheduled flag makes only the first task queued while it is false post the
                // executor to its host.
                if (z) {
                    frameExecutor.queue.add(new QueuedPrefetch(1, task));
                    if (!frameExecutor.scheduled) {
                        frameExecutor.scheduled = true;
                        frameExecutor.host.post(frameExecutor);
                    }
                } else {
                    frameExecutor.queue.add(new QueuedPrefetch(0, task));
                    if (!frameExecutor.scheduled) {
                        frameExecutor.scheduled = true;
                        frameExecutor.host.post(frameExecutor);
                    }
                }
            } else {
                // Other executor types receive the task directly.
                executor.schedule(task);
            }
            // Records the index in a trace counter for each scheduled prefetch.
            TraceUtils.setCounter(i, "compose:lazy:schedule_prefetch:index");
            return task;
        }
        return NoOpCancellable.INSTANCE;
    }
}
