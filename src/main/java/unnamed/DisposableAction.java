/*
 * Disposal handle whose behaviour depends on variant. A variant of 0 calls HandlerContext.f with
 * the handler context and runnable it was given. Any other value detaches a file listener from the
 * shared FileWatcher registry.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableAction implements DisposableHandle {
    public final int variant;
    public final Object argument;
    public final Object target;

    /**
     * The second constructor argument becomes target and the third becomes argument.
     */
    public DisposableAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                HandlerContext.f((HandlerContext) this.target, (Runnable) this.argument);
                return;
            default:
                String str = (String) this.target;
                FileChangeListener listener = (FileChangeListener) this.argument;
                // Lookup, removal and stopping all happen inside FileWatcher.lock; a path with no
                // registered watcher leaves everything as it was.
                synchronized (FileWatcher.lock) {
                    LinkedHashMap observers = FileWatcher.observers;
                    FileWatcher watcher = (FileWatcher) observers.get(str);
                    if (watcher != null) {
                        watcher.listeners.remove(listener);
                        // The last listener gone stops the watcher.
                        if (watcher.listeners.isEmpty()) {
                            observers.remove(str);
                            watcher.stopWatching();
                        }
                    }
                    return;
                }
        }
    }
}
