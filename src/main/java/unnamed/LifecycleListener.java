/*
 * All three hooks default to no-ops, with onEvent returning Unit, so implementers override only
 * what they need.
 */
package unnamed;

import kotlin.Unit;

public interface LifecycleListener {
    default void complete() {
    }

    default void start() {
    }

    default Object onEvent(ListenerEvent event) {
        return Unit.INSTANCE;
    }
}
