/*
 * Adapts a three-argument call into a coroutine launch by casting the scope and number, then
 * starting a LaunchFloatLambda with the owner and velocity.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInScopeLambda(
    val owner: StateOwner,
) : TriFunction {
    override fun invoke(
        coroutineScope: Any,
        float: Any,
        continuation: Any,
    ): Any {
        val scope = coroutineScope as CoroutineScope
        // Any Number subtype is accepted and narrowed to Float.
        val velocity = (float as Number).toFloat()
        scope.launch(block = LaunchFloatLambda(this.owner, velocity, null, 0) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
