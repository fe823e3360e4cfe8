/*
 * Adapts a Callback3 to a Kotlin no-argument function, so invoking it runs the target once and
 * returns Unit when mode is 0, or Boolean.TRUE for any other mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackFunction implements Function0 {

    public final Callback3 target;
    public final int mode;

    public CallbackFunction(Callback3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                target.run();
                return Unit.INSTANCE;
            default:
                target.run();
                return Boolean.TRUE;
        }
    }
}
