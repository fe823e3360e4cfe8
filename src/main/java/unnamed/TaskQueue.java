/*
 * Holds pending tasks in an ItemList that starts with room for 16. dispatchAll hands an input to
 * each task, and removeFinished drops tasks with no active work left.
 */
package unnamed;

public class TaskQueue {
    public final ItemList pending = new ItemList(new PendingTask[16], 0);
    public final Arbiter arbiter = new Arbiter(10);

    public boolean dispatchAll(InputState state, Signal signal, TaskCompleteListener completeListener, boolean set) {
        boolean result = false;
        ItemList pending = this.pending;
        Object[] tasks = pending.content;
        int size = pending.size;

        for (int i = 0; i < size; i++) {
            PendingTask task = (PendingTask) tasks[i];
            // Every task is dispatched even after one returns true, and the result is true if any
            // of them did.
            boolean taskResult = task.dispatch(state, signal, completeListener, set);

            if (taskResult || result) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    public void removeFinished(TaskCompleteListener completeListener) {
        ItemList pending = this.pending;
        // Walking from the end means removeAt never shifts an entry that has not been visited yet.
        for (int i = pending.size - 1; i > -1; i--) {
            PendingTask task = (PendingTask) pending.content[i];
            if (task.state.activeCount == 0) {
                pending.removeAt(i);
            }
        }
    }
}
