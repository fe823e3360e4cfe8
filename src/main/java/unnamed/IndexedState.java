package unnamed;

import androidx.compose.runtime.State;

/** An index paired with a state value. */
public final class IndexedState {

    /**
     * Position paired with the state held in state; both fields are mutable.
     */
    public int index;

    public State state;
}
