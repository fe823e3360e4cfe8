/*
 * Immutable boolean flag fixed at construction.
 */
package unnamed;

public final class BooleanHolder {
    public final boolean enabled;

    public BooleanHolder(boolean isEnabled) {
        this.enabled = isEnabled;
    }
}
