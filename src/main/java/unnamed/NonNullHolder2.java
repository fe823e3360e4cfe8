/*
 * Immutable holder for one ia0 value, set at construction.
 */
package unnamed;

public final class NonNullHolder2 {
    public final ia0 value;

    public NonNullHolder2(ia0 value) {
        this.value = value;
    }
}
