/*
 * Pairs a fixed value with two Compose mutable states: one that starts from InitialState.INSTANCE
 * and an error state that starts at null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder3 {
    public final Object value;
    public final MutableState state = StateFactory.create(InitialState.INSTANCE);
    public final MutableState error = StateFactory.create(null);

    public StateHolder3(Object obj) {
        this.value = obj;
    }
}
