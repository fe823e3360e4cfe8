/*
 * Immutable holder of a Store that rejects a null store with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ModelHolderAlt {
    public final Store model;

    public ModelHolderAlt(Store store) {
        Objects.requireNonNull(store, "model");
        this.model = store;
    }
}
