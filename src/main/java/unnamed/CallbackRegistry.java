/*
 * View model that keeps animation actions by key in insertion order and cancels each one when it
 * is cleared.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CallbackRegistry extends CloseableViewModel {

    public final LinkedHashMap listeners = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        Set entries = this.listeners.entrySet();

        // Iterates in insertion order, so actions are cancelled in the order they were added.
        for (Object o : entries) {
            AnimationAction animation = (AnimationAction) ((Map.Entry) o).getValue();
            animation.cancel();
        }
    }

}
