/*
 * Turns a Function2 into a StyleKey by handing it to the StyleKey constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Function2Adapter extends StyleKey {
    public Function2Adapter(Function2 function) {
        super(function);
    }
}
