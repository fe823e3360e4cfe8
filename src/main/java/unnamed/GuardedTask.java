/*
 * Runs a planned task and hands its result to an ExchangeRunner. Any throwable from compute
 * becomes a TaskResult that carries the throwable and status 2, so a failure still produces a
 * result. The result is put on the runner's ready queue only while the task is still in its
 * pending set; otherwise it is dropped. Every normal path returns -1.
 */
package unnamed;

public final class GuardedTask extends NamedTask {
    public final PlannedTask task;
    public final ExchangeRunner resultQueue;

    public GuardedTask(String name, PlannedTask task, ExchangeRunner resultQueue) {
        super(name);
        this.task = task;
        this.resultQueue = resultQueue;
    }

    @Override
    public final long execute() {
        try {
            PlannedTask task = this.task;
            TaskResult result;
            try {
                result = task.compute();
            } catch (Throwable throwable) {
                result = new TaskResult(task, null, throwable, 2);
            }
            ExchangeRunner runner = this.resultQueue;
            if (runner.pendingRoutes.contains(task)) {
                runner.readyRoutes.put(result);
            }
            return -1L;
        } catch (Throwable thrown) {
            // Failures outside compute, for example from the put, propagate unchanged through
            // sneakyThrow and are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
