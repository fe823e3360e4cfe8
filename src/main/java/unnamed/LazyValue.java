/*
 * Pairs a mutable current value with the function meant to produce it; the constructor only stores
 * both and calls nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue {

    public final Function0 initializer;

    public Object value;

    public LazyValue(Object initialValue, Function0 initializer) {
        this.initializer = initializer;
        this.value = initialValue;
    }
}
