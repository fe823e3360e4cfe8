/*
 * Deferred action that, when run, passes the current timestamp of a shared DelayedState to a
 * callback unless that state has been cancelled. The state is read at invoke time rather than at
 * construction, so a cancel or timestamp change made in between takes effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final DelayedState state;

    public DelayedCallback(DelayedState delayedState, Function1 function1, int i) {
        this.variant = i;
        this.state = delayedState;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Every variant value takes the same path: check cancelled, then deliver a new
        // TimestampEvent.
        switch (this.variant) {
            case 0:
                DelayedState delayedState = this.state;
                if (!delayedState.cancelled) {
                    this.callback.invoke(new TimestampEvent(delayedState.timestamp));
                    break;
                }
                break;
            default:
                DelayedState delayedState2 = this.state;
                if (!delayedState2.cancelled) {
                    this.callback.invoke(new TimestampEvent(delayedState2.timestamp));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
