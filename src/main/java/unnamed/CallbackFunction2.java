package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackFunction2 implements Function1 {

    public final ScreenKey key;
    public final ResultCallback callback;
    public final int kind;

    public CallbackFunction2(ScreenKey screenKey, ResultCallback resultCallback, int i) {
        this.kind = i;
        this.key = screenKey;
        this.callback = resultCallback;
    }

    /**
     * Both kinds do the same thing: all earlier callbacks are dropped and only this key's callback
     * is kept.
     */
    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        ResultCallback callbackArg = this.callback;
        switch (i) {
            case 0:
                final NavigationState state = (NavigationState) p1;
                state.getClass();
                CallbackMap oldCallbacks = state.callbacks;
                // Clearing before adding means the new state holds exactly one callback, under
                // key.
                final CallbackMap cleared = oldCallbacks.cleared();

                final ScreenKey key = this.key;
                return NavigationState.copy(state, key, key, cleared.withEntry(key, callbackArg), null, null, false, 56);
            default:
                final NavigationState state2 = (NavigationState) p1;
                state2.getClass();
                CallbackMap oldCallbacks2 = state2.callbacks;
                final CallbackMap cleared2 = oldCallbacks2.cleared();
                final ScreenKey key2 = this.key;
                return NavigationState.copy(state2, key2, key2, cleared2.withEntry(key2, callbackArg), null, null, false, 56);
        }
    }
}
