/*
 * Holds a shared INSTANCE and exposes Policy.DEFAULT as defaultPolicy.
 */
package unnamed;

public final class Holder2 {
    public static final Holder2 INSTANCE = new Holder2();
    public static final Policy defaultPolicy = Policy.DEFAULT;
}
