package unnamed;

import androidx.compose.ui.Modifier;

public final class TraversablePrefetchStateNode extends Modifier.Node implements TraversableKeyNode {
    public PrefetchController state;

    @Override
    public final Object getTraverseKey() {
        // Every instance returns this same constant key.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
