/*
 * Modifier element that creates and updates ReducerNode instances holding the reducer callback. It
 * resets each node's lastValue to the unset marker on both create and update. Two factories are
 * equal only when they hold the same reducer instance.
 */
package unnamed

import androidx.compose.ui.Modifier

// Int.MIN_VALUE packed into both 32-bit halves
private const val UNSET_VALUE = -9223372034707292160L

internal class ReducerFactory(
    @JvmField val reducer: Function1<Any?, Unit>,
) : zi5() {

    override fun a(): Modifier.Node = ReducerNode()
        .also {
            it.callback = reducer
            it.lastValue = UNSET_VALUE
        }

    override fun b(node: Modifier.Node) {
        node as ReducerNode
        node.callback = reducer
        node.lastValue = UNSET_VALUE
    }

    override fun hashCode(): Int = reducer.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || (other is ReducerFactory && reducer === other.reducer)
}
