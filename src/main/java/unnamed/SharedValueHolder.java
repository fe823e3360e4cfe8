/*
 * Creates one cj8 around DefaultValueProvider(4) at class initialization and shares it.
 */
package unnamed;

public abstract class SharedValueHolder {
    public static final cj8 VALUE;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(4);
        VALUE = new cj8(provider);
    }
}
