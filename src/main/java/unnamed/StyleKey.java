package unnamed;

import kotlin.jvm.functions.Function2;

/** The base of Function2Adapter: the function it hands on. */
public abstract class StyleKey {
    public final Function2 function;

    public StyleKey(Function2 function) {
        this.function = function;
    }
}
