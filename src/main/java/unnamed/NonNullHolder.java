/*
 * Wraps a single Store reference that is fixed at construction.
 */
package unnamed;

public final class NonNullHolder {
    public final Store reference;

    public NonNullHolder(Store store) {
        this.reference = store;
    }
}
