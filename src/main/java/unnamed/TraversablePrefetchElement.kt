/*
 * Compose modifier element that hands a prefetch state to its node: create builds a node already
 * holding it, update replaces the state on a reused node. Equality and hashCode depend only on the
 * prefetch state, so Compose calls update only when a state that is not equal is supplied.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as PrefetchScheduler
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element that sets the prefetch state on its TraversablePrefetchStateNode.
 */
internal class TraversablePrefetchElement(
    private val prefetchState: PrefetchScheduler
) : ModifierNodeElement<TraversablePrefetchStateNode>() {
    override fun create(): TraversablePrefetchStateNode =
        TraversablePrefetchStateNode().also { it.state = prefetchState }

    override fun update(node: TraversablePrefetchStateNode) {
        node.state = prefetchState
    }

    override fun hashCode(): Int = prefetchState.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchElement) return false

        if (prefetchState != other.prefetchState) return false

        return true
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
