/*
 * Holds one AuthState; a null value throws NullPointerException at construction.
 */
package unnamed;

import java.util.Objects;

public final class ValueHolder2 {
    public final AuthState value;

    public ValueHolder2(AuthState val) {
        value = Objects.requireNonNull(val);
    }
}
