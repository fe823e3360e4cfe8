/*
 * Immutable holder of a Store; a null store is rejected with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ModelHolder {
    public final Store model;

    public ModelHolder(Store store) {
        Objects.requireNonNull(store, "model");
        this.model = store;
    }
}
