/*
 * Runs a stored Function0 when executed. The kind value selects a branch, but every branch,
 * including unknown kinds, invokes the action exactly once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Function0 action;

    public RunnableTask(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                // Any value returned by invoke is discarded.
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
