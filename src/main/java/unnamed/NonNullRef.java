/*
 * Immutable holder for one Store reference, set at construction.
 */
package unnamed;

public final class NonNullRef {
    public final Store value;

    public NonNullRef(Store value) {
        this.value = value;
    }
}
