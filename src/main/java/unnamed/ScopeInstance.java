package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** The scope ContentLambda's kind 1 hands its content (a guess: a box's, foundation's BoxScopeInstance). */
public final class ScopeInstance {
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

    private ScopeInstance() {
    }
}
