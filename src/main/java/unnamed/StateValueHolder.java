package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * A TransformedState under the name StateMapper and its selectors read it by: state() is its
 * valueState, value() its transformed value, currentValue() and current() the value it holds, and
 * stateFlow (its stateHolder) the state the values derived from it follow.
 */
public class StateValueHolder<T> extends TransformedState<T, Object> {
    public final State stateFlow;

    public StateValueHolder(T t, Function1<? super T, ? extends Object> transform) {
        super(t, transform);
        this.stateHolder = getValueState();
        this.stateFlow = this.stateHolder;
    }

    public MutableState<T> state() {
        return getValueState();
    }

    public Object value() {
        return getUiValue();
    }

    public T currentValue() {
        return getValue();
    }

    public T current() {
        return getValue();
    }
}
