/*
 * Holds one Store; calling getClass makes a null argument throw at construction.
 */
package unnamed;

public final class WrapperHolder {
    public final Store value;

    public WrapperHolder(Store store) {
        store.getClass();
        this.value = store;
    }
}
