/*
 * Immutable holder of two one-argument functions, one for short and one for long screen time, set
 * once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionPair {
    public final Function1 screenTimeShort;
    public final Function1 screenTimeLong;

    public FunctionPair(Function1 screenTimeShort, Function1 screenTimeLong) {
        this.screenTimeShort = screenTimeShort;
        this.screenTimeLong = screenTimeLong;
    }
}
