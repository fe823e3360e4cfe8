/*
 * Undoes one registration of key when disposed. dispose gathers the keys of the current subscriber
 * entries. If none of them holds key, key is removed from keys, and when that removal succeeds and
 * key is not excluded, key is passed to each callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DisposableRegistration implements Disposable {
    public final Object key;
    public final Set keys;
    public final Set excludedKeys;
    public final LazyHolder subscribers;

    public final LazyHolder callbacks;

    public DisposableRegistration(Object key, Set keys, Set excludedKeys, LazyHolder subscribers, LazyHolder callbacks1) {
        this.key = key;
        this.keys = keys;
        this.excludedKeys = excludedKeys;
        this.subscribers = subscribers;
        this.callbacks = callbacks1;
    }

    // Drops the key once no subscriber still holds it and notifies the callbacks in reverse order.
    @Override
    public final void dispose() {
        List entries = (List) this.subscribers.getValue();
        ArrayList activeKeys;
        // RandomAccess lists are read by index and other lists by iterator; both collect the keys
        // in list order.
        if (entries instanceof RandomAccess) {
            activeKeys = new ArrayList<>(entries.size());
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                activeKeys.add(((DialogEntry) entries.get(i)).key);
            }
        } else {
            activeKeys = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
            for (DialogEntry entry : (Iterable<DialogEntry>) entries) {
                activeKeys.add(entry.key);
            }
        }

        Object key = this.key;
        // The order of the checks matters. keys.remove runs only when no entry holds key, and it
        // runs even when key is excluded. Because remove returns false for a key that is already
        // gone, the callbacks fire once per key.
        if (!activeKeys.contains(key) && this.keys.remove(key) && !this.excludedKeys.contains(key)) {
            List callbackList = (List) this.callbacks.getValue();
            if (callbackList instanceof RandomAccess) {
                for (int i = callbackList.size() - 1; i >= 0; i--) {
                    ((EntryInvoker) callbackList.get(i)).callback.invoke(key);
                }
            } else {
                for (EntryInvoker invoker : (List<EntryInvoker>) CollectionsKt.reversed((Iterable) callbackList)) {
                    invoker.callback.invoke(key);
                }
            }
        }
    }
}
