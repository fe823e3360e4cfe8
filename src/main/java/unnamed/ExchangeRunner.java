/*
 * Finds a connection by racing connect attempts. A route that is not ready at once is connected in
 * the background on the policy's queue. find polls readyRoutes for finished attempts and starts
 * another attempt every 250 ms. The first attempt to finish with neither a follow-up plan nor a
 * failure wins and cancels the rest. IO failures are collected, the first one carrying the others
 * as suppressed, and thrown when no routes remain. pendingRoutes holds the attempts in flight.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ExchangeRunner implements ConnectionFinder {
    public final ConnectPlanner call;
    public final TaskScheduler policy;
    /**
     * Deadline, in System.nanoTime terms, for starting the next attempt. It starts at
     * Long.MIN_VALUE until the first attempt sets it to that moment plus 250 ms.
     */
    public long nextWaitNanos;
    public final CopyOnWriteArrayList pendingRoutes;
    public final LinkedBlockingDeque readyRoutes;

    public ExchangeRunner(ConnectPlanner call, TaskScheduler policy) {
        this.call = call;
        this.policy = policy;
        this.nextWaitNanos = Long.MIN_VALUE;
        this.pendingRoutes = new CopyOnWriteArrayList();
        this.readyRoutes = new LinkedBlockingDeque();
    }

    /**
     * Cancels every in-flight attempt and adds any retry plan it offers to the back of the call's
     * deferred plans.
     */
    public final void cancelPending() {
        CopyOnWriteArrayList pending = this.pendingRoutes;
        Iterator iterator = pending.iterator();

        while (iterator.hasNext()) {
            Task3 task = (Task3) iterator.next();
            task.cancel();
            Task3 retry = task.retry();
            if (retry != null) {
                this.call.deferredPlans.addLast(retry);
            }
        }

        // The copy-on-write iterator walks a snapshot, so the list is cleared once, after the
        // loop.
        pending.clear();
    }

    @Override
    public final ConnectionHandle find() {
        try {
            IOException firstError = null;
            try {
                // Loops while attempts are in flight or the planner can still make plans.
                while (!this.pendingRoutes.isEmpty() || this.call.hasNext(null)) {
                    if (this.call.owner.canceled) {
                        throw new IOException("Canceled");
                    }

                    DecorViewHelper backend = this.policy.backend;
                    long now = System.nanoTime();
                    long awaitNanos = this.nextWaitNanos - now;
                    TaskResult result;
                    // A new attempt starts when nothing is pending or the previous wait has run out.
                    if (!this.pendingRoutes.isEmpty() && awaitNanos > 0L) {
                        result = null;
                    } else {
                        result = this.findOrStartConnect();
                        // A started attempt sets the poll wait for this pass to 250 ms. For
                        // example, now = 1,000,000,000 sets the next start deadline to
                        // 1,250,000,000.
                        awaitNanos = 250000000L;
                        this.nextWaitNanos = now + 250000000L;
                    }

                    if (result == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList pending = this.pendingRoutes;
                        // Waits up to awaitNanos for a finished background attempt, but only when
                        // some are pending. A result is removed from pendingRoutes by its plan.
                        if (!pending.isEmpty() && (result = (TaskResult) this.readyRoutes.poll(awaitNanos, unit)) != null) {
                            pending.remove(result.plan);
                        } else {
                            result = null;
                        }

                        if (result == null) {
                            // Nothing finished in time, so the loop runs again, which may start
                            // another attempt.
                            continue;
                        }
                    }

                    // Success path: no follow-up plan and no failure. The other attempts are
                    // cancelled first. A plan not yet ready is completed with finishConnect, and
                    // that result is checked again.
                    if (result.nextPlan == null && result.failure == null) {
                        this.cancelPending();
                        if (!result.plan.isReady()) {
                            result = result.plan.finishConnect();
                        }
                        if (result.nextPlan == null && result.failure == null) {
                            return result.plan.complete();
                        }
                    }

                    Throwable failure = result.failure;
                    if (failure != null) {
                        // A non-IO throwable ends find at once; the finally block still cancels
                        // pending attempts.
                        if (!(failure instanceof IOException)) {
                            throw failure;
                        }

                        if (firstError == null) {
                            firstError = (IOException) failure;
                        } else {
                            ErrorChains.addSuppressed(firstError, failure);
                        }
                    }

                    Task3 nextPlan = result.nextPlan;
                    if (nextPlan != null) {
                        // A follow-up plan goes to the front of the deferred plans, ahead of
                        // retries added at the back.
                        this.call.deferredPlans.addFirst(nextPlan);
                    }
                }
            } finally {
                this.cancelPending();
            }

            // Reached once no route is left; firstError holds the first IO failure with later ones
            // suppressed.
            throw firstError;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PlanProvider planner() {
        return this.call;
    }

    /**
     * Returns null when no plan is left or when the plan was handed to a background task. A ready
     * plan gives a result with no follow-up and no failure. An exception while planning becomes a
     * FailedTask, and its stored result is returned.
     */
    public final TaskResult findOrStartConnect() {
        ConnectPlanner planner = this.call;
        if (!planner.hasNext(null)) {
            return null;
        } else {
            Task3 plan;
            try {
                plan = planner.plan();
            } catch (Throwable error) {
                plan = new FailedTask(error);
            }

            if (plan.isReady()) {
                return new TaskResult(plan, null, null, 6);
            } else if (plan instanceof FailedTask) {
                return ((FailedTask) plan).result;
            } else {
                this.pendingRoutes.add(plan);
                // The task is named from the client name and the address host, and is scheduled
                // with no delay.
                String name = DurationUtils.clientName + " connect " + planner.address.url.host();
                this.policy.newQueue().schedule(new GuardedTask(name, plan, this), 0L);
                return null;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
