/*
 * Turns one navigation state into another for a router. kind 0 replaces the top of the current
 * back stack with destination, and any other kind pushes it. Both first check the top key against
 * targetClass and, on a mismatch, log it and return the state unchanged. On success they store the
 * new stack under the state's container key and rebuild extras from destination.
 */
package unnamed

import android.util.Log
import androidx.navigation3.runtime.NavKey

class RouterNavigationLambda(
    val targetClass: KClassRef,
    val resolver: Navigator,
    val destination: NavKey,
    val kind: Int,
) : Function1<NavigationState, NavigationState> {
    override fun invoke(state: NavigationState): NavigationState = when (kind) {
        0 -> {
            val containerKey = state.containerKey
            val backStack = CommonUtils2.currentStack(state)
            // For a replace the top must exist: an empty or missing stack gives null, which is
            // logged and leaves the state unchanged.
            val currentKey = backStack?.lastOrNull() as NavKey?
            if (currentKey == null ||
                currentKey::class != targetClass
            ) {
                Log.d(
                    "RouterImpl",
                    "navigate to $destination: Текущий экран $currentKey не соответствует " +
                        "экрану, с которого был вызван метод $targetClass"
                )
                state
            } else {
                // Swaps the last entry for destination. If no current stack is found, a
                // one-element list holding the container's root screen is used instead.
                val newStack = CommonUtils2.currentStack(state)?.let { stack ->
                    stack.replaceAt(stack.size - 1, destination)
                } ?: SharedUtils.listOf(
                    (resolver.screenFactory as ResultStore).rootScreen(containerKey),
                )
                val extras = Navigator.buildExtras(destination, state)
                state.copy(
                    bindings = state.bindings.put(containerKey, newStack),
                    extras = extras,
                )
            }
        }

        else -> {
            val containerKey = state.containerKey
            // For a push a null top is allowed, so an empty stack still takes destination; only a
            // non-null top of another class is refused.
            val currentKey = CommonUtils2.currentStack(state)?.lastOrNull() as NavKey?
            if (currentKey != null &&
                currentKey::class != targetClass
            ) {
                Log.d(
                    "RouterImpl",
                    "navigate to $destination: Текущий экран $currentKey не соответствует " +
                        "экрану, с которого был вызван метод $targetClass"
                )
                state
            } else {
                val extras = Navigator.buildExtras(destination, state)
                val bindings = state.bindings
                state.copy(
                    bindings = bindings.put(
                        containerKey,
                        CommonUtils2.currentStack(state)?.push(destination)
                            ?: SharedUtils.listOf(
                                (resolver.screenFactory as ResultStore).rootScreen(containerKey),
                            ),
                    ),
                    extras = extras,
                )
            }
        }
    }
}
