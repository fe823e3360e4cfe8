/*
 * Holds foundation-layout's single BoxScope instance in a static field for code that needs to pass
 * a box scope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** A box's scope (foundation-layout's BoxScopeInstance). */
public final class BoxScopeImpl {
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

    private BoxScopeImpl() {
    }
}
