/*
 * Holds named AutoCloseable resources in a CloseableStore and closes them all when clear() runs,
 * after which onCleared() gives subclasses a hook. put and get go through the store's lock, and
 * once the store is marked closed, new values are closed at once instead of stored.
 */
package unnamed;

import java.util.Collection;

public abstract class CloseableViewModel {

    public final CloseableStore store = new CloseableStore();

    public final void put(String key, AutoCloseable closeable) {
        CloseableStore ct = this.store;
        if (ct == null) {
            return;
        }
        // After clear(), the incoming value is closed right away and never added to the map.
        if (ct.closed) {
            CloseableStore.close(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (ct.lock) {
            previous = (AutoCloseable) ct.map.put(key, closeable);
        }
        // The value replaced under the same key is closed
        CloseableStore.close(previous);
    }

    /**
     * Closes every stored closeable once and then calls {@link #onCleared()}.
     */
    public final void clear() {
        CloseableStore ct = this.store;
        if (ct != null && !ct.closed) {
            // The flag is set before the closing loops, so a repeated clear() skips them, while
            // onCleared() still runs on every call.
            ct.closed = true;
            synchronized (ct.lock) {
                for (AutoCloseable value : (Collection<AutoCloseable>) ct.map.values()) {
                    CloseableStore.close(value);
                }
                for (Object closeable : ct.closeables) {
                    CloseableStore.close((AutoCloseable) closeable);
                }
                ct.closeables.clear();
            }
        }
        onCleared();
    }

    /**
     * Returns the {@code AutoCloseable} previously added via {@link #put(String, AutoCloseable)} for
     * the given {@code key} or {@code null}.
     */
    public final AutoCloseable get(String key) {
        CloseableStore ct = this.store;
        if (ct == null) {
            return null;
        }
        synchronized (ct.lock) {
            return (AutoCloseable) ct.map.get(key);
        }
    }

    /**
     * Called when this ViewModel will no longer be used and is being cleared.
     */
    public void onCleared() { }
}
