/*
 * One-argument function whose behaviour is chosen by an index fixed at construction, each branch
 * applying the stored function differently.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1 {
    public final int switchIndex;
    public final Function1 function;

    public IndexedFunction(int i, Function1 function) {
        this.switchIndex = i;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0: {
                LongBitSet input = (LongBitSet) obj;
                long j;
                // The id is read and incremented under the registry lock so concurrent callers get
                // distinct ids; the first caller receives the starting nextId.
                synchronized (SubscriptionRegistry.lock) {
                    j = SubscriptionRegistry.nextId++;
                }
                return new RegisteredObserver(j, input, this.function);
            }
            case 1: {
                TypeModel it = (TypeModel) obj;
                return this.function.invoke(it).toString();
            }
            // Any index other than 0 or 1 divides a number by 1,000,000 before calling the
            // function; for example 3,500,000,000 becomes 3500, with the remainder dropped.
            default:
                return this.function.invoke(((Number) obj).longValue() / 1000000L);
        }
    }
}
