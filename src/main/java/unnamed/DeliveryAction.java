/*
 * Callback that hands the source's current value, wrapped in a ValueEvent, to a listener unless
 * the source has been disposed, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeliveryAction implements Function0 {
    public final int kind;
    public final ValueSource source;
    public final Function1 callback;

    public DeliveryAction(ValueSource source, Function1 callback, int kind) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        ValueSource source = this.source;
        switch (this.kind) {
            case 0:
                // Disposal is checked when the action runs, not when it is created, so an action
                // queued before disposal delivers nothing.
                if (!source.disposed) {
                    function1.invoke(new ValueEvent(source.value));
                }
                break;
            default:
                if (!source.disposed) {
                    function1.invoke(new ValueEvent(source.value));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
