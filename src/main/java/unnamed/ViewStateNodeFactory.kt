/*
 * Creates and refreshes a ViewStateNode bound to an event source and the shared default node
 * scope. create gives a fresh node a launcher built from the source. update rebuilds the launcher
 * and invalidates the node only when the source or the scope changed; otherwise the node is left
 * untouched.
 */
package unnamed

import unnamed.ViewStateLauncher as CoroutineLauncher
import unnamed.ViewStateNodes.baseSource
import unnamed.ViewStateNodes.defaultLauncher
import unnamed.ViewStateNodes.defaultNodeScope
import unnamed.ViewStateSource as EventChannel

private class ViewStateNodeFactory<S : UiState>(
    val source: EventChannel<S>,
    val mapper: (S) -> Unit,
) : NodeElement<ViewStateNode>() {
    override fun create(): ViewStateNode {
        val scope = defaultNodeScope

        // A new node starts with a CoroutineLauncher built from its source.
        return ViewStateNode().apply {
            currentSource = source
            currentScope = scope
            launcher = CoroutineLauncher(source, baseSource)
        }
    }

    override fun update(node: ViewStateNode) {
        val scope = defaultNodeScope
        with(receiver = node) {
            if (currentSource == source && currentScope === scope) return@with
            currentSource = source
            currentScope = scope

            launcher = CoroutineLauncher(source, baseSource)
            invalidateNode()
        }
    }

    /**
     * Equality compares only the source; the mapper plays no part in equality or hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewStateNodeFactory<*>) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + defaultNodeScope.hashCode()
        return result
    }
}
