/*
 * Exposes the shared Constants2Companion instance as a static constant on the interface.
 */
package unnamed;

public interface Constants2 {
    public static final Constants2Companion Companion = Constants2Companion.INSTANCE;
}
