/*
 * A scroll controller that hands raw deltas straight to onDelta. It runs each scroll block in a
 * new coroutineScope through MultiCaseSuspendLambda, passing in this controller, the priority and
 * the block.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScrollMutator(
    val onDelta: (Float) -> Float
) : ScrollController2 {

    val scope = MutatorScrollScope(this)
    val mutex = MutexHolder()
    val mutatingState = PointerUtils.createBooleanState(false)

    val dragState = PointerUtils.createBooleanState(false)
    val scrollState = PointerUtils.createBooleanState(false)

    override val isScrollInProgress: Boolean
        get() = mutatingState.value as Boolean

    override suspend fun scroll( priority: MutatePriority,
                                 function: suspend Any?.() -> Any?
    ) {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(
            MultiCaseSuspendLambda(this, priority, function, null, 15) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return onDelta(delta)
    }

}
