/*
 * Adapts a stored Function2 to Java's BiFunction. apply treats its arguments as a value and a
 * Throwable and casts the block to ComposeLambdaDispatcher. It forwards them to FutureKt.b when
 * mode is 0 and to FutureKt.f for any other mode.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class BiFutureAdapter implements BiFunction {
    public final int mode;
    public final Function2 block;

    public BiFutureAdapter(int i, Function2 function2) {
        this.mode = i;
        this.block = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // A block that is not a ComposeLambdaDispatcher fails with ClassCastException
                // here.
                return FutureKt.b((ComposeLambdaDispatcher) this.block, obj, (Throwable) obj2);
            default:
                return FutureKt.f((ComposeLambdaDispatcher) this.block, obj, (Throwable) obj2);
        }
    }
}
