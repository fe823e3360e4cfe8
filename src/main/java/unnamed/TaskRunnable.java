package unnamed;

/**
 * A queued task of SerialExecutor (cases 1 and 18): runs the submitted command, then lets the
 * executor start the next one, even when the command throws.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final SerialExecutor executor;
    public final Runnable command;

    public TaskRunnable(int kind, SerialExecutor executor, Runnable command) {
        this.kind = kind;
        this.executor = executor;
        this.command = command;
    }

    public TaskRunnable(int kind, Runnable command, SerialExecutor executor) {
        this(kind, executor, command);
    }

    @Override
    public final void run() {
        try {
            this.command.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
