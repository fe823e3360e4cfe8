/*
 * Single shared BehaviorSpec instance with no members, created in the static initializer.
 */
package unnamed;

public final class DefaultBeHolder implements BehaviorSpec {
    public static final DefaultBeHolder INSTANCE;

    static {
        INSTANCE = new DefaultBeHolder();
    }
}
