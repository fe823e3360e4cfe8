/*
 * Function that passes its argument to first and then to second, and returns Unit; both kind
 * values take the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SequentialConsumer implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;
    public SequentialConsumer(Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // If first throws, second is not called and the exception propagates.
                first.invoke(obj);
                second.invoke(obj);
                return Unit.INSTANCE;
            default:
                first.invoke(obj);
                second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
