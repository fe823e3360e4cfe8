/*
 * A stateless singleton whose private constructor leaves INSTANCE as its one instance.
 */
package unnamed;

/** The companion Constants2.Companion names. */
public final class Constants2Companion {
    public static final Constants2Companion INSTANCE = new Constants2Companion();

    private Constants2Companion() {
    }
}
