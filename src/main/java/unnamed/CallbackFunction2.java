package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.PersistentMap;

public final class CallbackFunction2 implements Function1 {

    public final NavKey key;
    public final PersistentList callback;
    public final int kind;

    public CallbackFunction2(NavKey screenKey, PersistentList resultCallback, int i) {
        this.kind = i;
        this.key = screenKey;
        this.callback = resultCallback;
    }

    /**
     * Both kinds do the same thing: every back stack is dropped but key's, which becomes the given
     * one (callback) and is shown; the last result stays.
     */
    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        PersistentList callbackArg = this.callback;
        switch (i) {
            case 0:
                final NavigationState state = (NavigationState) p1;
                state.getClass();
                PersistentMap oldCallbacks = state.getBackStackMap();
                // Clearing before adding means the new state holds exactly one back stack, under
                // key.
                final PersistentMap cleared = oldCallbacks.clear();

                final NavKey key = this.key;
                return state.copy(key, cleared.put(key, callbackArg), state.getResult());
            default:
                final NavigationState state2 = (NavigationState) p1;
                state2.getClass();
                PersistentMap oldCallbacks2 = state2.getBackStackMap();
                final PersistentMap cleared2 = oldCallbacks2.clear();
                final NavKey key2 = this.key;
                return state2.copy(key2, cleared2.put(key2, callbackArg), state2.getResult());
        }
    }
}
