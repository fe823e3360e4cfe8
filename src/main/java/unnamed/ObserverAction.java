/*
 * The mode chooses between pushing an ItemHolder into shared state and registering the callback as
 * a listener on that state.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverAction implements Function1 {
    public final int mode;
    public final MutableState2 state;
    public final Function1 callback;

    public ObserverAction(MutableState2 state, Function1 callback, int mode) {
        this.mode = mode;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            // Mode 0 tolerates a null state or callback, skipping each step on its own, and
            // updates the state before the callback runs.
            case 0:
                ItemHolder itemHolder = (ItemHolder)value;

                MutableState2 state = this.state;
                Function1 action = this.callback;

                if(state != null) {
                    state.current.setValue(itemHolder);
                }
                if(action != null) {
                    action.invoke(itemHolder);
                }
                return Unit.INSTANCE;
            default:
                // Any other mode needs a non-null state. The callback is added to its listeners,
                // and the returned Subscription holds the same state and callback.
                DisposableEffectScope marker = (DisposableEffectScope) value;

                MutableState2 state2 = this.state;
                Function1 action2 = callback;

                state2.listeners.add(action2);

                return new Subscription(8, state2, action2);
        }
    }
}
